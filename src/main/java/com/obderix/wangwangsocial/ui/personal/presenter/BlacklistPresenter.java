/*
 * Drives the blacklist screen by loading blocked friends from PersonalRepository and removing
 * entries through one of two delete endpoints. Each method wraps a repository call in ApiExecutor
 * with a ProgressObserver bound to the presenter's context and shared disposables. On success it
 * reports to BlacklistView, and on failure it shows the server message as a toast. The two delete
 * methods report back only the position the caller passed in.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;
import com.obderix.wangwangsocial.ui.personal.view.BlacklistView;

import io.reactivex.disposables.CompositeDisposable;

public class BlacklistPresenter extends BasePresenter<BlacklistView> {

    /**
     * Created once in the constructor and reused by all three requests.
     */
    private PersonalRepository personalRepository;

    public BlacklistPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    public void getBlackList(BlackRequestBean blackRequestBean) {
        ApiExecutor.execute(personalRepository.getBlackList(blackRequestBean), new ProgressObserver<ListPageEntity<BlackFriendModel>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<BlackFriendModel> blackFriendModelListPageEntity) {
                // Only the page's list is passed on, and any other data the ListPageEntity carries
                // is dropped here.
                getView().showBlackFriends(blackFriendModelListPageEntity.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * position is final so the anonymous observer can capture it. It is handed to
     * showDeleteSuccess unchanged and is never checked against any list here.
     */
    public void deleteBlack(final int position, DeleteBlackRequestBean deleteBlackRequestBean) {
        ApiExecutor.executeNone(personalRepository.blackDelete(deleteBlackRequestBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().showDeleteSuccess(position);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same flow as deleteBlack but calls blackDeleteNo. Success goes through the same
     * showDeleteSuccess callback, so the view gets the same signal from either delete.
     */
    public void deleteBlackNO(final int position, DeleteBlackRequestBean deleteBlackRequestBean) {
        ApiExecutor.executeNone(personalRepository.blackDeleteNo(deleteBlackRequestBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().showDeleteSuccess(position);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
