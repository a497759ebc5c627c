/*
 * Binds a ShareRecordActivity's tab strip and view pager fields and wires its toolbar back button
 * to onViewClick, then undoes all of it in unbind. The two-argument constructor looks each view up
 * under the given root view and keeps the back button so unbind can detach its listener later.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShareRecordActivity_ViewBinding implements Unbinder {
  private ShareRecordActivity target;

  private View toolbarIvbLeft;

  @UiThread
  public ShareRecordActivity_ViewBinding(ShareRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRecordActivity_ViewBinding(final ShareRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tll_classify = Utils.findRequiredViewAsType(source, R.id.tll_classify, "field 'tll_classify'", SlidingTabLayout.class);
    target.vp_classify = Utils.findRequiredViewAsType(source, R.id.vp_classify, "field 'vp_classify'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    toolbarIvbLeft = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // forwarding a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordActivity target = this.target;
    // The target is nulled on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tll_classify = null;
    target.vp_classify = null;

    toolbarIvbLeft.setOnClickListener(null);
    toolbarIvbLeft = null;
  }
}
