/*
 * Connects GroupSettingActivity's annotated fields to views found in its layout and routes clicks
 * on four views to its onClick. The constructor looks up each view by id and casts it to the
 * field's type. The four clickable views are kept in fields so unbind can detach their listeners.
 * unbind nulls every field and may run only once for each binding object.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.widget.AsyncImageView;

/**
 * Holds the target activity and the four clickable views from construction until unbind.
 */
public class GroupSettingActivity_ViewBinding implements Unbinder {
  private GroupSettingActivity target;

  /**
   * Clickable personal avatar row, kept only so unbind can remove its listener.
   */
  private View view2131755524;

  /**
   * Clickable chat background row, kept for unbinding.
   */
  private View view2131755531;

  /**
   * Clickable clear-history row, kept for unbinding.
   */
  private View view2131755532;

  /**
   * Group avatar row, which has no field in the activity; this reference is the only one used to
   * detach its listener.
   */
  private View view2131755528;

  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has another type, and the message
    // names the field so the failure can be traced.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tvGroupMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_group_member_count, "field 'tvGroupMemberCount'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    // The view is found and cast in two steps because the uncast View is also needed to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_setting_avatar, "field 'tvSettingAvatar' and method 'onClick'");
    target.tvSettingAvatar = Utils.castView(view, R.id.tv_setting_avatar, "field 'tvSettingAvatar'", TextView.class);
    view2131755524 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civSettingAvatar = Utils.findRequiredViewAsType(source, R.id.civ_setting_avatar, "field 'civSettingAvatar'", CircleImageView.class);
    target.tvSettingNickName = Utils.findRequiredViewAsType(source, R.id.tv_setting_nick_name, "field 'tvSettingNickName'", TextView.class);
    target.tvSettingGroupAvatar = Utils.findRequiredViewAsType(source, R.id.tv_setting_group_avatar, "field 'tvSettingGroupAvatar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_chat_bg, "field 'tvSettingChatBg' and method 'onClick'");
    target.tvSettingChatBg = Utils.castView(view, R.id.tv_setting_chat_bg, "field 'tvSettingChatBg'", TextView.class);
    view2131755531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_clr_chat_history, "field 'tvSettingClrChatHistory' and method 'onClick'");
    target.tvSettingClrChatHistory = Utils.castView(view, R.id.tv_setting_clr_chat_history, "field 'tvSettingClrChatHistory'", TextView.class);
    view2131755532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingNoBother = Utils.findRequiredViewAsType(source, R.id.tv_setting_no_bother, "field 'tvSettingNoBother'", TextView.class);
    target.sbSwitchNoBother = Utils.findRequiredViewAsType(source, R.id.sb_switch_no_bother, "field 'sbSwitchNoBother'", SwitchButton.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvSettingApply = Utils.findRequiredViewAsType(source, R.id.tv_setting_apply, "field 'tvSettingApply'", TextView.class);
    target.sbSwitchApply = Utils.findRequiredViewAsType(source, R.id.sb_switch_apply, "field 'sbSwitchApply'", SwitchButton.class);
    target.rlApplyAttendContainer = Utils.findRequiredViewAsType(source, R.id.rl_apply_attend_container, "field 'rlApplyAttendContainer'", RelativeLayout.class);
    target.groupHead = Utils.findRequiredViewAsType(source, R.id.ags_aiv_group_head, "field 'groupHead'", AsyncImageView.class);
    // Only a method binding exists for this id, so the view is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_setting_group_avatar, "method 'onClick'");
    view2131755528 = view;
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
    GroupSettingActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are reset.
    this.target = null;

    target.tbToolBar = null;
    target.tvGroupMemberCount = null;
    target.tvOnlineCount = null;
    target.tvSettingAvatar = null;
    target.civSettingAvatar = null;
    target.tvSettingNickName = null;
    target.tvSettingGroupAvatar = null;
    target.tvSettingChatBg = null;
    target.tvSettingClrChatHistory = null;
    target.tvSettingNoBother = null;
    target.sbSwitchNoBother = null;
    target.etNickName = null;
    target.tvSettingApply = null;
    target.sbSwitchApply = null;
    target.rlApplyAttendContainer = null;
    target.groupHead = null;

    // Removing the listeners drops their references to the activity held by the views.
    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755531.setOnClickListener(null);
    view2131755531 = null;
    view2131755532.setOnClickListener(null);
    view2131755532 = null;
    view2131755528.setOnClickListener(null);
    view2131755528 = null;
  }
}
