/*
 * Connects WWDialogReport to its inflated layout. The constructor assigns the spinner field and
 * attaches debounced click listeners that forward the cancel and confirm views to cancelClick and
 * confirmClick. It keeps both clickable views so unbind can detach their listeners and clear the
 * target; unbind may run only once, and a second call throws IllegalStateException.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWDialogReport_ViewBinding implements Unbinder {
  private WWDialogReport target;

  private View view2131492912;

  private View view2131492920;

  @UiThread
  public WWDialogReport_ViewBinding(final WWDialogReport target, View source) {
    this.target = target;

    View view;
    // The lookup is required: if the layout lacks this id, or the view is not a Spinner, an
    // exception naming the field is thrown.
    target.mTypeSP = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'mTypeSP'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'cancelClick'");
    view2131492912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_text_view, "method 'confirmClick'");
    view2131492920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWDialogReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeSP = null;

    view2131492912.setOnClickListener(null);
    view2131492912 = null;
    view2131492920.setOnClickListener(null);
    view2131492920 = null;
  }
}
