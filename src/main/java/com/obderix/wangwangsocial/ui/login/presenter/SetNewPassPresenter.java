/*
 * Submits a new password for a mobile number together with its verification code through the
 * repository's changePasswordd call. On success it tells the view to move on; on failure it only
 * shows the server message.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.login.view.ISetNewPassView;

import io.reactivex.disposables.CompositeDisposable;

public class SetNewPassPresenter extends BasePresenter<ISetNewPassView> {
        public SetNewPassPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
    private LoginRepository loginRepository = new LoginRepository();

    /**
     * The arguments are forwarded in the order mobile, new password, code, which must match what
     * changePasswordd expects.
     */
    public void setNewPass(String mobile,String newPass,String code){
        ApiExecutor.executeNone(loginRepository.changePasswordd(mobile, newPass, code),
                new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // The view receives no data; it gets only the signal to continue.
                getView().jumpActivity();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }
}
