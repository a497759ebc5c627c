/*
 * Presenter that loads the tag list and submits chosen tags through ApiHelper with
 * ErrorHandleObserver callbacks. Each request shows a loading message through the subscribe
 * callback and hides it through the final callback. Results and errors are forwarded to the view,
 * mostly behind checks that mView is not null.
 */
package com.obderix.wangwanglogin.lable;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.TagApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.Set;

public class LablePresenter extends BaseMVPPresenter<LableContract.View> implements LableContract.Presenter {
    public LablePresenter(@NonNull LableContract.View view) {
        super(view);
    }

    @Override
    public void getLable() {
        ApiHelper.execute(mView, TagApi.taglist(), new ErrorHandleObserver<TagDTO>() {

            @Override
            public void onNext(TagDTO tagDTO) {
                // Forwards the response's list straight to the view.
                mView.getLableSuccess(tagDTO.getList());
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base observer's error handling first, then shows the message derived by
                // ExceptionHandle.
                super.onError(e);
                if (mView != null) {
                    mView.getLableError(ExceptionHandle.getMessage(e));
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

    @Override
    public void commitLable(Set<Integer> selectPosSet) {
        // Joins the ids with commas, e.g. {3, 8} becomes "3,8"; the order follows the set's
        // iteration order, and an empty set gives an empty string.
        StringBuilder idsBuilder = new StringBuilder();
        for (Integer id : selectPosSet) {
            if (idsBuilder.length() == 0) {
                idsBuilder.append(id);
            } else {
                idsBuilder.append(",");
                idsBuilder.append(id);
            }
        }
        ApiHelper.executeForData(mView, TagApi.updateTags(idsBuilder.toString()), new ErrorHandleObserver<Object>() {

            @Override
            public void onNext(Object integer) {
                if (mView != null) {
                    mView.commitLableSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.commitLableError("");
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
