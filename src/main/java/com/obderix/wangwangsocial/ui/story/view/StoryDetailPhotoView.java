/*
 * Contract for a photo story detail screen. It receives story details, a price to pay as a float,
 * the read count, errors, deletion, payment success and a Praise result. It supplies its Activity
 * and pay id.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.app.Activity;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryModel;

public interface StoryDetailPhotoView extends MvpView {
    void getDetails(StoryModel data);

    Activity getActivity();

    void deleteStory();

    void pay(float diamondB);

    void readNum();

    void error(int errCode, String message);

    void amountPaySuccess();

    int getPayId();

    void praiseStory(Praise praise);
}
