/*
 * Binds the view fields of StoryDetailPhotoFragment to views in its layout, and routes clicks on
 * four of them to the fragment's single onClick method. The constructor looks up every field by
 * id, and unbind reverses this: it nulls the fields and detaches the click listeners. unbind may
 * run only once, after the constructor, because the second call finds target null and throws.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.SocialToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lookups fail with an exception when an id is absent or the view has the wrong type, so each
 * field here must have a matching view in the layout.
 */
public class StoryDetailPhotoFragment_ViewBinding implements Unbinder {
    private StoryDetailPhotoFragment target;

    /**
     * These four fields keep the clickable views themselves, so unbind can remove their listeners
     * even after the fragment's own fields have been cleared.
     */
    private View view2131755791;
    private View view2131755800;
    private View view2131755799;
    private View view2131755790;

    @UiThread
    public StoryDetailPhotoFragment_ViewBinding(final StoryDetailPhotoFragment target, View source) {
        this.target = target;

        target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.flBgTop = Utils.findRequiredViewAsType(source, R.id.fl_bg_top, "field 'flBgTop'", FrameLayout.class);
        target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
        target.rbIndicator = Utils.findRequiredViewAsType(source, R.id.rb_indicator, "field 'rbIndicator'", RadioButton.class);
        target.llPagerIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_pager_indicator_container, "field 'llPagerIndicatorContainer'", RadioGroup.class);
        target.rlHeadContainer = Utils.findRequiredViewAsType(source, R.id.rl_head_container, "field 'rlHeadContainer'", RelativeLayout.class);
        // The voice switcher, comments, like and share views each go through findRequiredView and
        // castView separately, so the raw view can be stored for unbind. A
        // DebouncingOnClickListener then drops rapid repeat clicks.
        View iv_switcher = Utils.findRequiredView(source, R.id.iv_voice_switcher, "field 'ivVoiceSwitcher' and method 'onClick'");
        target.ivVoiceSwitcher = Utils.castView(iv_switcher, R.id.iv_voice_switcher, "field 'ivVoiceSwitcher'", ImageView.class);
        this.view2131755791 = iv_switcher;
        iv_switcher.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views forward to the same target.onClick, so that method must
                // tell them apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tflLabels = Utils.findRequiredViewAsType(source, R.id.tfl_labels, "field 'tflLabels'", FlowLayout.class);
        // divider is bound as a plain View, so no type check is done on it.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTimeLan = Utils.findRequiredViewAsType(source, R.id.tv_time_landscape, "field 'tvTimeLan'", TextView.class);
        target.tvWatched = Utils.findRequiredViewAsType(source, R.id.tv_watched, "field 'tvWatched'", TextView.class);
        // Same lookup, store and forward pattern as the voice switcher.
        View tv_comments = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onClick'");
        target.tvComments = Utils.castView(tv_comments, R.id.tv_comments, "field 'tvComments'", TextView.class);
        this.view2131755800 = tv_comments;
        tv_comments.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern for the like view.
        View tv_like = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
        target.tvLike = Utils.castView(tv_like, R.id.tv_like, "field 'tvLike'", TextView.class);
        this.view2131755799 = tv_like;
        tv_like.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", FrameLayout.class);
        // Same pattern for the share view.
        View iv_share = Utils.findRequiredView(source, R.id.iv_share_tree, "field 'ivShareTree' and method 'onClick'");
        target.ivShareTree = Utils.castView(iv_share, R.id.iv_share_tree, "field 'ivShareTree'", ImageView.class);
        this.view2131755790 = iv_share;
        iv_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Fields are nulled before the listeners are detached. The order is harmless because the
     * listeners are removed through the stored views, not through the fragment's fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoryDetailPhotoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpViewPager = null;
        target.flEmpty = null;
        target.flBgTop = null;
        target.tbToolBar = null;
        target.rbIndicator = null;
        target.llPagerIndicatorContainer = null;
        target.rlHeadContainer = null;
        target.ivVoiceSwitcher = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tflLabels = null;
        target.divider = null;
        target.avAvatar = null;
        target.tvUserName = null;
        target.tvLocation = null;
        target.tvTimeLan = null;
        target.tvWatched = null;
        target.tvComments = null;
        target.tvLike = null;
        target.rlBottomContainer = null;
        target.ivShareTree = null;

        // Removing each listener stops the binding from calling back into a fragment whose views
        // have been cleared.
        view2131755791.setOnClickListener(null);
        view2131755791 = null;
        view2131755800.setOnClickListener(null);
        view2131755800 = null;
        view2131755799.setOnClickListener(null);
        view2131755799 = null;
        view2131755790.setOnClickListener(null);
        view2131755790 = null;
    }
}
