/*
 * Sends an SMS code request for a phone number through ApiHelper and reports the outcome to the
 * view. Success arrives in onNext, which calls getCodeSuccess, and every failure ends in
 * getCodeError. An ApiException whose payload parses to a LoginBindDTO with a non-empty user id
 * becomes a message naming that user with most of the id masked. Every other failure uses
 * ExceptionHandle's text.
 */
package com.obderix.wangwanglogin.bind;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginBindDTO;
import com.obderix.wangwangsocial.modelservice.exception.ApiException;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;
import com.google.gson.Gson;

public class BindPhonePresenter extends BaseMVPPresenter<BindPhoneContract.View> implements
    BindPhoneContract.Presenter {

  public BindPhonePresenter(@NonNull BindPhoneContract.View view) {
    super(view);
  }

  @Override
  public void getCode(String phone) {
    // The lambda given the disposable shows the loading indicator and the no-argument lambda hides
    // it. Each checks mView for null first.
    ApiHelper.executeForData(mView, CommonApi.sendSmsCode(phone, 4), new ErrorHandleObserver() {
      @Override
      public void onNext(Object object) {
        mView.getCodeSuccess();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        try {
          if (e instanceof ApiException) {
            String data = ((ApiException) e).getData();
            Gson gson = new Gson();
            LoginBindDTO dto = gson.fromJson(data, LoginBindDTO.class);
            // A missing payload, a DTO without an id, or a parse that throws all fall back to the
            // generic message; the catch handles the last case, such as Gson rejecting malformed
            // JSON.
            if (dto != null && !TextUtils.isEmpty(dto.getUserNickId())) {
              // Mask all but the last three characters of the bound user's id
              String userNickId = dto.getUserNickId();
              String sub = "";
              if (userNickId != null && userNickId.length() > 3) {
                sub = userNickId.substring(userNickId.length() - 3);
              }else {
                sub = userNickId;
              }

              // Adds one asterisk per hidden character: "abcdef1" (7 characters) keeps "ef1" after
              // four stars, giving "****ef1". Ids of three characters or fewer are shown whole.
              StringBuilder firstStringBuilder = new StringBuilder();
              if (userNickId.length() > 3) {
                for (int i = 0; i < userNickId.length() - 3; i++) {
                  firstStringBuilder.append("*");
                }
              }

              String content = "此手机号已绑定到 ";
              content += "用户「" + firstStringBuilder.append(sub).toString() + "」";
              if (mView != null) {
                mView.getCodeError(content);
              }

            } else {
              if (mView != null) {
                mView.getCodeError(ExceptionHandle.getMessage(e));
              }
            }
          }else {
            if (mView != null) {
              mView.getCodeError(ExceptionHandle.getMessage(e));
            }
          }
        } catch (Exception ex) {
          if (mView != null) {
            mView.getCodeError(ExceptionHandle.getMessage(e));
          }
        }
      }
    }, disposable -> {
      if (mView != null) {
        mView.showLoading("加载中");
      }
    }, () -> {
      if (mView != null) {
        mView.hideLoading();
      }
    });
  }
}
