/*
 * Binds HandleTipDialog's message text, the two button TextViews and the divider view by id within
 * the source view, and clears all four on unbind. Only the fields are bound here; the dialog
 * attaches its own click handling.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class HandleTipDialog_ViewBinding implements Unbinder {
  private HandleTipDialog target;

  @UiThread
  public HandleTipDialog_ViewBinding(HandleTipDialog target, View source) {
    this.target = target;

    target.handleTipTvMsg = Utils.findRequiredViewAsType(source, R.id.handle_tip_tv_msg, "field 'handleTipTvMsg'", TextView.class);
    target.handleTipTvbNegative = Utils.findRequiredViewAsType(source, R.id.handle_tip_tvb_negative, "field 'handleTipTvbNegative'", TextView.class);
    // The divider field is typed as a plain View, so no cast check applies to it.
    target.handleTipVLine = Utils.findRequiredView(source, R.id.handle_tip_v_line, "field 'handleTipVLine'");
    target.handleTipTvbPositive = Utils.findRequiredViewAsType(source, R.id.handle_tip_tvb_positive, "field 'handleTipTvbPositive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleTipDialog target = this.target;
    // A repeated unbind throws because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handleTipTvMsg = null;
    target.handleTipTvbNegative = null;
    target.handleTipVLine = null;
    target.handleTipTvbPositive = null;
  }
}
