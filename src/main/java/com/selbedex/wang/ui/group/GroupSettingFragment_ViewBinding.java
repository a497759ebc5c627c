/*
 * Binds GroupSettingFragment's four view fields to views found under the given root. Clicks on the
 * condition and sub-group management items are routed to the fragment's onClick. unbind reverses
 * this by clearing the fields and the two click listeners, and it may be called only once.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.SettingItemLayout;
import com.selbedex.wang.view.layout.SwitchItemLayout;

/**
 * Describe: 群聊配置 view binding
 */
public class GroupSettingFragment_ViewBinding implements Unbinder {
  private GroupSettingFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View view2131755369;

  private View view2131755370;

  @UiThread
  public GroupSettingFragment_ViewBinding(final GroupSettingFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if the layout lacks the id or holds a view of another type,
    // so a layout change fails at bind time rather than later.
    target.silCanMemberInviteOthers =
        Utils.findRequiredViewAsType(source, R.id.sil_can_member_invite_others, "field 'silCanMemberInviteOthers'", SwitchItemLayout.class);
    view = Utils.findRequiredView(source, R.id.sil_condition, "field 'silCondition' and method 'onClick'");
    target.silCondition = Utils.castView(view, R.id.sil_condition, "field 'silCondition'", SettingItemLayout.class);
    view2131755369 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sil_sub_group_management, "field 'silSubGroupManagement' and method 'onClick'");
    target.silSubGroupManagement =
        Utils.castView(view, R.id.sil_sub_group_management, "field 'silSubGroupManagement'", SettingItemLayout.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingFragment target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.silCanMemberInviteOthers = null;
    target.silCondition = null;
    target.silSubGroupManagement = null;
    target.tbToolBar = null;

    view2131755369.setOnClickListener(null);
    view2131755369 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
  }
}
