/*
 * Contract for the system-message list: paged loading, deletion by id, and view callbacks for list
 * changes and for the end of a load.
 */
package com.obderix.wangwangsocial.notice.mvp.messagelist;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.SystemMsgItemDTO;

import java.util.List;

public interface MessageListContracts {
    interface View extends IBaseView {
        void refreshMsgList();

        /**
         * isShowNoMore marks the last page, which tells the view to stop offering load-more.
         */
        void onGetMsgListSuccess(boolean refresh, boolean isShowNoMore);

        void onRefreshList(boolean refresh);
    }

    interface Presenter extends IBasePresenter {
        void getSysMsg(boolean refresh);
        void delMsg(int msgId);
        List<SystemMsgItemDTO> getMessageList();
    }
}
