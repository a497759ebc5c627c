/*
 * Presenter for ChatFragment that sends a user report through UserModel and keeps the view's
 * progress indicator up while the request runs.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.conversation.ChatFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatPresenter extends BasePresenter<UserModel, ChatFragment> {
    @Inject
    public ChatPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void report(long userId, long reportUserId, String label, String content) {
        // Progress is shown before the request. Both the success and failure callbacks hide it,
        // and only success shows the report toast.
        view.showProgress();
        // The observer gets the application and the shared disposable container.
        ApiExecutor.executeNone(model.report(userId, reportUserId, label, content), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                view.hideProgress();
                ToastUtils.showShortToast(R.string.user_toast_report);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }
}
