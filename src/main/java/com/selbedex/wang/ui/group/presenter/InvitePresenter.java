/*
 * Holds no logic of its own: an injectable presenter tying GroupModel to InviteFragment, whose
 * constructor passes the model, Application and CompositeDisposable unchanged to BasePresenter.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.InviteFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class InvitePresenter extends BasePresenter<GroupModel, InviteFragment> {
    @Inject
    public InvitePresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
