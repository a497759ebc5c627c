/*
 * Loads a group's member list for the member fragment. It routes the result into one of three view
 * states: empty, done with the users, or error, after pre() has signalled the start of the
 * request.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.group.GroupMemberFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description:群成员列表 </p>
 */
@FragmentScope
public class GroupMemberPresenter extends BasePresenter<GroupModel, GroupMemberFragment> {

    @Inject public GroupMemberPresenter(GroupModel model, Application application,
                                        CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * 获取群成员列表
     *
     * @param groupId
     */
    public void getGroupMember(String groupId){
        // executeList with a typed observer delivers a List<UserEntity>. The view's pre() runs on
        // subscribe, before any result arrives.
        ApiExecutor.executeList(model.getGroupMembers(groupId), new BaseApiObserver<List<UserEntity>>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(List<UserEntity> users) {
                // EmptyUtils.isEmpty chooses between the two success states. An empty list shows
                // the empty state rather than calling done() with nothing to display.
                if(EmptyUtils.isEmpty(users)){
                    view.empty();
                }else {
                    view.done(users);
                }
            }

            @Override
            public void onFail(int errorCode) {
                // Errors skip the empty check and go straight to view.error with the failure code.
                view.error(errorCode);
            }
        });
    }
}
