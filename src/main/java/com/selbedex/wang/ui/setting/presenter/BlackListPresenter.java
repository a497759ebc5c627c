/*
 * Presenter for the blocked-contacts screen, with one per fragment scope. getBlackList loads the
 * blocked users for an id and hands them to the view. deleteFromBlackList removes one entry and
 * reports its list position back. Both calls show progress first and hide it on success or
 * failure, so one spinner covers whichever request is running.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.setting.BlackListFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * @描述 显示拉黑联系人列表的presenter
 */
@FragmentScope
public class BlackListPresenter extends BasePresenter<UserModel, BlackListFragment> {

    @Inject
    public BlackListPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * Loads the blacklist for the given user id and passes the resulting list of UserEntity to the
     * view.
     */
    public void getBlackList(long userId) {
        view.showProgress();

        ApiExecutor.executeList(model.getBlackList(userId), new BaseApiObserver<List<UserEntity>>(application, disposable) {
            @Override
            public void onNext(List<UserEntity> data) {
                view.hideProgress();
                // The pull-down flag is always false here, so the view receives this list as a
                // plain load rather than a refresh.
                view.showBlackList(data, false);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * Sends the removal of storeUserId from userId's blacklist. position is not sent to the
     * server; the observer captures it and hands it back to the view. For example, deleting the
     * entry at index 2 ends with deleteComplete(2).
     */
    public void deleteFromBlackList(long userId, long storeUserId, int position) {
        view.showProgress();

        ApiExecutor.executeNone(model.deleteFromBlackList(userId, storeUserId), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object data) {
                view.hideProgress();
                // The view is told which row to remove only after the server call succeeds. On
                // failure the list is left unchanged.
                view.deleteComplete(position);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

}
