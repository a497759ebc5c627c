/*
 * Drives a friend's profile screen by sending one UserModel request per action through
 * ApiExecutor. Each public method shows the FriendHomeFragment loading indicator first and hides
 * it in both the success and failure callbacks, so any new method should keep that pairing.
 * Results reach the view through showInfo for a profile fetch, deleteComplete for a removal and
 * reportComplete for a report. Only the fetch and the delete pass errors on, through onError.
 * Every observer gets the CompositeDisposable injected through the constructor.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.Utils;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.FriendInfoEntity;
import com.selbedex.wang.ui.user.FriendHomeFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class FriendHomePresenter extends BasePresenter<UserModel, FriendHomeFragment>{

    @Inject
    public FriendHomePresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * Loads a FriendInfoEntity for the userId/friendId pair and hands it to view.showInfo. Unlike
     * the other methods here, the observer is built with Utils.context instead of the injected
     * Application.
     */
    public void getFriendId(long userId, long friendId) {
        view.showLoading();
        ApiExecutor.execute(model.getFriendInfo(userId, friendId), new BaseApiObserver<FriendInfoEntity>(Utils.context, disposable) {
            @Override
            public void onNext(FriendInfoEntity userEntity) {
                view.hideLoading();
                view.showInfo(userEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }

    public void deleteFriend(long userId, long friendId){
        view.showLoading();
        // executeNone with a raw BaseApiObserver, so onNext receives an untyped Object and the
        // response body is ignored; only its arrival signals that the delete succeeded.
        ApiExecutor.executeNone(model.deleteFriend(userId, friendId), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                view.hideLoading();
                view.deleteComplete();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
                view.onError(errorCode);
            }
        });
    }



    /**
     * isFriend selects the endpoint: true calls model.blockFriend with just the two ids, so
     * headImg and name are unused in that branch, while false calls model.block with all four
     * values.
     */
    public void blockFriend(long userId, long friendId, String headImg, String name, boolean isFriend) {
        view.showLoading();
        Observable observeable;
        if (isFriend){
            observeable = model.blockFriend(userId, friendId);
        }else {
            observeable = model.block(userId, friendId, headImg, name);
        }
        // Neither callback tells the view anything beyond hiding the indicator, so the screen gets
        // no success or error signal from a block.
        ApiExecutor.executeNone(observeable, new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                view.hideLoading();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
            }
        });
    }


    /**
     * Only a successful report notifies the view, through reportComplete. A failure just hides the
     * loading indicator.
     */
    public void report(long userId, long reportUserId, String type, String content){
        view.showLoading();
        ApiExecutor.executeNone(model.report(userId, reportUserId, type, content), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                view.hideLoading();
                view.reportComplete();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
            }
        });
    }


}
