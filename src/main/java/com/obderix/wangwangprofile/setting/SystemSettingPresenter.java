/*
 * Fetches the newest app version for the settings screen through ApiHelper and passes the result
 * to the view. A loading text is shown on subscribe and hidden on completion, and errors become a
 * short toast. Every callback checks mView for null before using it.
 */
package com.obderix.wangwangprofile.setting;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.IdeaApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.VersionDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

public class SystemSettingPresenter extends BaseMVPPresenter<SystemSettingContract.View> implements
    SystemSettingContract.Presenter {


    public SystemSettingPresenter(@NonNull SystemSettingContract.View view) {
        super(view);
    }

    @Override
    public void version() {
        // After the observer come two hooks. The first receives the disposable on subscribe and
        // shows the loading text; the second takes no argument and hides it.
        ApiHelper.execute(mView, IdeaApi.newest(), new ErrorHandleObserver<VersionDTO>() {
            @Override
            public void onNext(VersionDTO newestDTOBaseDataDTOHttpResult) {
                if (mView != null) {
                    mView.getVersionSuccess(newestDTOBaseDataDTOHttpResult);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mView != null) {
                    // ExceptionHandle.getMessage turns the throwable into the text shown to the
                    // user.
                    mView.toastShort(ExceptionHandle.getMessage(throwable));
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }
}
