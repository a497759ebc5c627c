/*
 * Fetches the user's Wallet and passes it to the view. getMyWallet's flag only chooses the
 * observer type: ProgressObserver when true and BaseObserver otherwise. Both branches call the
 * same repository method and handle results in the same way.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IMyAccountView;

import io.reactivex.disposables.CompositeDisposable;

public class MyAccountPresenter extends BasePresenter<IMyAccountView> {
    private PersonalRepository personalRepository;

    public MyAccountPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    public void getMyWallet(boolean showdialog) {
        if (showdialog) {
            ApiExecutor.execute(personalRepository.getWallet(), new ProgressObserver<Wallet>(context, disposables) {
                @Override
                public void onNext(Wallet wallet) {
                    getView().showMyMoney(wallet);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtils.showShort(msg);
                    // On failure the view receives null, so showMyMoney has to accept a null
                    // wallet. This holds on both branches.
                    getView().showMyMoney(null);
                }
            });
        } else {
            // Same callbacks as the branch above; only the observer base class differs.
            ApiExecutor.execute(personalRepository.getWallet(), new BaseObserver<Wallet>(context, disposables) {
                @Override
                public void onNext(Wallet wallet) {
                    getView().showMyMoney(wallet);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtils.showShort(msg);
                    getView().showMyMoney(null);
                }
            });
        }
    }
}
