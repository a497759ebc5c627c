/*
 * Contract for a two-level comment list: it receives pages of comments with a refresh flag, a
 * list-load failure, delete results, and comment and reply outcomes with messages.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.StoryComment;

import java.util.List;

public interface StoryCommentView extends MvpView {
    void delComplete(StoryComment item, int groupPosition);

    void showComments(List<StoryComment> storyComments, boolean isRefresh);

    void onGetListError(boolean isRefresh);

    void commentComplete(boolean isSuccess, int position, String message);

    void replyComplete(boolean isSuccess, int groupPosition, String message);
}
