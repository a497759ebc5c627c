/*
 * Uploads the device location, checks for a newer app version and fetches an advertisement string
 * for the main screen, passing results to an INewMainView. The location and advertisement requests
 * go through ApiExecutor.executeNone and the version check through ApiExecutor.execute. Each uses
 * a BaseObserver built on the shared context and the CompositeDisposable from the constructor. The
 * upload result is only logged. The view is told only about an available update or a received
 * advertisement, and failures of those two requests are silently ignored.
 */
package com.obderix.wangwangsocial.ui.home.presenter;

import android.content.Context;

import com.mironor.system.AppUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.VersionModel;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.ui.home.view.INewMainView;
import com.socks.library.KLog;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.plugin.location.AMapLocationInfo;

public class NewMainPresenter extends BasePresenter<INewMainView> {
    private LoginRepository loginRepository;
    private StoryRepository storyRepository;

    public NewMainPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        loginRepository = new LoginRepository();
        storyRepository = new StoryRepository();
    }


    public void uploadLocation(AMapLocationInfo location) {
        // The variable named altitude holds the latitude from getLat and is sent first.
        String altitude = String.valueOf(location.getLat());
        String longitude = String.valueOf(location.getLng());
        ApiExecutor.executeNone(loginRepository.uploadLocation(altitude, longitude), new BaseObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                KLog.e("--------upload location success--------");
            }

            @Override
            public void onError(int errorCode, String msg) {
                KLog.e("--------upload location " + msg);
            }
        });
    }

    public void versionUpdate() {
        ApiExecutor.execute(storyRepository.versionUpdate(), new BaseObserver<VersionModel>(context, disposables) {
            @Override
            public void onNext(VersionModel versionModel) {
                // The update is mandatory only when the installed version code is below
                // getMinSupportVersion. For example, installed 10, minimum 11 and newest 12 yields
                // isConstraint true, while a newest version not above 10 skips the view entirely.
                if (versionModel.getNewVersion() > AppUtils.getAppVersionCode(context, context.getPackageName())){
                    boolean isConstraint = false;
                    if (AppUtils.getAppVersionCode(context, context.getPackageName()) < versionModel.getMinSupportVersion()) {
                        isConstraint = true;
                    }
                    UpdateAppBean updateAppBean=new UpdateAppBean();
                    updateAppBean
                            .setUpdate("Yes")
                            .setNewVersion(versionModel.getVersionName())
                            .setApkFileUrl(versionModel.getPackUrl())
                            .setUpdateLog(versionModel.getRemarks());
                    updateAppBean.setConstraint(isConstraint);
                    getView().update(updateAppBean, isConstraint);
                }
            }
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * The string from the server goes straight to showAdvertisement, whose parameter is named url;
     * on error nothing is shown and nothing is logged.
     */
    public void getAdvertisement() {
        ApiExecutor.executeNone(loginRepository.getAdvertisement(), new BaseObserver<String>(context, disposables) {
            @Override
            public void onNext(String s) {
                getView().showAdvertisement(s);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
