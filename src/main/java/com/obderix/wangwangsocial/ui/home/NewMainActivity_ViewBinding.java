/*
 * Connects two NewMainActivity fields to views looked up by id under a root view, and unbind()
 * clears those fields again.
 */
package com.obderix.wangwangsocial.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.NavigationBar;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the lookup root, so both ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    // The description string names the target field so that the error is readable when the id is
    // missing or the view has another type.
    target.flHomeFg = Utils.findRequiredViewAsType(source, R.id.fl_home_fg, "field 'flHomeFg'", FrameLayout.class);
    target.nvbChose = Utils.findRequiredViewAsType(source, R.id.nvb_chose, "field 'nvbChose'", NavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainActivity target = this.target;
    // A second unbind() throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHomeFg = null;
    target.nvbChose = null;
  }
}
