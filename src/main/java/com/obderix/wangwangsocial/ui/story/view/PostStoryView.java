/*
 * Contract for a posting screen: show and dismiss progress, then finish.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;

public interface PostStoryView extends MvpView {
    void showProgress();

    void dismissProgress();

    void finishPage();
}
