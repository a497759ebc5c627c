/*
 * Binds the views of ContentDetailActivity's layout to its fields and click handlers with
 * ButterKnife, and undoes that in unbind. The constructor looks up each required view under the
 * given root, casts it to the field's type and stores it on the activity. For the six clickable
 * views it also keeps a reference and sets a debouncing listener that calls the matching activity
 * method. unbind may be called only once; it nulls the activity's view fields and removes each
 * listener, so the binding no longer links the views to the activity.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.widget.CommentNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.FansNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.commonservice.widget.ObservableNestedScrollView;
import com.obderix.wangwangsocial.commonservice.widget.ShareNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.SupportView;
import com.obderix.wangwangsocial.commonservice.widget.jzvd.WWJzvdStd;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound. unbind sets it to null, and that null is also how a second
     * unbind call is detected.
     */
    private ContentDetailActivity target;

    /**
     * Click views are kept here, apart from the activity's fields, so unbind can still detach
     * their listeners after clearing those fields; the back button has no field at all.
     */
    private View avatarClickView;
    private View tagClickView;
    private View toolbarMoreClickView;
    private View commentEditClickView;
    private View toolbarAvatarClickView;
    private View toolbarBackClickView;

    @UiThread
    public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is missing
        // from the layout; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.avatar_image_view, "field 'mAvatarIV' and method 'avatarClick'");
        target.mAvatarIV = Utils.castView(view, R.id.avatar_image_view, "field 'mAvatarIV'", ImageView.class);
        avatarClickView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a quick double tap calls avatarClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick();
            }
        });
        // findRequiredViewAsType combines the lookup and the cast for views that need no click
        // listener.
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTV'", TextView.class);
        target.mFansNumTV = Utils.findRequiredViewAsType(source, R.id.fans_count_text_view, "field 'mFansNumTV'", FansNumTextView.class);
        target.mFollowView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'mFollowView'", FollowView.class);
        // mUserInfoLayout and mToolbarLayout are plain View fields, so no type check is done on
        // them.
        target.mUserInfoLayout = Utils.findRequiredView(source, R.id.user_info_layout, "field 'mUserInfoLayout'");
        target.mToolbarLayout = Utils.findRequiredView(source, R.id.tool_bar_layout, "field 'mToolbarLayout'");
        // The same view object becomes both the mTagTV field and the tagClick target.
        view = Utils.findRequiredView(source, R.id.tag_name_text_view, "field 'mTagTV' and method 'tagClick'");
        target.mTagTV = Utils.castView(view, R.id.tag_name_text_view, "field 'mTagTV'", TextView.class);
        tagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tagClick();
            }
        });
        target.mContentTV = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'mContentTV'", TextView.class);
        // The view with this id must be an ObservableNestedScrollView, or the cast check fails.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", ObservableNestedScrollView.class);
        target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'mCommentRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'mToolbarMoreIV' and method 'toolbarMore'");
        target.mToolbarMoreIV = Utils.castView(view, R.id.toolbar_more, "field 'mToolbarMoreIV'", ImageView.class);
        toolbarMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbarMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_edit_ic_image_view, "field 'mCommentEditICIV' and method 'icCommentEditPressed'");
        target.mCommentEditICIV = Utils.castView(view, R.id.comment_edit_ic_image_view, "field 'mCommentEditICIV'", ImageView.class);
        commentEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.icCommentEditPressed();
            }
        });
        target.mSupportView = Utils.findRequiredViewAsType(source, R.id.support_view, "field 'mSupportView'", SupportView.class);
        target.mShareNumTV = Utils.findRequiredViewAsType(source, R.id.share_num_text_view, "field 'mShareNumTV'", ShareNumTextView.class);
        target.mCommentNumTV = Utils.findRequiredViewAsType(source, R.id.comment_num_text_view, "field 'mCommentNumTV'", CommentNumTextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mVoicePlayView = Utils.findRequiredViewAsType(source, R.id.voice_play_view, "field 'mVoicePlayView'", VoicePlayView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_avatar_image_view, "field 'mToolbarAvatarIV' and method 'toolbarAvatarClick'");
        target.mToolbarAvatarIV = Utils.castView(view, R.id.toolbar_avatar_image_view, "field 'mToolbarAvatarIV'", ImageView.class);
        toolbarAvatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbarAvatarClick();
            }
        });
        target.mToolbarNameTV = Utils.findRequiredViewAsType(source, R.id.toolbar_name_text_view, "field 'mToolbarNameTV'", TextView.class);
        target.mToolbarFollowView = Utils.findRequiredViewAsType(source, R.id.toolbar_follow_view, "field 'mToolbarFollowView'", FollowView.class);
        target.mMediaLayout = Utils.findRequiredViewAsType(source, R.id.media_content_layout, "field 'mMediaLayout'", FrameLayout.class);
        target.mPicturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_recycler_view, "field 'mPicturesRecyclerView'", RecyclerView.class);
        target.mPageIndexTV = Utils.findRequiredViewAsType(source, R.id.page_index_text_view, "field 'mPageIndexTV'", TextView.class);
        target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mJzvdStd'", WWJzvdStd.class);
        // The back button is looked up only to attach backPress; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_view, "method 'backPress'");
        toolbarBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first, so a second unbind call sees null and
        // throws.
        ContentDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no view references after
        // unbinding.
        target.mAvatarIV = null;
        target.mNameTV = null;
        target.mFansNumTV = null;
        target.mFollowView = null;
        target.mUserInfoLayout = null;
        target.mToolbarLayout = null;
        target.mTagTV = null;
        target.mContentTV = null;
        target.mNestedScrollView = null;
        target.mCommentRecyclerView = null;
        target.mToolbarMoreIV = null;
        target.mCommentEditICIV = null;
        target.mSupportView = null;
        target.mShareNumTV = null;
        target.mCommentNumTV = null;
        target.mRefreshLayout = null;
        target.mVoicePlayView = null;
        target.mToolbarAvatarIV = null;
        target.mToolbarNameTV = null;
        target.mToolbarFollowView = null;
        target.mMediaLayout = null;
        target.mPicturesRecyclerView = null;
        target.mPageIndexTV = null;
        target.mJzvdStd = null;

        // Each saved click view has its listener removed before the reference is dropped, so those
        // views stop calling into the activity.
        avatarClickView.setOnClickListener(null);
        avatarClickView = null;
        tagClickView.setOnClickListener(null);
        tagClickView = null;
        toolbarMoreClickView.setOnClickListener(null);
        toolbarMoreClickView = null;
        commentEditClickView.setOnClickListener(null);
        commentEditClickView = null;
        toolbarAvatarClickView.setOnClickListener(null);
        toolbarAvatarClickView = null;
        toolbarBackClickView.setOnClickListener(null);
        toolbarBackClickView = null;
    }
}
