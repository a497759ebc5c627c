/*
 * Drives the notification screen: each public method asks UserModel for a remote call, runs it
 * through ApiExecutor with a BaseApiObserver, and reports the outcome back to the attached
 * NotificationFragment through the inherited view field. The three accept actions wrap the request
 * in showLoading and hideLoading, hiding on success and on failure alike, then hand the caller's
 * position back to the view. Only the group-invite accept also posts a HomeDataChangeEvent on
 * RxBus. The callbacks use view without any null check, so a view must be attached before these
 * methods are called.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.NotificationEntity;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.ui.conversation.NotificationFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NotificationPresenter extends BasePresenter<UserModel, NotificationFragment> {

    /**
     * Dagger builds this through NotificationPresenter_Factory, which supplies the model, the
     * Application and the shared CompositeDisposable.
     */
    @Inject
    public NotificationPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    // page is not used; the full list is always requested
    public void getNotifications(long userId, int page) {
        // The fetched list goes straight to showList; unlike the accept actions, no loading
        // indicator is shown for this request.
        ApiExecutor.executeList(model.getNotifications(userId), new BaseApiObserver<List<NotificationEntity>>(application, disposable) {

            @Override
            public void onNext(List<NotificationEntity> result) {
                view.showList(result, true, false);
            }

            @Override
            public void onFail(int errorCode) {
                view.onError(errorCode);
            }
        });
    }

    // 同意好友请求
    public void agreeFriendApply(long userId, long friendId, final int position) {
        view.showLoading();
        ApiExecutor.executeNone(model.agreeFriendApply(userId, friendId), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onNext(Object result) {
                view.hideLoading();
                // false is passed here, while both group accepts pass true; position is returned
                // exactly as the caller gave it.
                view.agreeComplete(position, false);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }

    // 同意群聊邀请
    public void agreeGroupInvite(long groupId, long userId, long friendId, final int position) {
        view.showLoading();
        // The model receives userId first and groupId second, the reverse of this method's own
        // parameter order.
        ApiExecutor.executeNone(model.agreeGroupInvite(userId, groupId, friendId), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onNext(Object result) {
                view.hideLoading();
                view.agreeComplete(position, true);
                // Broadcast on RxBus to any HomeDataChangeEvent subscribers after the view update;
                // the friend accept and the group-apply accept post no such event.
                RxBusHelper.post(new HomeDataChangeEvent());
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }

    /**
     * The request body is the caller-built params map, which this method passes to the model
     * unchanged.
     */
    public void agreeGroupApply(HashMap<String, Object> params, final int position) {
        view.showLoading();
        ApiExecutor.executeNone(model.agreeGroupApply(params), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onNext(Object result) {
                view.hideLoading();
                view.agreeComplete(position, true);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }
}
