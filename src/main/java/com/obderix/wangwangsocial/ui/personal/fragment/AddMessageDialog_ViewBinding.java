/*
 * Connects AddMessageDialog's annotated fields to views looked up by id in the inflated layout. It
 * routes clicks on both buttons to the dialog's onClick. Every lookup is required and throws if
 * its id is missing, so the constructor needs the dialog's full layout. unbind clears the fields
 * and listeners and may run only once.
 */
package com.obderix.wangwangsocial.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class AddMessageDialog_ViewBinding implements Unbinder {
  private AddMessageDialog target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  private View view2131755935;

  private View view2131755936;

  @UiThread
  public AddMessageDialog_ViewBinding(AddMessageDialog target, View source) {
    this.target = target;

    View view;
    target.etAddMessage = Utils.findRequiredViewAsType(source, R.id.et_add_message, "field 'etAddMessage'", EditText.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_call_off, "field 'btCallOff' and method 'onClick'");
    target.btCallOff = Utils.castView(view, R.id.bt_call_off, "field 'btCallOff'", Button.class);
    view2131755935 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_send, "field 'btAddSend' and method 'onClick'");
    target.btAddSend = Utils.castView(view, R.id.bt_add_send, "field 'btAddSend'", Button.class);
    view2131755936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMessageDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddMessage = null;
    target.tvInputNum = null;
    target.btCallOff = null;
    target.btAddSend = null;

    view2131755935.setOnClickListener(null);
    view2131755935 = null;
    view2131755936.setOnClickListener(null);
    view2131755936 = null;
  }
}
