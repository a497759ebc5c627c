/*
 * Contract for a paged topic list that supplies group and user ids and receives pages, errors, and
 * position-keyed share and like results.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.TopicModel;

import java.util.List;

public interface InsideTopicView extends MvpView {
    int getGroupId();
    int getUserId();

    void showContent(List<TopicModel> data, boolean isRefresh, boolean isHasMore);

    void showError(int errCode, String message);

    void addShareComplete(boolean b, int position);

    void clickFabulous(int position,int isFabulous);
}
