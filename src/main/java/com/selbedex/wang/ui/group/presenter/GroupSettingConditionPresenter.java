/*
 * Presenter for the group condition settings screen. It adds no methods, so its only behaviour is
 * what BasePresenter does with the model, application and disposable passed in.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.GroupSettingConditionFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * <p>Description: 群条件设置</p>
 */

public class GroupSettingConditionPresenter extends BasePresenter<GroupModel, GroupSettingConditionFragment> {

    @Inject public GroupSettingConditionPresenter(GroupModel model, Application application, CompositeDisposable
            disposable) {
        super(model, application, disposable);
    }
}
