/*
 * Chat list view contract; adds nothing beyond BaseView.
 */
package com.selbedex.wang.ui.conversation.contract;

import com.selbedex.base.mvp.BaseView;

public interface ChatListContract {
    interface View extends BaseView {
    }
}
