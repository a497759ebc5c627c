/*
 * Presenter with no methods of its own for CreateGroupSuccessFragment. Injection only passes the
 * group model, application and disposable container on to BasePresenter.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.CreateGroupSuccessFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class CreateGroupSuccessPresenter extends BasePresenter<GroupModel, CreateGroupSuccessFragment> {

    @Inject
    public CreateGroupSuccessPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
