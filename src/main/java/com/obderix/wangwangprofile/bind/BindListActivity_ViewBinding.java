/*
 * Binds BindListActivity's views from its layout. The constructor looks up the four platform rows,
 * assigns them to the activity's fields and attaches a debounced click listener on finishView that
 * calls onFinishViewClicked. unbind undoes this by clearing the fields, removing the listener and
 * dropping its references, and it may run only once.
 */
package com.obderix.wangwangprofile.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.view.BindPlatformLayout;

public class BindListActivity_ViewBinding implements Unbinder {
  private BindListActivity target;

  private View view2131492996;

  @UiThread
  public BindListActivity_ViewBinding(BindListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindListActivity_ViewBinding(final BindListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in its message.
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", BindPlatformLayout.class);
    target.wbLayout = Utils.findRequiredViewAsType(source, R.id.wbLayout, "field 'wbLayout'", BindPlatformLayout.class);
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wxLayout, "field 'wxLayout'", BindPlatformLayout.class);
    target.qqLayout = Utils.findRequiredViewAsType(source, R.id.qqLayout, "field 'qqLayout'", BindPlatformLayout.class);
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLayout = null;
    target.wbLayout = null;
    target.wxLayout = null;
    target.qqLayout = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
  }
}
