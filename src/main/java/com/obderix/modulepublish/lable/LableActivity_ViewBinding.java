/*
 * Binds LableActivity's views and click handlers from a root view, and unbind later clears them.
 * The constructor looks up backView, noTagLayout and flowlayout, failing if any is missing or has
 * the wrong type. It wires the first two to finishActivity and noTagClick through debouncing
 * listeners. unbind nulls the activity fields, detaches the listeners and may run only once.
 */
package com.obderix.modulepublish.lable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.modulepublish.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LableActivity_ViewBinding implements Unbinder {
  private LableActivity target;

  private View backViewView;

  private View noTagLayoutView;

  @UiThread
  public LableActivity_ViewBinding(LableActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LableActivity_ViewBinding(final LableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'finishActivity'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the activity field has been
    // cleared.
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.noTagLayout, "field 'noTagLayout' and method 'noTagClick'");
    target.noTagLayout = Utils.castView(view, R.id.noTagLayout, "field 'noTagLayout'", LinearLayout.class);
    noTagLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noTagClick();
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.noTagLayout = null;
    target.flowlayout = null;

    backViewView.setOnClickListener(null);
    backViewView = null;
    noTagLayoutView.setOnClickListener(null);
    noTagLayoutView = null;
  }
}
