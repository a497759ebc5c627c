/*
 * Binds InviteSearchFragment's three view fields to views found by id in the given root view, and
 * clears them again on unbind. Each lookup fails at once if the id is missing or the view has
 * another type.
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
import com.selbedex.wang.view.layout.ModuleLayout;

public class InviteSearchFragment_ViewBinding implements Unbinder {
  private InviteSearchFragment target;

  @UiThread
  public InviteSearchFragment_ViewBinding(InviteSearchFragment target, View source) {
    this.target = target;

    target.mlTitle = Utils.findRequiredViewAsType(source, R.id.ml_title, "field 'mlTitle'", ModuleLayout.class);
    target.rvInviteList = Utils.findRequiredViewAsType(source, R.id.rv_invite_list, "field 'rvInviteList'", RecyclerView.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSearchFragment target = this.target;
    // unbind works only once: the first call drops the target, so a second call throws instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlTitle = null;
    target.rvInviteList = null;
    target.tbToolBar = null;
  }
}
