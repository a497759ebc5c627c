/*
 * Binds UserInfoActivity's views from a root view, wires eight clickable views to the activity's
 * single onViewClicked handler, and undoes all of it on unbind. The constructor looks up each view
 * by resource id and assigns it to the activity's field. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener after the activity's fields are cleared.
 * Construction must run on the UI thread after the layout is set. Unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets it to null, which also marks the binding
   * as already cleared.
   */
  private UserInfoActivity target;

  /**
   * These eight views get click listeners in the constructor and are kept so unbind can clear
   * them; the two toolbar buttons have no matching field on the activity.
   */
  private View viewUserHead;

  private View viewLayFriend;

  private View viewLayGroup;

  private View viewLayStory;

  private View viewLayTalk;

  private View viewFloatingButton;

  private View viewToolbarIvbLeft;

  private View viewToolbarIvbRight;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type, so the layout and the activity must stay in step.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // Each clickable view is fetched once as a plain View, then cast for the field, and that same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
    viewUserHead = view;
    // The debouncing listener ignores further clicks until the main thread runs a re-enable step
    // posted by the first click, so a quick double tap calls onViewClicked once; every listener
    // passes the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
    target.uiRlvLabels = Utils.findRequiredViewAsType(source, R.id.ui_rlv_labels, "field 'uiRlvLabels'", RecyclerView.class);
    target.userFriendNum = Utils.findRequiredViewAsType(source, R.id.user_friend_num, "field 'userFriendNum'", TextView.class);
    target.userGroupNum = Utils.findRequiredViewAsType(source, R.id.user_group_num, "field 'userGroupNum'", TextView.class);
    target.userStoryNum = Utils.findRequiredViewAsType(source, R.id.user_story_num, "field 'userStoryNum'", TextView.class);
    target.userTalkNum = Utils.findRequiredViewAsType(source, R.id.user_talk_num, "field 'userTalkNum'", TextView.class);
    target.icon_jian = Utils.findRequiredViewAsType(source, R.id.img_jianjian, "field 'icon_jian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_friend, "field 'layFriend' and method 'onViewClicked'");
    target.layFriend = Utils.castView(view, R.id.lay_friend, "field 'layFriend'", LinearLayout.class);
    viewLayFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_group, "field 'layGroup' and method 'onViewClicked'");
    target.layGroup = Utils.castView(view, R.id.lay_group, "field 'layGroup'", LinearLayout.class);
    viewLayGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_story, "field 'layStory' and method 'onViewClicked'");
    target.layStory = Utils.castView(view, R.id.lay_story, "field 'layStory'", LinearLayout.class);
    viewLayStory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_talk, "field 'layTalk' and method 'onViewClicked'");
    target.layTalk = Utils.castView(view, R.id.lay_talk, "field 'layTalk'", LinearLayout.class);
    viewLayTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.floating_button, "field 'floatingActionButton' and method 'onViewClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.floating_button, "field 'floatingActionButton'", FloatingActionButton.class);
    viewFloatingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userTotalInfo = Utils.findRequiredViewAsType(source, R.id.vp_user_total, "field 'userTotalInfo'", ViewPager.class);
    // The toolbar buttons are bound only for their clicks; the activity has no field for them, so
    // unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    viewToolbarIvbLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_right, "method 'onViewClicked'");
    viewToolbarIvbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.appBarLayout = null;
    target.userHead = null;
    target.userName = null;
    target.userBirthday = null;
    target.uiRlvLabels = null;
    target.userFriendNum = null;
    target.userGroupNum = null;
    target.userStoryNum = null;
    target.userTalkNum = null;
    target.icon_jian = null;
    target.layFriend = null;
    target.layGroup = null;
    target.layStory = null;
    target.layTalk = null;
    target.tvLocation = null;
    target.floatingActionButton = null;
    target.userTotalInfo = null;

    // Listeners are removed through this object's own references, because the activity's fields
    // were nulled above and the toolbar buttons never had fields.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewLayFriend.setOnClickListener(null);
    viewLayFriend = null;
    viewLayGroup.setOnClickListener(null);
    viewLayGroup = null;
    viewLayStory.setOnClickListener(null);
    viewLayStory = null;
    viewLayTalk.setOnClickListener(null);
    viewLayTalk = null;
    viewFloatingButton.setOnClickListener(null);
    viewFloatingButton = null;
    viewToolbarIvbLeft.setOnClickListener(null);
    viewToolbarIvbLeft = null;
    viewToolbarIvbRight.setOnClickListener(null);
    viewToolbarIvbRight = null;
  }
}
