/*
 * Sends the user search through ApiHelper.execute with a result observer and two hooks that show
 * and hide a loading message. A non-null result goes to searchUserSuccess, while a null result or
 * an error goes to searchUserEmpty. Each callback checks mView for null before using it.
 */
package com.obderix.wangwangprofile.addfollow;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.SearchUserDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;

public class AddFollowPresenter extends BaseMVPPresenter<AddFollowContact.View> implements AddFollowContact.Presenter {

    public AddFollowPresenter(@NonNull AddFollowContact.View view) {
        super(view);
    }


    @Override
    public void searchUser(String keyword) {
        ApiHelper.execute(mView, UserInfoApi.searchUser(keyword), new ErrorHandleObserver<SearchUserDTO>() {
            @Override
            public void onNext(SearchUserDTO userDTO) {
                // A null result counts as "not found" rather than an error.
                if(userDTO != null && mView != null){
                    mView.searchUserSuccess(userDTO);
                }else if(mView != null){
                    mView.searchUserEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base error handling still happens, and then the
                // empty state is shown.
                super.onError(e);
                if(mView != null){
                    mView.searchUserEmpty();
                }
            }
        }, disposable -> {
            if(mView != null){
                mView.showLoading("搜索中");
            }
        }, () -> {
            if(mView != null){
                mView.hideLoading();
            }
        });


    }
}
