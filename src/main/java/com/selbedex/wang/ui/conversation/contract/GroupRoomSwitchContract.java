/*
 * Group room switch view contract: progress show and hide, plus display of a group list.
 */
package com.selbedex.wang.ui.conversation.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.GroupEntity;

import java.util.List;

public interface GroupRoomSwitchContract {
    interface View extends BaseView {
        void showProgress();
        void hideProgress();
        void showGroups(List<GroupEntity> groups);
    }
}
