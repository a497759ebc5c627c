/*
 * Sends the phone and password through LoginApi.password by way of ApiHelper.execute with mView,
 * and handles the reply in an ErrorHandleObserver. On success it saves the sign, token and user
 * info, tells the view, then posts an IM login event on the default EventBus. On error the base
 * observer sees the throwable first, then the view shows a message. The subscribe and completion
 * hooks do nothing.
 */
package com.obderix.wangwanglogin.pwdlogin;

import android.support.annotation.NonNull;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import org.greenrobot.eventbus.EventBus;

public class PasswordLoginPresenter extends BaseMVPPresenter<PasswordLoginContract.View>
        implements PasswordLoginContract.Presenter {

  public PasswordLoginPresenter(@NonNull PasswordLoginContract.View view) {
    super(view);
  }

  @Override
  public void login(String phone, String pwd) {
    ApiHelper.execute(mView,
        LoginApi.password(phone, pwd),
        new ErrorHandleObserver<LoginDTO>() {
          @Override
          public void onNext(LoginDTO loginDTO) {
            // With mView null the reply is dropped: nothing is saved, and no event is posted.
            if (mView != null) {
              AppDataHelper.saveSign(loginDTO.getUserSig());
              AppDataHelper.saveToken(loginDTO.getToken());
              AppDataHelper.saveUser(loginDTO.getUserInfo());
              // Data is saved before loginSuccess runs, and the IM login event is posted only
              // after it returns.
              mView.loginSuccess(loginDTO);
              EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_LOGIN));
            }
          }

          @Override
          public void onError(Throwable e) {
            // The base handling runs whether or not the view is still set.
            super.onError(e);
            if (mView != null) {
              mView.loginError(ExceptionHandle.getMessage(e));
            }
          }
        },
        disposable -> {
        },
        () -> {
        });
  }
}
