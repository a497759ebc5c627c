/*
 * Binds WWConfirmDialog's message text and icon views from the inflated layout and sends
 * confirm-button clicks to its confirm method. Each lookup is required and throws when the view is
 * absent. unbind clears the fields and the listener, and works only once.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWConfirmDialog_ViewBinding implements Unbinder {
  private WWConfirmDialog target;

  /**
   * Kept so unbind can detach the click listener from the confirm view.
   */
  private View view2131492920;

  @UiThread
  public WWConfirmDialog_ViewBinding(final WWConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.mMessageTV = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mMessageTV'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_text_view, "method 'confirm'");
    view2131492920 = view;
    // The debouncing listener drops a quick second click, so confirm and its callback run once per
    // burst of rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWConfirmDialog target = this.target;
    // target is nulled just below, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTV = null;
    target.iconView = null;

    view2131492920.setOnClickListener(null);
    view2131492920 = null;
  }
}
