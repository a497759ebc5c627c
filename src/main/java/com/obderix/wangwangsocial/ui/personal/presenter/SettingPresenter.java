/*
 * Checks whether a newer app version exists by fetching version records and comparing the first
 * one with the caller's version name. The answer goes to SettingView.showHaveNewVersion as a
 * boolean. A request failure shows the server message and makes no call to the view.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.VersionInformationModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.SettingView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SettingPresenter extends BasePresenter<SettingView> {
    private PersonalRepository personalRepository;

    public SettingPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    /**
     * VersionName is the running app's version, and it must match the trimmed server value exactly
     * to count as current.
     */
    public void chocekVersion(String VersionName){
        ApiExecutor.executeList(personalRepository.getVersionInformation(), new ProgressObserver<List<VersionInformationModel>>(context,disposables) {
            @Override
            public void onNext(List<VersionInformationModel> versionInformationModels) {
                // A null or empty list is treated as no new version.
                if ((versionInformationModels == null) || (versionInformationModels.size() == 0)){
                    getView().showHaveNewVersion(false);
                }else {
                    //判断是否有新版本
                    VersionInformationModel versionInformationModel = versionInformationModels.get(0);
                    String versionCode = versionInformationModel.getVersionCode();
                    //去除版本号的前两个字符
                    String replace = versionCode.substring(2, versionCode.length());
                    // This is string equality, not ordering, so any mismatch reports a new
                    // version. A server "1.3.0" against a local "1.4.0" still yields true.
                    if(replace.equals(VersionName)){//当前版本和最新版本相同，则false
                        getView().showHaveNewVersion(false);
                    }else {
                        getView().showHaveNewVersion(true);
                    }
                }
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
