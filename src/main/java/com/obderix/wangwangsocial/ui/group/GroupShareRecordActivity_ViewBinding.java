/*
 * Binds the four views of GroupShareRecordActivity by id onto its fields and clears them again on
 * unbind. The one-argument constructor looks the views up under the window's decor view.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupShareRecordActivity_ViewBinding implements Unbinder {
  private GroupShareRecordActivity target;

  @UiThread
  public GroupShareRecordActivity_ViewBinding(GroupShareRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShareRecordActivity_ViewBinding(GroupShareRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source or the view is of
    // another class.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tvGroupMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_group_member_count, "field 'tvGroupMemberCount'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    target.rvShareRecord = Utils.findRequiredViewAsType(source, R.id.rv_share_record, "field 'rvShareRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShareRecordActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.tvGroupMemberCount = null;
    target.tvOnlineCount = null;
    target.rvShareRecord = null;
  }
}
