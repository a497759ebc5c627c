/*
 * MvpView contract that supplies its group id and receives whether a topic can be sent.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;

public interface IGroupTopicView extends MvpView{

    int getGroupId();

    void showCanSendTopic(boolean canSend);

}
