/*
 * Binds the toolbar and tag flow layout fields of ShowAllLabelFragment by id from the root view.
 * Butter Knife's findRequiredViewAsType throws if a view is missing or has another type. unbind
 * nulls both fields and throws IllegalStateException if it is called a second time.
 */
package com.selbedex.wang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;

public class ShowAllLabelFragment_ViewBinding implements Unbinder {
  private ShowAllLabelFragment target;

  @UiThread
  public ShowAllLabelFragment_ViewBinding(ShowAllLabelFragment target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.tflLabels = Utils.findRequiredViewAsType(source, R.id.tfl_labels, "field 'tflLabels'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllLabelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.tflLabels = null;
  }
}
