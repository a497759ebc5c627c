/*
 * Fragment-scoped presenter for GroupRoomSwitchFragment. It loads a group and its subgroups
 * through DBHelper's singleton and hands the list to the view, showing progress while the lookup
 * runs.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.db.DBHelper;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.ui.conversation.GroupRoomSwitchFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class GroupRoomSwitchPresenter extends BasePresenter<GroupModel, GroupRoomSwitchFragment> {

    @Inject
    public GroupRoomSwitchPresenter(GroupModel model,
                                    Application application,
                                    CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getGroups(long groupId) {
        // Progress is hidden on both outcomes; on failure showGroups is not called, so the view
        // keeps whatever it showed before.
        view.showProgress();
        DBHelper.getInstance().findGroupAndSubGroupById(groupId, new BaseApiObserver<List<GroupEntity>>(application, disposable) {
            @Override
            public void onNext(List<GroupEntity> list) {
                view.hideProgress();
                view.showGroups(list);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }
}
