/*
 * Backs a message board between a user and a friend, with every request running through
 * ApiExecutor and observers built from the injected Application and CompositeDisposable. report
 * and blockFriend wrap their requests in the view's showProgress/hideProgress. leaveMessage and
 * getLeaveMessages touch no progress indicator. getLeaveMessages pages the history ten entries at
 * a time, reversing each page before handing it to showHistory along with a flag saying whether
 * more pages remain.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.LatterEntity;
import com.selbedex.wang.entities.ListPageEntity;
import com.selbedex.wang.ui.user.MessageBoardFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import javax.inject.Inject;

@FragmentScope
public class MessageBoardPresenter extends BasePresenter<UserModel, MessageBoardFragment> {

    @Inject
    public MessageBoardPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }


    /**
     * Neither outcome is reported to the view; the progress indicator is simply hidden on both
     * paths.
     */
    public void report(long userId, long reportUserId, String type, String content) {
        view.showProgress();
        ApiExecutor.executeNone(model.report(userId, reportUserId, type, content), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                view.hideProgress();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * The parameter order is (name, headImg), but model.block takes (headImg, name), and the call
     * swaps them back. Callers must pass the name first. Success shows a fixed short toast before
     * hiding the progress indicator.
     */
    public void blockFriend(long userId, long friendId, String name, String headImg) {
        view.showProgress();
        ApiExecutor.executeNone(model.block(userId, friendId, headImg, name), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                ToastUtils.showShortToast("拉黑成功!");
                view.hideProgress();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }


    /**
     * Both callbacks are empty, so the view gets no confirmation or error for a sent message. Any
     * UI update for the new message has to happen on the caller's side.
     */
    public void leaveMessage(long userId, long friendId, String message) {
        ApiExecutor.executeNone(model.leaveMessage(userId, friendId, message), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onFail(int errorCode) {

            }
        });
    }

    public void getLeaveMessages(long userId, int pageNum, long friendId) {
        // Page size is fixed at 10 here. pageNum is forwarded unchanged.
        ApiExecutor.execute(model.getLeaveMessages(userId, pageNum, 10, friendId), new BaseApiObserver<ListPageEntity<LatterEntity>>(application, disposable) {
            @Override
            public void onNext(ListPageEntity<LatterEntity> latterEntityListPageEntity) {
                // Reverses the returned list in place before display, so the view receives entries
                // in the opposite order to the response.
                Collections.reverse(latterEntityListPageEntity.getList());
                // The hasMore flag is maxPage > pageNum. For example, maxPage 3 with pageNum 2
                // gives true, and pageNum 3 gives false, which ends paging.
                view.showHistory(latterEntityListPageEntity.getList(), latterEntityListPageEntity.getMaxPage() > pageNum);
            }

            @Override
            public void onFail(int errorCode) {
                view.onError(errorCode);
            }
        });
    }
}
