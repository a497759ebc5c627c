/*
 * View callbacks for a message history list: a batch of entries with a flag for whether more
 * exist, error codes, and progress toggles.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.LatterEntity;

import java.util.List;

public interface MessageBoardContract {
    interface View extends BaseView {
        void showHistory(List<LatterEntity> latterEntities, boolean hasMore);

        void onError(int errorCode);

        void showProgress();

        void hideProgress();
    }
}
