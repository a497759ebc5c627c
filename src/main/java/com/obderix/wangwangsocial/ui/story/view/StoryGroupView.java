/*
 * Contract for a story group screen: receives the group list or an error code with message.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.GroupInfo;

import java.util.List;

public interface StoryGroupView extends MvpView {
    void groupList(List<GroupInfo> data);

    void error(int errCode, String message);
}
