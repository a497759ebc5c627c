/*
 * Loads system messages page by page into one list shared with the view, and deletes single
 * messages on the server. getSysMsg tracks the next page number, replaces or appends list
 * contents, and reports to the view. delMsg shows a loading state while its request runs and, on
 * success, drops the message locally and asks the view to redraw. Every view callback is guarded
 * by a null check on mView.
 */
package com.obderix.wangwangsocial.notice.mvp.messagelist;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.MsgApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.SystemMsgDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SystemMsgItemDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageListPresenter extends BaseMVPPresenter<MessageListContracts.View> implements MessageListContracts.Presenter {
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request; it starts at 1 and is reset to 1 on every refresh.
     */
    private int mCurrentPage = 1;

    public MessageListPresenter(MessageListContracts.View view) {
        super(view);
    }


    /**
     * Mutated in place and never replaced, since getMessageList hands this same object to the
     * view.
     */
    List<SystemMsgItemDTO> mSystemMsgList = new ArrayList<>();


    @Override
    public void getSysMsg(boolean refresh) {

        if (refresh) {
            mCurrentPage = 1;
        }
        ApiHelper.execute(mView, MsgApi.sysMsg(mCurrentPage, PAGE_SIZE), new ErrorHandleObserver<SystemMsgDTO>() {
            @Override
            public void onNext(SystemMsgDTO dto) {
                if (dto == null) {

                    return;
                }

                // The next request asks for the page after the one returned: a reply with current
                // 3 sets this to 4.
                mCurrentPage = (dto.getCurrent() + 1);
                if (refresh) {
                    mSystemMsgList.clear();
                }
                mSystemMsgList.addAll(dto.getList());
                if (mView != null) {
                    // With PAGE_SIZE 10, a page of 7 items passes true so the view shows no more
                    // data, while a page of 10 passes false.
                    mView.onGetMsgListSuccess(refresh, dto.getList().size() >= PAGE_SIZE ? false : true);
                }
            }
        }, disposable -> {

        }, () -> {

            // In the completion callback the view closes its refresh or load indicator, depending
            // on which request this was.
            if (mView != null) {
                mView.onRefreshList(refresh);
            }
        });
    }

    /**
     * 删除系统消息
     *
     * @param msgId
     */
    @Override
    public void delMsg(int msgId) {
        ApiHelper.execute(mView, MsgApi.deleteSysMsg(msgId), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                LogHelper.i(o);
                removeMsgFromList(msgId);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    // On failure the error text from ExceptionHandle is shown as a short toast,
                    // and the list is left untouched.
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("正在删除...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public List<SystemMsgItemDTO> getMessageList() {
        return mSystemMsgList;
    }

    /**
     * 从list中删除这条消息
     *
     * @param msgId
     */
    private void removeMsgFromList(int msgId) {

        boolean isNeedRefresh = false;

        Iterator<SystemMsgItemDTO> it = mSystemMsgList.iterator();
        while (it.hasNext()) {
            SystemMsgItemDTO m = it.next();
            // Every entry with a matching id is removed, not just the first. The view is told to
            // redraw only if something was removed.
            if (m.getMsgId() == msgId) {
                it.remove();
                isNeedRefresh = true;
            }

        }

        if (isNeedRefresh && mView != null) {
            mView.refreshMsgList();
        }
    }

}
