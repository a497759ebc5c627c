/*
 * Presenter for the group list screen. It sends a new group order to the server through GroupModel
 * and reports progress to the fragment: pre() when the request subscribes, done() on success, and
 * error with the failure code otherwise.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.GroupListFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * <p>Description: 群聊列表</p>
 */
@FragmentScope
public class GroupListPresenter extends BasePresenter<GroupModel, GroupListFragment> {

    @Inject public GroupListPresenter(GroupModel model, Application application, CompositeDisposable
            disposable) {
        super(model, application, disposable);
    }

    /**
     * 创建群组修改排序
     *
     * @param userId
     * @param groupIds
     */
    public void groupOrderBy(String userId,String groupIds){
        // groupIds is a single String passed through as is, so its ordering and separator format
        // are decided by the caller. The response body is ignored, and only its arrival triggers
        // done().
        ApiExecutor.executeNone(model.groupOrderBy(userId,groupIds), new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.done();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
