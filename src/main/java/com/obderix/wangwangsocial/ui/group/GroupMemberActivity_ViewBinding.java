/*
 * Binds the five views of GroupMemberActivity by resource id into its annotated fields and clears
 * them again on unbind. Each lookup fails when a view is missing or has the wrong type, and the
 * field name in each call is used in that failure message.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tvDescMember = Utils.findRequiredViewAsType(source, R.id.tv_desc_member, "field 'tvDescMember'", TextView.class);
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrClassicFrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    // Allowed once per binding; a second call throws because the target was already cleared, and
    // clearing it first drops the reference before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.tvDescMember = null;
    target.rvMemberList = null;
    target.ptrLayout = null;
    target.tvTitle = null;
  }
}
