/*
 * Contract for a topic evaluation list. It supplies the topic id and receives pages, errors,
 * delete results by position, and a reply success flag.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;

public interface TopicEvaluateView extends MvpView {
    int getTopicId();

    void delComplete(TopicEvaluateModel item, int position);

    void showContent(ListPageEntity<TopicEvaluateModel> data, boolean isRefresh, boolean hasMore);

    void showError(int errCode, String message);

    void replySuccess(boolean isSuccess);
}
