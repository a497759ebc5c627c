/*
 * Looks up the fragment's five annotated views in the inflated layout and stores them in its
 * fields, and sets those fields back to null on unbind.
 */
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ModuleLayout;

public class UserLabelFragment_ViewBinding implements Unbinder {
  private UserLabelFragment target;

  @UiThread
  public UserLabelFragment_ViewBinding(UserLabelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field from the description string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.ulMlSelected = Utils.findRequiredViewAsType(source, R.id.ul_ml_selected, "field 'ulMlSelected'", ModuleLayout.class);
    target.ulAluSelected = Utils.findRequiredViewAsType(source, R.id.ul_alu_selected, "field 'ulAluSelected'", TagFlowLayout.class);
    target.ulAluBank = Utils.findRequiredViewAsType(source, R.id.ul_alu_bank, "field 'ulAluBank'", TagFlowLayout.class);
    target.ulMlBank = Utils.findRequiredViewAsType(source, R.id.ul_ml_bank, "field 'ulMlBank'", ModuleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind throws IllegalStateException instead
    // of running again.
    UserLabelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ulMlSelected = null;
    target.ulAluSelected = null;
    target.ulAluBank = null;
    target.ulMlBank = null;
  }
}
