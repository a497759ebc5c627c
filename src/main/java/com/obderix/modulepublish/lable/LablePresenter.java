/*
 * Fetches the tag list through ApiHelper and reports the outcome to the view. The two trailing
 * callbacks show and hide the loading indicator, and each checks that mView is not null first.
 */
package com.obderix.modulepublish.lable;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.TagApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

public class LablePresenter extends BaseMVPPresenter<LableContract.View> implements LableContract.Presenter {

    public LablePresenter(@NonNull LableContract.View view) {
        super(view);
    }

    @Override
    public void getLable() {
        ApiHelper.execute(mView, TagApi.taglist(), new ErrorHandleObserver<TagDTO>() {
            @Override
            public void onNext(TagDTO data) {
                // The DTO's list goes to the view as-is, and the activity copies it into its own
                // list.
                mView.getLableSuccess(data.getList());
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs the shared error handling first. The view then gets a message
                // from ExceptionHandle, which is skipped when mView is null.
                super.onError(e);
                if (mView != null)
                    mView.getLableError(ExceptionHandle.getMessage(e));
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
