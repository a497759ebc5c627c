/*
 * Submits a withdrawal: doCash sends the amount and the cashNumber string through
 * PersonalRepository.sendWithDrawInformation. Success and failure are both reported to the view
 * through cashComplete.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.DiamondCashView;

import io.reactivex.disposables.CompositeDisposable;

public class DiamondCashPresenter extends BasePresenter<DiamondCashView> {
    public DiamondCashPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void doCash(int cashMoney, String cashNumber) {
        PersonalRepository personalRepository = new PersonalRepository();
        // cashMoney is sent as its decimal string, so 100 becomes "100". No range check is made
        // here, so zero or negative amounts are sent as given.
        ApiExecutor.executeNone(personalRepository.sendWithDrawInformation(String.valueOf(cashMoney),
                cashNumber), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().cashComplete(true);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The failure path calls cashComplete(false) first and then toasts the server
                // message. The success path only calls cashComplete(true).
                getView().cashComplete(false);
                ToastUtils.showShort(msg);
            }
        });
    }
}
