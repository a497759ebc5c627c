/*
 * Asks the server, through LoginRepository and ApiExecutor, whether a phone number is already
 * registered and reports the answer to ISetPhonePassView. Request progress and disposal go through
 * a ProgressObserver built on the presenter's context and disposables.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.IsExistModel;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.login.view.ISetPhonePassView;

import io.reactivex.disposables.CompositeDisposable;

public class SetPhonePassPresenter extends BasePresenter<ISetPhonePassView> {
    private LoginRepository loginRepository = new LoginRepository();


    public SetPhonePassPresenter(Context context, CompositeDisposable d) {
        super(context, d);
    }

    public void checkPhoneIsExist(String phone) {
        ApiExecutor.execute(loginRepository.checkPhoneIsExist(phone), new ProgressObserver<IsExistModel>(context, disposables) {
            @Override
            public void onNext(IsExistModel existModel) {
                // A null model produces no view call; otherwise an exist value of 1 reports true,
                // and any other value, such as 0, reports false.
                if (existModel != null) {
                    getView().showPhoneIsExist(existModel.getExist() == 1);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On error the message is only shown as a short toast, and the view is not
                // notified.
                ToastUtils.showShort(message);

            }
        });
    }
}
