/*
 * Presenter for the group charge settings screen. It declares no requests of its own, so the
 * fragment gets only what BasePresenter provides: the model, application and disposable.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.GroupSettingChargeFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * <p>Description:群收费 </p>
 */

public class GroupSettingChargePresenter extends BasePresenter<GroupModel, GroupSettingChargeFragment> {

    @Inject public GroupSettingChargePresenter(GroupModel model, Application application, CompositeDisposable
            disposable) {
        super(model, application, disposable);
    }
}
