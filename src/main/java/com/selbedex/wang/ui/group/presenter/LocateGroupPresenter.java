/*
 * Presenter for LocateGroupFragment with no behaviour of its own. It only passes the injected
 * GroupModel, Application and CompositeDisposable to the BasePresenter constructor.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.LocateGroupFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 定位群组页面Presenter
 */
@FragmentScope
public class LocateGroupPresenter extends BasePresenter<GroupModel, LocateGroupFragment> {

    /**
     * The constructor is injectable, which lets the matching factory build this presenter from its
     * three providers.
     */
    @Inject
    public LocateGroupPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

}
