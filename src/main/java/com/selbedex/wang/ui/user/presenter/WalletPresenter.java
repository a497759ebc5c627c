/*
 * Presenter for a wallet fragment that fetches a user's wallet through UserModel and passes it to
 * the view's showData. The isShowProgress flag decides whether a loading indicator is shown. The
 * observer captures the same flag to decide whether to hide it, so showing and hiding stay paired
 * for both outcomes.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.WalletEntity;
import com.selbedex.wang.ui.user.WalletFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class WalletPresenter extends BasePresenter<UserModel, WalletFragment> {
    @Inject
    public WalletPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getUserWallet(long userId, final boolean isShowProgress) {
        if (isShowProgress) {
            view.showLoading();
        }
        ApiExecutor.execute(model.getWallet(userId), new BaseApiObserver<WalletEntity>(application, disposable) {
            @Override
            public void onNext(WalletEntity data) {
                if (isShowProgress) {
                    view.hideLoading();
                }
                // A null wallet on success only clears loading and skips showData. A failure
                // likewise sends no error code, so the view gets no message either way.
                if (data != null) {
                    view.showData(data);
                }
            }

            @Override
            public void onFail(int errorCode) {
                if (isShowProgress) {
                    view.hideLoading();
                }
            }
        });
    }
}
