/*
 * Contract for a topic release screen: a success callback or an error message.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;

public interface ReleaseTopicView extends MvpView {

    void showContent();

    void showError(String message);
}
