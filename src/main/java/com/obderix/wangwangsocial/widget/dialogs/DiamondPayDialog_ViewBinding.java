/*
 * Binds DiamondPayDialog's message, pay button, tip and loading views by id, and routes taps on
 * the pay and cancel buttons to its onViewClicked. The two clickable views are kept in fields so
 * that unbind can remove their listeners as well as clear the dialog's view fields.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DiamondPayDialog_ViewBinding implements Unbinder {
  private DiamondPayDialog target;

  private View viewDpdTvbPay;

  private View viewDpdTvbCancel;

  @UiThread
  public DiamondPayDialog_ViewBinding(DiamondPayDialog target, View source) {
    this.target = target;

    target.dpdTvMessage = Utils.findRequiredViewAsType(source, R.id.dpd_tv_message, "field 'dpdTvMessage'", TextView.class);
    // The pay button is both a field and a click target, so it is found once as a plain View and
    // then cast. The error text names both uses.
    View view = Utils.findRequiredView(source, R.id.dpd_tvb_pay, "field 'dpdTvbPay' and method 'onViewClicked'");
    target.dpdTvbPay = Utils.castView(view, R.id.dpd_tvb_pay, "field 'dpdTvbPay'", TextView.class);
    viewDpdTvbPay = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a fast double tap does not pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dpdTvTip = Utils.findRequiredViewAsType(source, R.id.dpd_tv_tip, "field 'dpdTvTip'", TextView.class);
    target.dpdLoading = Utils.findRequiredViewAsType(source, R.id.dpd_loading, "field 'dpdLoading'", AVLoadingIndicatorView.class);
    // The cancel button has no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.dpd_tvb_cancel, "method 'onViewClicked'");
    viewDpdTvbCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpdTvMessage = null;
    target.dpdTvbPay = null;
    target.dpdTvTip = null;
    target.dpdLoading = null;

    // Removing the listeners stops a late tap from calling onViewClicked on a dialog whose fields
    // are already null.
    viewDpdTvbPay.setOnClickListener(null);
    viewDpdTvbPay = null;
    viewDpdTvbCancel.setOnClickListener(null);
    viewDpdTvbCancel = null;
  }
}
