package com.obderix.wangwangsocial.ui.story.activity;


import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.ui.story.presenter.TopicEvaluatePresenter;
import com.obderix.wangwangsocial.ui.story.view.TopicEvaluateView;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic's evaluations (comments) and their replies.
 */
public class TopicEvaluateActivity extends ListScreenActivity<TopicEvaluatePresenter> implements TopicEvaluateView {

    @Override
    protected TopicEvaluatePresenter createPresenter() {
        return new TopicEvaluatePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("评价");
        presenter.queryCommenList(true);
    }

    @Override
    public int getTopicId() {
        return getIntent().getIntExtra("topicId", 0);
    }

    @Override
    public void delComplete(TopicEvaluateModel item, int position) {
        presenter.queryCommenList(true);
    }

    @Override
    public void showContent(ListPageEntity<TopicEvaluateModel> data, boolean isRefresh, boolean hasMore) {
        List<String> lines = new ArrayList<>();
        for (TopicEvaluateModel model : data.getList()) {
            lines.add(model.getNickname() + "：" + model.getContent());
        }
        showRows(lines, !isRefresh);
    }

    @Override
    public void showError(int errCode, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void replySuccess(boolean isSuccess) {
        if (isSuccess) {
            presenter.queryCommenList(true);
        }
    }
}
