/*
 * Loads a user's friends and sends group invitations, routing each GroupModel result to
 * InviteFriendsFragment. Loading friends signals the view when the request starts, then reports an
 * empty list, the list itself, or an error code. Sending an invitation reports only success or an
 * error code.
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
import com.selbedex.wang.ui.group.InviteFriendsFragment;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class InviteFriendsPresenter extends BasePresenter<GroupModel, InviteFriendsFragment> {
    @Inject
    public InviteFriendsPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }


    public void getFriends(String userId) {
        ApiExecutor.executeList(model.getFriends(userId), new BaseApiObserver<List<UserEntity>>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Logs whether the view is attached before view.pre() is called on it.
                KLog.d(" view is " + (view == null ? "null" : "not null"));
                view.pre();
            }

            @Override
            public void onNext(List<UserEntity> userEntities) {
                KLog.d(" on next ");
                // An empty result takes its own view path, so done() is only called with a list
                // that EmptyUtils does not treat as empty.
                if (EmptyUtils.isEmpty(userEntities)) {
                    KLog.d(" on empty ");
                    view.empty();
                } else {
                    KLog.d(" on done ");
                    view.done(userEntities);
                }
            }

            @Override
            public void onFail(int errorCode) {
                KLog.d(" on failed ");
                view.error(errorCode);
            }
        });
    }


    public void sendInvite(String userId, String friendId, String groupId){
        // onSubscribe is not overridden here, so view.pre() is not called when an invite starts;
        // the view hears back only through invite() or error().
        ApiExecutor.executeNone(model.inviteGroupMember(userId,friendId,groupId),new BaseApiObserver<Object>(application,disposable) {
            @Override
            public void onNext(Object o) {
                // The Object payload is ignored; success alone triggers invite().
                view.invite();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

}
