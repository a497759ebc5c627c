/*
 * Sends a withdrawal request with an amount and an id, then reports success or failure to the
 * view.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IWithDrawView;

import io.reactivex.disposables.CompositeDisposable;

public class WithDrawPresenter extends BasePresenter<IWithDrawView> {
    private PersonalRepository personalRepository = new PersonalRepository();

    public WithDrawPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void sendWithDrawInfo(float number, String id) {
        // The amount is sent as Float.toString text, so 50 becomes "50.0", and very small or very
        // large values switch to exponent form, such as "1.0E-4".
        ApiExecutor.executeNone(personalRepository.sendWithDrawInformation(String.valueOf(number), id), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().showSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On failure both a view callback and a toast fire, so the view does not need to
                // display msg itself.
                getView().showError();
                ToastUtils.showShort(msg);
            }
        });
    }
}
