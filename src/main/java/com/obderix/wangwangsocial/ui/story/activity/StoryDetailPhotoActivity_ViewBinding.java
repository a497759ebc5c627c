/*
 * Finds the photo story detail screen's views by resource id and assigns them to fields of a
 * StoryDetailPhotoActivity. It attaches click handlers to five of those views, and every handler
 * forwards to the activity's single onClick method. Lookups run against the window decor view or a
 * root the caller passes in. A missing id or wrong view type throws, with a message naming the
 * field. The clickable views are also kept in this binding's own fields, so that unbind can detach
 * their listeners after nulling the activity's fields. unbind must be called at most once.
 */
package com.obderix.wangwangsocial.ui.story.activity;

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

public class StoryDetailPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private StoryDetailPhotoActivity target;

  /**
   * Holds the clickable view apart from the activity's field, so unbind can still reach it after
   * that field is nulled; the next four fields serve the same purpose.
   */
  private View ivVoiceSwitcherView;

  private View tvWatchedView;

  private View tvCommentsView;

  private View tvLikeView;

  private View ivShareTreeView;

  @UiThread
  public StoryDetailPhotoActivity_ViewBinding(StoryDetailPhotoActivity target) {
    // Using the decor view as root requires the content layout to be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryDetailPhotoActivity_ViewBinding(final StoryDetailPhotoActivity target, View source) {
    this.target = target;

    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.flBgTop = Utils.findRequiredViewAsType(source, R.id.fl_bg_top, "field 'flBgTop'", FrameLayout.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rbIndicator = Utils.findRequiredViewAsType(source, R.id.rb_indicator, "field 'rbIndicator'", RadioButton.class);
    target.llPagerIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_pager_indicator_container, "field 'llPagerIndicatorContainer'", RadioGroup.class);
    target.rlHeadContainer = Utils.findRequiredViewAsType(source, R.id.rl_head_container, "field 'rlHeadContainer'", RelativeLayout.class);
    // The raw View is fetched first because the listener is set on it and it is kept for unbind,
    // while the type-checked cast goes into the activity's field. The message names both the field
    // and the method, so a missing view reports both uses.
    View view = Utils.findRequiredView(source, R.id.iv_voice_switcher, "field 'ivVoiceSwitcher' and method 'onClick'");
    target.ivVoiceSwitcher = Utils.castView(view, R.id.iv_voice_switcher, "field 'ivVoiceSwitcher'", ImageView.class);
    ivVoiceSwitcherView = view;
    // The debouncing listener suppresses clicks that arrive in rapid succession, so a double tap
    // reaches onClick once. p0 is the clicked view, which lets onClick tell which of the five
    // views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tflLabels = Utils.findRequiredViewAsType(source, R.id.tfl_labels, "field 'tflLabels'", FlowLayout.class);
    // divider is bound as a plain View, so no type check applies to it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTimeLan = Utils.findRequiredViewAsType(source, R.id.tv_time_landscape, "field 'tvTimeLan'", TextView.class);
    // Reuses the local view variable with the same pattern as the voice switcher: the cast copy
    // goes to the activity field and the raw view is kept here.
    view = Utils.findRequiredView(source, R.id.tv_watched, "field 'tvWatched' and method 'onClick'");
    target.tvWatched = Utils.castView(view, R.id.tv_watched, "field 'tvWatched'", TextView.class);
    tvWatchedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The last clickable view. After this, all five listener fields are non-null, which unbind
    // relies on when it dereferences them.
    view = Utils.findRequiredView(source, R.id.iv_share_tree, "field 'ivShareTree' and method 'onClick'");
    target.ivShareTree = Utils.castView(view, R.id.iv_share_tree, "field 'ivShareTree'", ImageView.class);
    ivShareTreeView = view;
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
    StoryDetailPhotoActivity target = this.target;
    // Throws on a second call before anything is nulled, so a repeated unbind cannot hit the
    // already-null listener fields below.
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

    // Listeners are removed from the views themselves because each anonymous listener references
    // the activity. This must use the binding's own fields, since the activity's fields were
    // nulled above.
    ivVoiceSwitcherView.setOnClickListener(null);
    ivVoiceSwitcherView = null;
    tvWatchedView.setOnClickListener(null);
    tvWatchedView = null;
    tvCommentsView.setOnClickListener(null);
    tvCommentsView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    ivShareTreeView.setOnClickListener(null);
    ivShareTreeView = null;
  }
}
