/*
 * Adds no behaviour beyond its injectable constructor: it pairs GroupModel with
 * GroupSettingSubGroupEnableFragment through BasePresenter and passes the model, Application and
 * CompositeDisposable unchanged to the superclass.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.GroupSettingSubGroupEnableFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GroupSettingSubGroupEnablePresenter extends BasePresenter<GroupModel, GroupSettingSubGroupEnableFragment> {
    @Inject
    public GroupSettingSubGroupEnablePresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
