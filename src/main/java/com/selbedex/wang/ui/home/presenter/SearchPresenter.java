/*
 * A presenter for the search screen with four requests: recommendations, group search, user search
 * and a membership check. Each request first shows the loading dialog, then goes through
 * ApiExecutor with a BaseApiObserver that shares the CompositeDisposable. List results are copied
 * into a List<Object> so that the adapter can hold groups and users alike. Only getRecommend
 * passes true for isRecommend, which is what lets the fragment cache that list.
 */
package com.selbedex.wang.ui.home.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.HomeModel;
import com.selbedex.wang.entities.CheckJoinEntity;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.home.SearchFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchPresenter extends BasePresenter<HomeModel, SearchFragment> {
    @Inject
    public SearchPresenter(HomeModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getRecommend() {
        view.showLoading();
        ApiExecutor.executeList(model.getRecommend(), new BaseApiObserver<List<GroupEntity>>(application, disposable) {
            @Override
            public void onNext(List<GroupEntity> groupEntities) {
                // A null list becomes an empty one, so the view never receives null. For example,
                // a null answer leads to showList([], true), which also caches an empty
                // recommendation list.
                List<Object> datas = new ArrayList<>();
                if (groupEntities != null) {
                    datas.addAll(groupEntities);
                }
                // The list is shown before the dialog is dismissed.
                view.showList(datas, true);
                view.hideLoading();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }

    public void searchUser(String keyWords) {
        view.showLoading();
        ApiExecutor.executeList(model.searchUser(keyWords), new BaseApiObserver<List<UserEntity>>(application, disposable) {
            @Override
            public void onNext(List<UserEntity> userEntities) {
                List<Object> datas = new ArrayList<>();
                if (userEntities != null) {
                    datas.addAll(userEntities);
                }
                // false means user results are not cached as recommendations.
                view.showList(datas, false);
                view.hideLoading();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }

    public void searchGroup(String keyWords) {
        view.showLoading();
        ApiExecutor.executeList(model.searchGroup(keyWords), new BaseApiObserver<List<GroupEntity>>(application, disposable) {
            @Override
            public void onNext(List<GroupEntity> groupEntities) {
                List<Object> datas = new ArrayList<>();
                if (groupEntities != null) {
                    datas.addAll(groupEntities);
                }
                // false means group search results are not cached either.
                view.showList(datas, false);
                view.hideLoading();

            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }

    /**
     * group is final so the observer can capture it; it is handed back unchanged to checkComplete.
     */
    public void checkIsJoinGroup(long userId, long groupId, final GroupEntity group) {
        view.showLoading();
        ApiExecutor.execute(model.checkIsJoinGroup(userId, groupId), new BaseApiObserver<CheckJoinEntity>(application, disposable) {
            @Override
            public void onNext(CheckJoinEntity checkJoinEntity) {
                view.hideLoading();
                view.checkComplete(checkJoinEntity.isJoined(), group);
            }

            @Override
            public void onFail(int errorCode) {
                // A failed check only dismisses the dialog. No error callback fires and no page
                // opens.
                view.hideLoading();
            }
        });
    }
}
