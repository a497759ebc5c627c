/*
 * Binds LocateGroupFragment's toolbar and recycler view fields to views found by id in the
 * inflated layout, and sets them back to null in unbind. No click handlers are bound here; the
 * fragment registers its own listeners.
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

public class LocateGroupFragment_ViewBinding implements Unbinder {
  private LocateGroupFragment target;

  @UiThread
  public LocateGroupFragment_ViewBinding(LocateGroupFragment target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.rvRecyclerGroupList = Utils.findRequiredViewAsType(source, R.id.rv_recycler_group_list, "field 'rvRecyclerGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocateGroupFragment target = this.target;
    // Because target is cleared first, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.rvRecyclerGroupList = null;
  }
}
