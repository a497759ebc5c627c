/*
 * Pages through the user's dynamic messages and can clear them. getMessage either resets to page 1
 * or advances pageNumber, then builds a DynamicMessageRequestBean. It tells the view whether
 * further pages exist by comparing against the server's maxPage, and a failed load-more undoes its
 * page step. clearMessage deletes all messages for the current user through MessageRepository.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.DynamicMessageRequestBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.personal.view.IPersonalMessageView;

import io.reactivex.disposables.CompositeDisposable;

public class PersonalMessagePresenter extends BasePresenter<IPersonalMessageView> {

    /**
     * Read once when the presenter is built. clearMessage reads the id from AppContext again
     * instead of using this field.
     */
    private int userId = AppContext.getInstance().getUserId();
    /**
     * Starts at 0, but every refresh sets it to 1, so a load-more before any refresh asks for page
     * 1.
     */
    private int pageNumber = 0;
    private int pageSize = 30;

    private MessageRepository messageRepository;
    private PersonalRepository personalRepository;

    public PersonalMessagePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        messageRepository = new MessageRepository();
        personalRepository = new PersonalRepository();
    }


    public void getMessage(final boolean isLoadMore) {
        if (isLoadMore) {
            pageNumber++;
        } else {
            pageNumber = 1;
        }
        DynamicMessageRequestBean dynamicMessageRequestBean = new DynamicMessageRequestBean(userId, pageNumber, pageSize);
        ApiExecutor.execute(personalRepository.getMyDynamicMsgList(dynamicMessageRequestBean), new BaseObserver<ListPageEntity<DynamicMessage>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<DynamicMessage> dynamicMessageListPageEntity) {
                // More pages exist while pageNumber is below maxPage. With maxPage 3, page 2 gives
                // true and page 3 gives false.
                getView().showMessage(dynamicMessageListPageEntity.getList(), isLoadMore, pageNumber < dynamicMessageListPageEntity.getMaxPage());
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                if (isLoadMore) {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    // A failed refresh leaves pageNumber at 1.
                    pageNumber--;
                }
                // The view is told which kind of load failed, so it can handle a failed refresh
                // and a failed load-more separately.
                getView().loadFile(isLoadMore);
            }
        });
    }


    //    清空消息
    public void clearMessage() {
        // The user id is taken from AppContext at the moment of the call.
        ApiExecutor.executeNone(messageRepository.deleteDynamicMsg(new UserIdBean(AppContext.getInstance().getUserId())), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().deleteSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
