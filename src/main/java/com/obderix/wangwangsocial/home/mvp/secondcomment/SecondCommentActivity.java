/*
 * Shows the replies under one root comment and lets the user answer the root or any listed reply.
 * The launching intent carries an id and the root comment as JSON. initData decodes that JSON,
 * attaches a CommentListFragment (reusing the one the fragment manager restored after recreation)
 * and sends list taps through setCurrentComment into one reused DialogCommentEditor. Sending goes
 * to the presenter with the id and the tapped comment's user id. onSendCommentSuccess then appends
 * the returned comment to the fragment and clears the editor.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.KeyboardUtils;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListFragment;
import com.obderix.wangwangsocial.home.mvp.secondcomment.di.DaggerSecondCommentComponent;
import com.obderix.wangwangsocial.home.mvp.secondcomment.di.SecondCommentModule;
import com.obderix.wangwangsocial.home.mvp.widget.CommentEditView;
import com.obderix.wangwangsocial.home.mvp.widget.DialogCommentEditor;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.CommentListAdapter;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers the activity with ARouter under this path, so it can be opened by path as well as
 * through start.
 */
@Route(path = "/HOME/SECOND_COMMENT_LIST")
public class SecondCommentActivity extends BaseSkinActivity<SecondCommentContracts.Presenter>
        implements SecondCommentContracts.View {
    /**
     * Read from the "commentId" extra, 0 when absent; it is handed to the list fragment and is the
     * first argument of every sendComment call.
     */
    private int mContentId;
    /**
     * Decoded from the "commentJson" extra and null when that extra is missing; setCurrentComment
     * compares tapped comment ids against it.
     */
    private CommentItemDTO mRootComment;
    private CommentListFragment mListFragment;
    private DialogCommentEditor mDialogCommentEditor;
    /**
     * The comment the user last tapped; its user id is sent as the reply target.
     */
    private CommentItemDTO mCurrentComment;

    /**
     * The keys used here must match the ones initData reads, and comment must be CommentItemDTO
     * JSON for Gson to decode it there.
     */
    public static void start(Context context, int contentId, String comment) {
        Intent intent = new Intent(context, SecondCommentActivity.class);
        intent.putExtra("commentId", contentId);
        intent.putExtra("commentJson", comment);
        context.startActivity(intent);
    }

    @Override
    public void setupDagger2Component() {
        DaggerSecondCommentComponent.builder().secondCommentModule(new SecondCommentModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_second_comment;
    }

    /**
     * The editor is built and given its listeners only on the first call; later calls just show
     * the same instance again.
     */
    private void showCommentEditorDialog() {
        if (mDialogCommentEditor == null) {
            mDialogCommentEditor = new DialogCommentEditor();
            mDialogCommentEditor.setTopBarVisible(false);
            // When the dialog listener fires, the soft keyboard is hidden through whichever view
            // currently holds focus.
            mDialogCommentEditor.setDialogCommentEditorListener(() -> KeyboardUtils.hideSoftInput(SecondCommentActivity.this.getCurrentFocus()));
            mDialogCommentEditor.setCommentEditViewListener(new CommentEditView.CommentEditViewListener() {
                @Override
                public void onPictureNeed(){}

                @Override
                public void onVideoNeed() {}

                @Override
                public void onVoiceNeed() {}

                @Override
                public void onSend(String blogContent, List<MediaItemDTO> mediaItemList) {
                    // Empty text gets a toast and leaves the dialog open; the media list is never
                    // used.
                    if (XTextUtil.isEmpty(blogContent)) {
                        toastShort("请输入内容");
                        return;
                    }
                    mDialogCommentEditor.dismiss();
                    // The reply target is whatever mCurrentComment holds at send time, not at the
                    // moment the dialog opened.
                    getPresenter().sendComment(mContentId, blogContent, mCurrentComment.getUserId());
                }
            });
        }
        mDialogCommentEditor.show(getSupportFragmentManager());
    }

    /**
     * A null comment is ignored. Otherwise it becomes the reply target and the editor opens.
     */
    private void setCurrentComment(CommentItemDTO comment) {
        if (comment == null) {
            return;
        }
        mCurrentComment = comment;
        showCommentEditorDialog();
        // Only a non-root target gets the "reply to nickname" hint; tapping the root keeps the
        // default hint. bindToLifecycle drops the timer if the activity ends first, and observeOn
        // is needed because Observable.timer emits off the main thread.
        if (mDialogCommentEditor != null
                && comment.getCommentId() != mRootComment.getCommentId()) {
            // set the reply hint shortly after the dialog is shown
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong ->
                            mDialogCommentEditor.setEditHint(getString(R.string.home_format_reply_user, comment.getNickName())));
        }
    }

    /**
     * On a fresh start a new fragment is built with 2, the id and the raw JSON, then added. After
     * recreation the restored fragment is reused and only its user id and listener are set again,
     * so no second fragment is stacked on top.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContentId = getIntent().getIntExtra("commentId", 0);
        String rootCommentStr = getIntent().getStringExtra("commentJson");
        mRootComment = new Gson().fromJson(rootCommentStr, CommentItemDTO.class);
        // Looking up an existing fragment only makes sense when state was saved; a fresh start
        // always creates one.
        CommentListFragment restored = savedInstanceState == null ? null
                : (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        mListFragment = restored != null ? restored : CommentListFragment.newInstance(2, mContentId, rootCommentStr);
        // Skipped when the JSON was missing, so the fragment then has no content user id.
        if (mRootComment != null) {
            mListFragment.setContentUserId(mRootComment.getUserId());
        }
        // Only onCommentItem acts; the other callbacks do nothing.
        mListFragment.setCommentListListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void onAvatar(CommentItemDTO item) {

            }
            @Override
            public void onPicture(CommentItemDTO item) {

            }
            @Override
            public void onVideo(CommentItemDTO item) {

            }
            @Override
            public void onCommentItem(CommentItemDTO item) {
                // Clearing before switching targets keeps a draft written for one comment from
                // being sent as a reply to another.
                if (mDialogCommentEditor != null) {
                    mDialogCommentEditor.clearContent();
                }
                setCurrentComment(item);
            }

            @Override
            public void onCommentNum(CommentItemDTO item) {

            }

            @Override
            public void onMore(CommentItemDTO item) {

            }
        });

        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, mListFragment).commit();
        }

    }

    @OnClick(R.id.tool_bar_back_image_view)
    public void backClick() {
        finish();
    }

    /**
     * The returned comment is appended to the current list rather than reloading it.
     */
    @Override
    public void onSendCommentSuccess(CommentItemDTO comment) {
        mListFragment.addNewComment(comment);
        if (mDialogCommentEditor != null) {
            mDialogCommentEditor.clearContent();
        }
    }
}
