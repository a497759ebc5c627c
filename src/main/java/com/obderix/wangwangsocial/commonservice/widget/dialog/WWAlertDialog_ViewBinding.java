/*
 * Binds WWAlertDialog's message text and icon image to views in its inflated layout, failing at
 * once if either view is missing or of the wrong type. unbind clears both fields and may run only
 * once; a second call throws IllegalStateException.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWAlertDialog_ViewBinding implements Unbinder {
  private WWAlertDialog target;

  @UiThread
  public WWAlertDialog_ViewBinding(WWAlertDialog target, View source) {
    this.target = target;

    target.mMessageTV = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mMessageTV'", TextView.class);
    target.mIconIV = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'mIconIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTV = null;
    target.mIconIV = null;
  }
}
