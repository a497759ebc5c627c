/*
 * Looks up the activity's toolbar and member list by id and assigns them to its fields, then sets
 * those fields back to null on unbind.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupMemberMatchingActivity_ViewBinding implements Unbinder {
  private GroupMemberMatchingActivity target;

  @UiThread
  public GroupMemberMatchingActivity_ViewBinding(GroupMemberMatchingActivity target) {
    // Without a view argument, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberMatchingActivity_ViewBinding(GroupMemberMatchingActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has the wrong type,
    // and the description names the field in that error.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberMatchingActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the bound fields so the activity no longer holds these views.
    target.tbToolBar = null;
    target.rvMemberList = null;
  }
}
