/*
 * Lists a story's comments from the presenter and lets the user post one from a text box. Every
 * load goes through load, which records the requested page number. showComments replaces the list
 * when that number is 1 and appends otherwise. A successful comment or reply, and any delete
 * completion, reloads page 1. Long-pressing a top-level comment deletes it only when its author is
 * the current user. Long-pressing a reply asks the presenter to delete it with the reply's
 * position.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.data.request.CommentRequestBean;
import com.obderix.wangwangsocial.data.request.CommonListRequestBean;
import com.obderix.wangwangsocial.ui.story.adapter.StoryCommentAdapter;
import com.obderix.wangwangsocial.ui.story.adapter.holder.StoryCommentViewHolder;
import com.obderix.wangwangsocial.ui.story.presenter.StoryCommentPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryCommentView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.selbedex.refresh.PtrClassicFrameLayout;

import java.util.List;

/**
 * A story's comments (newest pages on refresh) and the box to comment on it.
 */
public class StoryCommentActivity extends MvpActivity<StoryCommentPresenter> implements StoryCommentView,
        StoryCommentViewHolder.OnCommentHandleListener {

    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.comment_pfl)
    PtrClassicFrameLayout commentPfl;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.cm_tvb_send)
    TextView cmTvbSend;

    private StoryCommentAdapter adapter;
    /**
     * Taken from the story_id extra; it is 0 when the extra is absent, and that 0 is still sent as
     * the talk id in every request.
     */
    private int storyId;
    /**
     * Page last requested; showComments uses this value to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_story_comment;
    }

    @Override
    protected StoryCommentPresenter createPresenter() {
        return new StoryCommentPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        storyId = getIntent().getIntExtra("story_id", 0);
        adapter = new StoryCommentAdapter(disposables, this);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        rvComments.setAdapter(adapter);
        // Toolbar clicks are forwarded to this activity's onClick.
        tbToolBar.setClickListener(this::onClick);
        cmTvbSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void getData() {
        // Starts from the first page.
        load(1);
    }

    private void load(int pageNumber) {
        // Stored before the request so showComments can tell a first page (replace) from a later
        // one (append); for example, load(3) makes the next result append.
        page = pageNumber;
        CommonListRequestBean request = new CommonListRequestBean();
        request.setPageNumber(pageNumber);
        request.setTalkId(storyId);
        presenter.getCommentList(request);
    }

    private void send() {
        String content = etReply.getText().toString().trim();
        // Blank input, or only spaces after trim, sends nothing and leaves the box unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CommentRequestBean request = new CommentRequestBean();
        request.setContent(content);
        request.setTalkId(storyId);
        // Comments are posted as the current app user.
        request.setUserId(AppContext.getInstance().getUserId());
        presenter.comment(request);
    }

    @Override
    public void showComments(List<StoryComment> storyComments, boolean isRefresh) {
        if (page == 1) {
            adapter.refreshData(storyComments);
        } else {
            adapter.addItems(storyComments);
        }
    }

    @Override
    public void onGetListError(boolean isRefresh) {
        // A failed refresh passes null to refreshData; a failed later page leaves the shown list
        // as it is.
        if (isRefresh) {
            adapter.refreshData(null);
        }
    }

    @Override
    public void commentComplete(boolean isSuccess, int position, String message) {
        if (isSuccess) {
            // The box is cleared only on success, so failed text stays for another try; page 1 is
            // then reloaded to show the new comment.
            etReply.setText("");
            load(1);
        }
    }

    @Override
    public void replyComplete(boolean isSuccess, int groupPosition, String message) {
        if (isSuccess) {
            load(1);
        }
    }

    @Override
    public void delComplete(StoryComment item, int groupPosition) {
        // Reloads page 1 whatever the item and position, instead of removing one row.
        load(1);
    }

    @Override
    public void onCommentClick(StoryComment comment) {
        // Tapping a comment or reply only focuses the reply box; the comment is not recorded, so
        // send still posts a top-level comment on the story.
        etReply.requestFocus();
    }

    @Override
    public void onReplyClick(StoryComment comment, int position) {
        etReply.requestFocus();
    }

    @Override
    public void onCommentLongClick(View v, StoryComment comment) {
        // Compares the author's id with the logged-in user's: a comment by user 7 viewed by user 7
        // goes to deleteComment with position -1, while replies pass their own position.
        if (comment.getUserId() == AppContext.getInstance().getUserId()) {
            presenter.deleteComment(comment, -1);
        } else {
            // Shows a short toast saying only your own comments can be deleted.
            ToastUtils.showShort("只能删除自己的评论");
        }
    }

    @Override
    public void onReplyLongClick(View v, StoryComment comment, int position) {
        presenter.deleteComment(comment, position);
    }
}
