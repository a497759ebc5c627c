/*
 * Contract for the story home: topic-posting permission, an id string, payment success.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;

public interface StoryHomeView extends MvpView {
    void showCanSendTopic(boolean b);

    String getIds();

    void amountPaySuccess();
}
