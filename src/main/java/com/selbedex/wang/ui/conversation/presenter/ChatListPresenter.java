/*
 * Fragment-scoped presenter for ChatListFragment built on UserModel. It adds nothing to
 * BasePresenter beyond an injectable constructor that passes the model, application and disposable
 * container up.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.conversation.ChatListFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class ChatListPresenter extends BasePresenter<UserModel, ChatListFragment> {

    @Inject
    public ChatListPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
