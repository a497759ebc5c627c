/*
 * Contract for a paged music list: receives each page with refresh and more-available flags, or an
 * error code and message.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;

public interface StoryMusicListView extends MvpView {
    void showContent(ListPageEntity<TopicMusicListModel> data, boolean isRefresh, boolean hasMore);

    void showError(int errCode, String message);
}
