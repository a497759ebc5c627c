/*
 * Binds GroupSettingSubGroupEnableFragment's toolbar and sub-group list fields to views under the
 * given root, and sets no click listeners. unbind nulls both fields and the stored target.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;

public class GroupSettingSubGroupEnableFragment_ViewBinding implements Unbinder {
  private GroupSettingSubGroupEnableFragment target;

  @UiThread
  public GroupSettingSubGroupEnableFragment_ViewBinding(GroupSettingSubGroupEnableFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if either id is missing or holds a view of another type.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.rvSubGroupList = Utils.findRequiredViewAsType(source, R.id.rv_sub_group_list, "field 'rvSubGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingSubGroupEnableFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tbToolBar = null;
    target.rvSubGroupList = null;
  }
}
