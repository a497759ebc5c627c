/*
 * Binds the story video detail screen's views into a StoryDetailVideoFragment and wires five of
 * them to the fragment's single onClick handler. The constructor looks up each view by id in the
 * source view and stores it on the fragment. It also keeps private references to the clickable
 * views so that unbind can detach their listeners later. unbind clears the fragment's view fields
 * and those listeners, and it can run only once; a second call throws.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.FixedTextureVideoView;
import com.obderix.wangwangsocial.view.SocialToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoryDetailVideoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StoryDetailVideoFragment target;

  /**
   * Kept only so unbind can remove the click listener from the play button.
   */
  private View ivPlayView;

  private View tvCommentsView;

  private View tvLikeView;

  private View ivShareTreeView;

  /**
   * The empty view is bound for clicks only and the fragment gets no field for it, so this
   * reference is unbind's only handle to it.
   */
  private View emptyView;

  @UiThread
  public StoryDetailVideoFragment_ViewBinding(final StoryDetailVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. Any layout change must keep every id and type listed here.
    target.textureVideoView = Utils.findRequiredViewAsType(source, R.id.texture_video_view, "field 'textureVideoView'", FixedTextureVideoView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // Found as a plain View first so the same instance can be cast into the field and also receive
    // the listener. The description string appears in the exception if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding. All five
    // clickable views share the fragment's one onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.flBgTop = Utils.findRequiredViewAsType(source, R.id.fl_bg_top, "field 'flBgTop'", FrameLayout.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rlHeadContainer = Utils.findRequiredViewAsType(source, R.id.rl_head_container, "field 'rlHeadContainer'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tflLabels = Utils.findRequiredViewAsType(source, R.id.tfl_labels, "field 'tflLabels'", FlowLayout.class);
    // Stored as a plain View, so no type check happens for the divider.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvWatched = Utils.findRequiredViewAsType(source, R.id.tv_watched, "field 'tvWatched'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onClick'");
    target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    tvCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", FrameLayout.class);
    target.rlRootContainer = Utils.findRequiredViewAsType(source, R.id.rl_root_container, "field 'rlRootContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_tree, "field 'ivShareTree' and method 'onClick'");
    target.ivShareTree = Utils.castView(view, R.id.iv_share_tree, "field 'ivShareTree'", ImageView.class);
    ivShareTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is only a method binding, so the view is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryDetailVideoFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.textureVideoView = null;
    target.ivCover = null;
    target.ivPlay = null;
    target.pbLoading = null;
    target.flBgTop = null;
    target.tbToolBar = null;
    target.rlHeadContainer = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tflLabels = null;
    target.divider = null;
    target.avAvatar = null;
    target.tvUserName = null;
    target.tvLocation = null;
    target.tvWatched = null;
    target.tvComments = null;
    target.tvLike = null;
    target.rlBottomContainer = null;
    target.rlRootContainer = null;
    target.ivShareTree = null;

    // Each listener captured the fragment, so it is detached here to stop the views holding the
    // fragment after unbinding.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvCommentsView.setOnClickListener(null);
    tvCommentsView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    ivShareTreeView.setOnClickListener(null);
    ivShareTreeView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
