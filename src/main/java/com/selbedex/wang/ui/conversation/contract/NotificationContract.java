/*
 * Notification screen view contract: show a page of notifications with refresh and has-next flags,
 * report errors, toggle loading, and confirm an accept by row position.
 */
package com.selbedex.wang.ui.conversation.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.NotificationEntity;

import java.util.List;

public interface NotificationContract {
    interface View extends BaseView {
        void showList(List<NotificationEntity> list, boolean isRefresh, boolean hasNext);
        void onError(int errorCode);
        void showLoading();
        void hideLoading();
        void agreeComplete(int position, boolean isGroup);
    }
}
