// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.WheelView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a BottomWheelDialog to its view: the wheel and the confirm label become fields of the
 * dialog, and the confirm label also calls the dialog's onClick. unbind clears both fields and the
 * listener.
 */
public class BottomWheelDialog_ViewBinding implements Unbinder {
  private BottomWheelDialog target;

  private View view2131296458;

  @UiThread
  public BottomWheelDialog_ViewBinding(final BottomWheelDialog target, View source) {
    this.target = target;

    View view;
    target.wvWheelView = Utils.findRequiredViewAsType(source, R.id.wv_wheel_view, "field 'wvWheelView'", WheelView.class);
    // A single lookup serves both the tvConfirm field and the click listener, so the string names
    // both in a failure.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    // castView checks that the view found is a TextView before it is stored in the field.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131296458 = view;
    // Repeated taps within one debounce window reach onClick only once, so the wheel's value is
    // confirmed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after this.target is set to
    // null.
    BottomWheelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the dialog no longer keeps references to its views once bindings
    // are cleared.
    target.wvWheelView = null;
    target.tvConfirm = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
