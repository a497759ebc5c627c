/*
 * Contract for a paged story list screen. It receives pages of stories with refresh and
 * more-available flags, and error codes. It also receives share and praise results tied to a list
 * position and a pay-success signal. It supplies its Activity, pay id and user id.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.app.Activity;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryModel;

public interface InsideStoryView extends MvpView {
    Activity getActivity();

    void showContent(ListPageEntity<StoryModel> empty, boolean isRefresh, boolean hasMore);

    void showError(int errCode, String message);

    void addShareComplete(boolean isSuccess, int position);

    void praiseStory(Praise isSuccess, int position);

    void praiseError(int errCode, String message);

    void amountPaySuccess();

    int getPayId();

    int getUserId();
}
