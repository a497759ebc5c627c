/*
 * Connects JoinForumDialog's annotated fields to views looked up by id in the inflated layout, and
 * wires the go and cancel views to onViewClicked. Each required lookup throws an exception naming
 * the field when a view is missing or has the wrong type, so layout ids and field types must stay
 * in step with the dialog. unbind reverses this work once: it clears the dialog's view fields and
 * detaches both click listeners.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.wang.avi.AVLoadingIndicatorView;

public class JoinForumDialog_ViewBinding implements Unbinder {
  private JoinForumDialog target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; cancel has no field in
   * the dialog, so this is its only reference.
   */
  private View djfTvbGoView;

  private View djfTvbCancelView;

  @UiThread
  public JoinForumDialog_ViewBinding(JoinForumDialog target, View source) {
    this.target = target;

    target.djfTvPassword = Utils.findRequiredViewAsType(source, R.id.djf_tv_password, "field 'djfTvPassword'", TextView.class);
    target.djfEtCode1 = Utils.findRequiredViewAsType(source, R.id.djf_et_code1, "field 'djfEtCode1'", EditText.class);
    target.djfEtCode2 = Utils.findRequiredViewAsType(source, R.id.djf_et_code2, "field 'djfEtCode2'", EditText.class);
    target.djfEtCode3 = Utils.findRequiredViewAsType(source, R.id.djf_et_code3, "field 'djfEtCode3'", EditText.class);
    target.djfEtCode4 = Utils.findRequiredViewAsType(source, R.id.djf_et_code4, "field 'djfEtCode4'", EditText.class);
    target.djfLlCodes = Utils.findRequiredViewAsType(source, R.id.djf_ll_codes, "field 'djfLlCodes'", LinearLayout.class);
    target.djfTvPrice = Utils.findRequiredViewAsType(source, R.id.djf_tv_price, "field 'djfTvPrice'", TextView.class);
    target.djfTvPriceOnly = Utils.findRequiredViewAsType(source, R.id.djf_tv_price_only, "field 'djfTvPriceOnly'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.djf_tvb_go, "field 'djfTvbGo' and method 'onViewClicked'");
    target.djfTvbGo = Utils.castView(view, R.id.djf_tvb_go, "field 'djfTvbGo'", TextView.class);
    djfTvbGoView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.djfLoading = Utils.findRequiredViewAsType(source, R.id.djf_loading, "field 'djfLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.djf_tvb_cancel, "method 'onViewClicked'");
    djfTvbCancelView = view;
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
    JoinForumDialog target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.djfTvPassword = null;
    target.djfEtCode1 = null;
    target.djfEtCode2 = null;
    target.djfEtCode3 = null;
    target.djfEtCode4 = null;
    target.djfLlCodes = null;
    target.djfTvPrice = null;
    target.djfTvPriceOnly = null;
    target.djfTvbGo = null;
    target.djfLoading = null;

    djfTvbGoView.setOnClickListener(null);
    djfTvbGoView = null;
    djfTvbCancelView.setOnClickListener(null);
    djfTvbCancelView = null;
  }
}
