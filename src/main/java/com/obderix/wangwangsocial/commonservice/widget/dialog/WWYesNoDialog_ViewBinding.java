/*
 * Binds WWYesNoDialog's view fields and click handlers to its layout. The constructor resolves the
 * cancel and confirm text views, both stubs and the icon image, all of them required. It also
 * attaches debounced listeners that call dialogCancel and dialogConfirm. unbind nulls every field
 * and detaches both listeners, and may run once.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWYesNoDialog_ViewBinding implements Unbinder {
  private WWYesNoDialog target;

  private View view2131492912;

  private View view2131492920;

  @UiThread
  public WWYesNoDialog_ViewBinding(final WWYesNoDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description string names both so
    // a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "field 'mCancelTV' and method 'dialogCancel'");
    target.mCancelTV = Utils.castView(view, R.id.cancel_text_view, "field 'mCancelTV'", TextView.class);
    // Kept so unbind can detach the listener after the dialog's fields are cleared.
    view2131492912 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not run dialogCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_text_view, "field 'mConfirmTV' and method 'dialogConfirm'");
    target.mConfirmTV = Utils.castView(view, R.id.confirm_text_view, "field 'mConfirmTV'", TextView.class);
    view2131492920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogConfirm();
      }
    });
    // findRequiredViewAsType fails when the id is absent or the view has a different type.
    target.mOneLineStub = Utils.findRequiredViewAsType(source, R.id.one_line_stub, "field 'mOneLineStub'", ViewStub.class);
    target.mTwoLineStub = Utils.findRequiredViewAsType(source, R.id.two_line_stub, "field 'mTwoLineStub'", ViewStub.class);
    target.mIconIV = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'mIconIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWYesNoDialog target = this.target;
    // Guards against clearing twice, since the listener fields below are already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelTV = null;
    target.mConfirmTV = null;
    target.mOneLineStub = null;
    target.mTwoLineStub = null;
    target.mIconIV = null;

    // Removing the listeners drops their captured reference to the dialog.
    view2131492912.setOnClickListener(null);
    view2131492912 = null;
    view2131492920.setOnClickListener(null);
    view2131492920 = null;
  }
}
