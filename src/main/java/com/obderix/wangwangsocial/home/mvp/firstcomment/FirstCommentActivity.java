/*
 * Hosts a CommentListFragment for one content and sends new comments through the presenter.
 * initData reads the two int extras, reuses a fragment the manager restored after recreation or
 * else creates one, and re-applies the content user id and item listener on both paths. The edit
 * button is gated on login and builds one DialogCommentEditor lazily. Its onSend hands the text
 * and attachments to the presenter, whose success callback adds the comment to the fragment and
 * clears the editor.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.KeyboardUtils;
import com.garletra.baselib.util.XTextUtil;
import com.google.gson.Gson;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListFragment;
import com.obderix.wangwangsocial.home.mvp.firstcomment.di.DaggerFirstCommentComponent;
import com.obderix.wangwangsocial.home.mvp.firstcomment.di.FirstCommentModule;
import com.obderix.wangwangsocial.home.mvp.widget.CommentEditView;
import com.obderix.wangwangsocial.home.mvp.widget.DialogCommentEditor;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.CommentListAdapter;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.util.List;

/**
 * 一条内容的一级评论列表（extras contentId、contentUserId）：点评论进入它的回复列表，底栏写新评论
 */
@Route(path = "/HOME/FIRST_COMMENT_LIST")
public class FirstCommentActivity extends BaseSkinActivity<FirstCommentContracts.Presenter>
        implements FirstCommentContracts.View {
    /**
     * 0 when the extra is missing. It is passed to the fragment and to each sendComment.
     */
    private int mContentId;
    private int mContentUserId;
    /**
     * Set in initData before any send can happen; onSendCommentSuccess dereferences it without a
     * null check.
     */
    private CommentListFragment mListFragment;
    /**
     * Null until the first logged-in edit click, then reused for every later show.
     */
    private DialogCommentEditor mDialogCommentEditor;

    @Override
    public void setupDagger2Component() {
        // Builds the component with this activity as the module's view; the injected presenter is
        // then reached through getPresenter().
        DaggerFirstCommentComponent.builder().firstCommentModule(new FirstCommentModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_first_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to 0, and that value flows unchecked into the fragment and the
        // send request.
        mContentId = getIntent().getIntExtra("contentId", 0);
        mContentUserId = getIntent().getIntExtra("contentUserId", 0);
        // Only a recreated activity can already hold a fragment in content_layout, so the lookup
        // is skipped on a fresh start.
        CommentListFragment restored = savedInstanceState == null ? null
                : (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        mListFragment = restored != null ? restored : CommentListFragment.newInstance(1, mContentId);
        // Re-applied on the restored path too, because values given through setters are not part
        // of what the fragment manager restores.
        mListFragment.setContentUserId(mContentUserId);
        mListFragment.setCommentListListener(new CommentListAdapter.CommentListListener() {
            // Avatar, more, comment-count, picture and video taps do nothing on this screen; only
            // a tap on the whole item navigates.
            @Override
            public void onAvatar(CommentItemDTO item) {
            }

            @Override
            public void onMore(CommentItemDTO item) {
            }

            @Override
            public void onCommentNum(CommentItemDTO item) {
            }

            @Override
            public void onPicture(CommentItemDTO item) {
            }

            @Override
            public void onVideo(CommentItemDTO item) {
            }

            @Override
            public void onCommentItem(CommentItemDTO item) {
                // Passes the tapped item both as its id and as JSON made by a new Gson on each
                // tap.
                HomeRouterHelper.startSecondCommentList(FirstCommentActivity.this, item.getCommentId(),
                        new Gson().toJson(item));
            }
        });
        // Only a newly created fragment is added; the restored one is already attached to
        // content_layout.
        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, mListFragment).commit();
        }
    }

    @OnClick(R.id.tool_bar_back_image_view)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.comment_edit_ic_image_view)
    public void editClick() {
        // Guests go to the login page and never get an editor.
        if (!LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPageFromApp();
            return;
        }
        // Created once, so the listeners are wired only once; later clicks just show the same
        // instance again.
        if (mDialogCommentEditor == null) {
            mDialogCommentEditor = new DialogCommentEditor();
            mDialogCommentEditor.setTopBarVisible(false);
            // The editor's single callback hides the soft keyboard of whichever view currently has
            // focus.
            mDialogCommentEditor.setDialogCommentEditorListener(() -> KeyboardUtils.hideSoftInput(getCurrentFocus()));
            mDialogCommentEditor.setCommentEditViewListener(new CommentEditView.CommentEditViewListener() {
                @Override
                public void onSend(String content, List<MediaItemDTO> attach) {
                    // Text that XTextUtil.isEmpty reports as empty is refused with a toast and the
                    // dialog stays open, so attachments alone cannot be sent.
                    if (XTextUtil.isEmpty(content)) {
                        toastShort("请输入内容");
                        return;
                    }
                    // The dialog closes before the request starts; its text is cleared only in
                    // onSendCommentSuccess.
                    mDialogCommentEditor.dismiss();
                    getPresenter().sendComment(mContentId, content, mContentUserId, attach);
                }

                // Picture, video and voice requests from the editor are ignored here.
                @Override
                public void onPictureNeed() {
                }

                @Override
                public void onVideoNeed() {
                }

                @Override
                public void onVoiceNeed() {
                }
            });
        }
        mDialogCommentEditor.show(getSupportFragmentManager());
    }

    @Override
    public void onSendCommentSuccess(CommentItemDTO comment) {
        // Relies on initData having set mListFragment, since it is used without a null check.
        mListFragment.addNewComment(comment);
        // Guarded because the editor exists only after an edit click.
        if (mDialogCommentEditor != null) {
            mDialogCommentEditor.clearContent();
        }
    }
}
