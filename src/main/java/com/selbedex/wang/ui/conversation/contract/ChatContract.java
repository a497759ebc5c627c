/*
 * Chat screen view contract: a base view plus progress show and hide.
 */
package com.selbedex.wang.ui.conversation.contract;

import com.selbedex.base.mvp.BaseView;

public interface ChatContract {
    interface View extends BaseView {
        void showProgress();
        void hideProgress();
    }
}
