/*
 * Pages the logged-in user's dynamic messages, 20 per request, into the view and handles deleting
 * and marking as read. The current page is shared between loadData and its callbacks, which decide
 * whether more pages exist. The read request removes the list item only after the server confirms.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.request.DelMessageRequestBean;
import com.obderix.wangwangsocial.data.request.DynamicMessageRequestBean;
import com.obderix.wangwangsocial.data.request.ReadDynamicMsgRequestBean;
import com.obderix.wangwangsocial.ui.conversation.view.DynamicMessageView;

import io.reactivex.disposables.CompositeDisposable;

public class DynamicMessagePresenter extends BasePresenter<DynamicMessageView> {

    private static final int PAGE_SIZE = 20;
    MessageRepository repository;
    /**
     * Page of the last loadData request; it starts at 1.
     */
    private int currentPage = 1;
    public DynamicMessagePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        repository = new MessageRepository();
    }

    public void loadData(final boolean refresh) {
        // A refresh resets to page 1. Loading more raises the page before the request, and the
        // page is lowered again on error.
        if (refresh)
            currentPage = 1;
        else
            currentPage++;
        ApiExecutor.execute(repository.getDynamicMessages(new DynamicMessageRequestBean(AppContext.getInstance().getUserId(), currentPage, PAGE_SIZE)), new BaseObserver<ListPageEntity<DynamicMessage>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<DynamicMessage> dynamicMessageListPageEntity) {
                // The more-pages flag is currentPage below maxPage: page 2 of 3 gives true, page 3
                // of 3 gives false.
                getView().showData(dynamicMessageListPageEntity.getList(), refresh, currentPage < dynamicMessageListPageEntity.getMaxPage());
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The flag is checked before the page is lowered, so it is true when the failed
                // request was for page 1.
                getView().loadFile(currentPage == 1);
                if (!refresh)
                    currentPage--;
            }
        });
    }

    /**
     * Success is not reported to the view; a failure shows the server message as a toast.
     */
    public void delMessage(long messageId) {
        ApiExecutor.executeNone(repository.deleteDymMessage(new DelMessageRequestBean(messageId)), new BaseObserver<Object>(context, disposables) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void readDynamicMsg(long messageId, int position) {
        ApiExecutor.executeNone(repository.readDynamicMsg(new ReadDynamicMsgRequestBean(messageId)), new BaseObserver<String>(context, disposables) {
            @Override
            public void onNext(String o) {
                // The row at position is removed only after the server confirms, so position must
                // still point at that message when the reply arrives.
                getView().removeItem(position);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
