/*
 * Loads one user's profile through the user-info API and hands it to the attached view, showing a
 * loading indicator around the request and a short toast on failure. A profile with a non-empty
 * phone number is also stored through AppDataHelper, after the view has received it.
 */
package com.obderix.wangwangprofile.profile;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

public class ProfilePresenter extends BaseMVPPresenter<ProfileContract.View> implements ProfileContract.Presenter {


    public ProfilePresenter(@NonNull ProfileContract.View view) {
        super(view);
    }

    @Override
    public void getProfile(Integer userId) {
        // ApiHelper.execute is given the view, the request, the result observer and two callbacks
        // for the loading indicator; each callback checks mView first, so with no view attached a
        // result, error or loading change is dropped.
        ApiHelper.execute(mView, UserInfoApi.getUserInfoDetails(userId), new ErrorHandleObserver<UserInfoDTO>() {
            @Override
            public void onNext(UserInfoDTO data) {
                if (mView != null) {
                    // The view receives data even when it is null; only the caching step below
                    // guards against null.
                    mView.getProfileSucc(data);
                    // Only a profile carrying a phone number is cached as the local user
                    if (data != null && !TextUtils.isEmpty(data.getPhone())) {
                        AppDataHelper.saveUser(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // ExceptionHandle turns the throwable into the text shown in the toast.
                    mView.toastShort(ExceptionHandle.getMessage(e));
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
