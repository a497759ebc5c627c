/*
 * Saves the invitation code the user typed. The code is read from the view and rejected locally
 * when it is empty. Otherwise it is sent through LoginRepository.saveInvitationCode, and success
 * is reported by saveSuccess.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.personal.view.InvitationCodeView;

import io.reactivex.disposables.CompositeDisposable;

public class InvitationCodePresenter extends BasePresenter<InvitationCodeView> {

    private LoginRepository loginRepository;

    public InvitationCodePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        loginRepository = new LoginRepository();
    }

    public void saveInvitationCode() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the server. The
        // code is read from the view again below rather than reusing the value checked here.
        if (TextUtils.isEmpty(getView().getInvitationCode())) {
            ToastUtils.showShort("请输入邀请码!");
            return;
        }
        ApiExecutor.executeNone(loginRepository.saveInvitationCode(getView().getInvitationCode()), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().saveSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
