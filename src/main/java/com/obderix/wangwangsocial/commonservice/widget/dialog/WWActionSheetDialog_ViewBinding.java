/*
 * Connects WWActionSheetDialog to its inflated view. It looks up the required item container and
 * the cancel view, throwing if either is missing, and routes cancel clicks to cancelClick. unbind
 * undoes this once, clearing the dialog's field and the click listener.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWActionSheetDialog_ViewBinding implements Unbinder {
  private WWActionSheetDialog target;

  /**
   * Holds the cancel view so unbind can remove its listener.
   */
  private View view2131492912;

  @UiThread
  public WWActionSheetDialog_ViewBinding(final WWActionSheetDialog target, View source) {
    this.target = target;

    View view;
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'cancelClick'");
    view2131492912 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the pending
    // one is handled, so fast repeat taps cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWActionSheetDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;

    view2131492912.setOnClickListener(null);
    view2131492912 = null;
  }
}
