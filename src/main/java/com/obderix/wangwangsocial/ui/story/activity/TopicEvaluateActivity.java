/*
 * Shows a topic's comments in a RecyclerView and sends either a new comment or a reply from a
 * single text box. replyTo and replyToUserId hold the current reply target: when replyTo is null,
 * the text becomes a comment; otherwise it becomes a reply to that comment, addressed to
 * replyToUserId. Taps on comments and on replies call answer to set the target. replySuccess
 * clears the text and the target and reloads, and a finished deletion also reloads through
 * delComplete. The topic id is read from the "topicId" extra each time it is needed.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.mironor.base_adapter.OnItemClickListener;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TopicCommentBalkListModel;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.data.request.TopicCommentRequestBean;
import com.obderix.wangwangsocial.data.request.TopicReplyRequestBean;
import com.obderix.wangwangsocial.ui.story.adapter.TopicEvaluateAdapter;
import com.obderix.wangwangsocial.ui.story.adapter.TopicReplyAdapter;
import com.obderix.wangwangsocial.ui.story.presenter.TopicEvaluatePresenter;
import com.obderix.wangwangsocial.ui.story.view.TopicEvaluateView;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic's evaluations (comments) and their replies. Text sent with nothing tapped is a new evaluation; tapping a
 * comment, or a reply, answers its writer (one's own reply answers the comment's writer); a long press on one's own
 * comment or reply deletes it.
 */
public class TopicEvaluateActivity extends MvpActivity<TopicEvaluatePresenter> implements TopicEvaluateView,
        TopicEvaluateAdapter.TopicCommentListener, TopicReplyAdapter.ReplyClickListener {
    /**
     * The adapter's backing list; replyTo always refers to an element taken from it.
     */
    private final List<TopicEvaluateModel> items = new ArrayList<>();

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.cm_tvb_send)
    TextView tvSend;
    private TopicEvaluateAdapter adapter;
    /**
     * null means the next send is a new comment. answer sets it, and only replySuccess clears it,
     * so a failed send keeps the target.
     */
    private TopicEvaluateModel replyTo;
    /**
     * The user a reply is addressed to; it differs from replyTo's writer when a reply inside the
     * comment was tapped.
     */
    private int replyToUserId;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_topic_evaluate;
    }

    @Override
    protected TopicEvaluatePresenter createPresenter() {
        return new TopicEvaluatePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("评价");
        // The activity is passed twice, as both the comment listener and the reply listener.
        adapter = new TopicEvaluateAdapter(this, items, R.layout.item_topic_evaluate, this, this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // A tap on a comment row answers that comment's writer.
                answer(items.get(position), items.get(position).getUserId());
            }
        });
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rvEvaluate.setAdapter(adapter);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        presenter.queryCommenList(true);
    }

    private void answer(TopicEvaluateModel comment, int userId) {
        replyTo = comment;
        replyToUserId = userId;
        // Only moves focus to the input; any text already typed stays.
        etReply.requestFocus();
    }

    private void send() {
        String content = etReply.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and leaves the reply target as it was.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (replyTo == null) {
            TopicCommentRequestBean comment = new TopicCommentRequestBean();
            comment.setTopicId(getTopicId());
            comment.setUserId(AppContext.getInstance().getUserId());
            comment.setContent(content);
            presenter.insertTopicComment(comment);
            // The return keeps a new comment from also being sent as a reply.
            return;
        }
        TopicReplyRequestBean request = new TopicReplyRequestBean();
        // The reply is tied to the comment by its id, which the model exposes as getCommendId.
        request.setTopicCommentId(replyTo.getCommendId());
        request.setTopicId(getTopicId());
        request.setUserId(AppContext.getInstance().getUserId());
        // The addressee goes in BalkUserId and the text in BalkContent.
        request.setBalkUserId(replyToUserId);
        request.setBalkContent(content);
        presenter.insertTopicCommentBalk(request);
    }

    @Override
    public int getTopicId() {
        // Falls back to 0 when the extra is missing; the intent is read afresh on every call.
        return getIntent().getIntExtra("topicId", 0);
    }

    @Override
    public void delComplete(TopicEvaluateModel item, int position) {
        // Reloads the whole list instead of removing the item at the given position.
        presenter.queryCommenList(true);
    }

    @Override
    public void showContent(ListPageEntity<TopicEvaluateModel> data, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            items.clear();
        }
        items.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int errCode, String message) {
        ToastUtils.showShort(message);
    }

    /** isSuccess is true for a comment, false for a reply: either way the list is reloaded. */
    @Override
    public void replySuccess(boolean isSuccess) {
        etReply.setText("");
        // After success, the next send is a new comment unless another item is tapped.
        replyTo = null;
        presenter.queryCommenList(true);
    }

    @Override
    public void onCommentLongClick(View view, TopicEvaluateModel topicEvaluate) {
        if (topicEvaluate.getUserId() == AppContext.getInstance().getUserId()) {
            // -1 is passed for the comment itself, whereas deleting a reply passes that reply's
            // index.
            presenter.deleteComment(topicEvaluate, -1);
        } else {
            ToastUtils.showShort("只能删除自己的评论");
        }
    }

    @Override
    public void onReplyClick(TopicEvaluateModel topicEvaluate, int layoutPosition) {
        // answer receives the comment's own writer here, not the id of the reply that was tapped.
        answer(topicEvaluate, topicEvaluate.getUserId());
    }

    @Override
    public void onItemClick(TopicCommentBalkListModel model) {
        // Finds the comment whose id matches the reply's topicCommentId. The loop does not stop at
        // a match, so the last match wins; the reply's writer becomes the addressee.
        for (TopicEvaluateModel comment : items) {
            if (comment.getCommendId() == model.getTopicCommentId()) {
                answer(comment, model.getUserId());
            }
        }
    }

    @Override
    public void onReplyLongClick(View view, TopicEvaluateModel topicEvaluate, int layoutPosition) {
        // layoutPosition indexes the comment's reply list, and the owner check uses that reply's
        // user, not the comment's.
        if (topicEvaluate.getTopicCommentBalkList().get(layoutPosition).getUserId() == AppContext.getInstance().getUserId()) {
            presenter.deleteComment(topicEvaluate, layoutPosition);
        } else {
            ToastUtils.showShort("只能删除自己的回复");
        }
    }
}
