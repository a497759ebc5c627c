/*
 * Reads an invitation code through LoginRepository and hands the resulting InvitationCodeModel to
 * SeeInvitationCodeView.showSuccess. The request runs through ApiExecutor with a ProgressObserver
 * bound to the shared CompositeDisposable. A failure shows the server's message as a short toast.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.InvitationCodeModel;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.personal.view.SeeInvitationCodeView;

import io.reactivex.disposables.CompositeDisposable;

public class SeeInvitationCodePresenter extends BasePresenter<SeeInvitationCodeView> {
    private LoginRepository loginRepository ;

    public SeeInvitationCodePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        loginRepository = new LoginRepository();
    }

    /**
     * Repeated calls are not merged. Every call sends its own request, and each success calls
     * showSuccess again.
     */
    public void getInvitationCode(){
        ApiExecutor.execute(loginRepository.readInvitationCode(null), new ProgressObserver<InvitationCodeModel>(context,disposables) {
            @Override
            public void onNext(InvitationCodeModel invitationCodeModel) {
                getView().showSuccess(invitationCodeModel);
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
