/*
 * Searches users by a key and invites a chosen user into a group, forwarding GroupModel results to
 * InviteSearchFragment. A search signals the pending state on subscribe, then reports empty(),
 * done(list) or error(code). An invite reports only invite() or error(code).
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
import com.selbedex.wang.ui.group.InviteSearchFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class InviteSearchPresenter extends BasePresenter<GroupModel, InviteSearchFragment> {
    @Inject
    public InviteSearchPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }


    public void searchUser(String key) {
        // The key goes to model.searchUser unchanged; nothing here trims it or checks for blanks,
        // so an empty key still issues a request.
        ApiExecutor.executeList(model.searchUser(key), new BaseApiObserver<List<UserEntity>>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(List<UserEntity> userEntities) {
                // Results that EmptyUtils judges empty go to view.empty() instead of done(), so
                // done() never receives such a list.
                if (EmptyUtils.isEmpty(userEntities)) {
                    view.empty();
                } else {
                    view.done(userEntities);
                }
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });

    }


    public void inviteGroupMember(String userId, String friendId, String groupId){
        // No view.pre() is sent for invites because onSubscribe is not overridden; the returned
        // Object is discarded.
        ApiExecutor.executeNone(model.inviteGroupMember(userId,friendId,groupId),new BaseApiObserver<Object>(application,disposable) {
            @Override
            public void onNext(Object o) {
               view.invite();
            }

            @Override
            public void onFail(int errorCode) {
              view.error(errorCode);
            }
        });
    }
}
