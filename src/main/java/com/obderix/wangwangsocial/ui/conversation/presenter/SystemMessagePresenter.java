/*
 * Drives the system-message screen: paged loading plus the actions taken on single messages.
 * loadData keeps currentPage between calls, and undoes a failed load-more step so the same page is
 * asked for next. agreeGroupApply and addFriend send their request behind a ProgressObserver and
 * report success by list position, so the view can update that row. delMessage sends a delete and
 * only shows a toast on failure. Errors from the actions are shown as a short toast rather than
 * sent to the view.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.DelMessageRequestBean;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.conversation.view.SystemMessageView;

import io.reactivex.disposables.CompositeDisposable;

public class SystemMessagePresenter extends BasePresenter<SystemMessageView> {

    public SystemMessagePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    private static final int PAGE_SIZE = 20;
    /**
     * Stays 0 until the first loadData call. A load-more before any refresh therefore asks for
     * page 1.
     */
    private int currentPage;

    private MessageRepository repository = new MessageRepository();

    public void loadData(final boolean refresh) {
        // For example, refresh asks for page 1 and a load-more then asks for page 2. If that
        // fails, the page drops back to 1, so the next load-more asks for page 2 again.
        if (refresh) {
            currentPage = 1;
        } else {
            // Lowered again if the request fails, so a retry asks for the same page.
            currentPage++;
        }
        ApiExecutor.execute(repository.getSystemMessages(
                new SystemMessageRequestBean(AppContext.getInstance().getUserId(), currentPage, PAGE_SIZE)),
                new BaseObserver<ListPageEntity<SystemMessage>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<SystemMessage> systemMessageListPageEntity) {
                // The last flag is true while more pages remain, even though the view names it
                // maxPage. It is computed after any change to currentPage.
                getView().showData(systemMessageListPageEntity.getList(), refresh, currentPage < systemMessageListPageEntity
                        .getMaxPage());
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (!refresh) {
                    currentPage--;
                }
                getView().loadFail(refresh);
            }
        });
    }

    public void agreeGroupApply(String applyId, long messageId, final int position) {
        // A fresh GroupRepository is made on each call, while the message calls use the repository
        // field.
        GroupRepository groupRepository = new GroupRepository();
        ApiExecutor.executeNone(groupRepository.agreeJoinGroup(applyId, messageId),
                new ProgressObserver<String>(context, disposables) {
            @Override
            public void onNext(String s) {
                // The position is handed back unchanged, so it must still point at the same row
                // when the reply comes.
                getView().passComplete(position);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void addFriend(long messageId, int friendId, final int position) {
        // The request carries the message id, the current user id and the friend id, in that
        // order.
        ApiExecutor.executeNone(repository.addFriend(new AddFriendRequestBean(messageId, AppContext
                .getInstance().getUserId(), friendId)), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().passComplete(position);
                // Posted only after success, so RxBus subscribers listening for
                // UserInfoChangeEvent learn that the friend list changed.
                RxBusHelper.post(new UserInfoChangeEvent("friend"));
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void delMessage(long messageId) {
        // The view is not told of success; removing the row is left to the caller.
        ApiExecutor.executeNone(repository.deleteSysMessage(new DelMessageRequestBean(messageId)),
                new BaseObserver(context, disposables) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }
}
