/*
 * Sends a friend application through UserModel and reports the outcome to the AddFriendFragment
 * view. applyForFriend shows loading and runs the request with ApiExecutor.executeNone. The
 * observer hides loading both on success and in onFail, and it calls applyComplete only on
 * success. The request is tied to the shared CompositeDisposable that is handed to the base
 * observer.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.user.AddFriendFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class AddFragmentPresenter extends BasePresenter<UserModel, AddFriendFragment> {
    @Inject
    public AddFragmentPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void applyForFriend(long userId, long friendId, String introduction) {
        // Loading is shown before the request starts, so each hide in the observer has a show that
        // it matches.
        view.showLoading();
        ApiExecutor.executeNone(model.applyForFriend(userId, friendId, introduction),
                new BaseApiObserver<String>(application, disposable) {
                    // onError only delegates to BaseApiObserver and adds no view handling of its
                    // own here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String o) {
                        view.hideLoading();
                        view.applyComplete();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.hideLoading();
                    }
                });
    }
}
