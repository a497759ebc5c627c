/*
 * Contract for a video story detail screen. It mirrors the photo variant, except that praiseStory
 * takes no Praise result.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.app.Activity;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.StoryModel;

public interface StoryDetailVideoView extends MvpView {
    void getDetails(StoryModel photoModel);

    Activity getActivity();

    void deleteStory();

    void pay(float diamondB);

    void readNum();

    void error(int errCode, String message);

    void amountPaySuccess();

    int getPayId();

    void praiseStory();
}
