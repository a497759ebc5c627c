/*
 * Callbacks for a view that toggles a progress indicator, then receives either a created
 * GroupEntity or an integer error status.
 */
package com.selbedex.wang.ui.group.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.GroupEntity;

public interface JoinPayCompleteContract {

    interface View extends BaseView {

        void onError(int status);

        void createComplete(GroupEntity entity);

        void showProgress();

        void hideProgress();
    }
}
