/*
 * Connects ActivityVideoSelect's views to its fields and click methods. The constructor finds the
 * done text view, the player and the back button in the given root and attaches click listeners,
 * and unbind undoes all of it.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.widget.jzvd.WWJzvdStd;
import com.obderix.wangwangsocial.mediaselector.R;

public class ActivityVideoSelect_ViewBinding implements Unbinder {
  private ActivityVideoSelect target;

  /**
   * Kept so unbind can detach the done button's listener.
   */
  private View view2131492935;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131492901;

  @UiThread
  public ActivityVideoSelect_ViewBinding(ActivityVideoSelect target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVideoSelect_ViewBinding(final ActivityVideoSelect target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.done_text_view, "field 'mDoneTV' and method 'done'");
    target.mDoneTV = Utils.castView(view, R.id.done_text_view, "field 'mDoneTV'", TextView.class);
    view2131492935 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks on the done button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player_view, "field 'mJzvdStd'", WWJzvdStd.class);
    view = Utils.findRequiredView(source, R.id.back_image_view, "method 'backImageViewClick'");
    view2131492901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backImageViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVideoSelect target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoneTV = null;
    target.mJzvdStd = null;

    view2131492935.setOnClickListener(null);
    view2131492935 = null;
    view2131492901.setOnClickListener(null);
    view2131492901 = null;
  }
}
