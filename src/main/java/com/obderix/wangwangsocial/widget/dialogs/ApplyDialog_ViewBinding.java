/*
 * Looks up the three ApplyDialog views by id in the inflated source view, assigns them to its
 * fields, and sets those fields to null again on unbind.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class ApplyDialog_ViewBinding implements Unbinder {
  private ApplyDialog target;

  @UiThread
  public ApplyDialog_ViewBinding(ApplyDialog target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing from the layout or the view has a different
    // type. A layout change therefore fails here, at bind time.
    target.daIvbClose = Utils.findRequiredViewAsType(source, R.id.da_ivb_close, "field 'daIvbClose'", ImageView.class);
    target.daTvContent = Utils.findRequiredViewAsType(source, R.id.da_tv_content, "field 'daTvContent'", TextView.class);
    target.daTvbPass = Utils.findRequiredViewAsType(source, R.id.da_tvb_pass, "field 'daTvbPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDialog target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the dialog from holding views after its layout is gone.
    target.daIvbClose = null;
    target.daTvContent = null;
    target.daTvbPass = null;
  }
}
