/*
 * Butter Knife binding for LableActivity. It finds the done text and the flow layout in the
 * activity's view tree, assigns them to the activity's fields, and routes done clicks to
 * checkToHome. unbind reverses all of this so the view tree is no longer held.
 */
package com.obderix.wangwanglogin.lable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwanglogin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LableActivity_ViewBinding implements Unbinder {
  private LableActivity target;

  private View doneTextView;

  @UiThread
  public LableActivity_ViewBinding(LableActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LableActivity_ViewBinding(final LableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.doneText, "field 'doneText' and method 'checkToHome'");
    target.doneText = Utils.castView(view, R.id.doneText, "field 'doneText'", TextView.class);
    doneTextView = view;
    // Debounced listener, so rapid repeated taps on done do not each call checkToHome.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkToHome();
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneText = null;
    target.flowlayout = null;

    // The view reference is kept only so its listener can be cleared here.
    doneTextView.setOnClickListener(null);
    doneTextView = null;
  }
}
