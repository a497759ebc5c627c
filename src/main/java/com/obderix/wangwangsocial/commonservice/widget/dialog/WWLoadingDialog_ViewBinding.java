/*
 * Assigns WWLoadingDialog's message TextView and spinning ImageView from the inflated layout, and
 * unbind sets both to null again. Both lookups are required, so a layout missing either id fails
 * at bind time. unbind may run only once before it throws IllegalStateException.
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

public class WWLoadingDialog_ViewBinding implements Unbinder {
  private WWLoadingDialog target;

  @UiThread
  public WWLoadingDialog_ViewBinding(WWLoadingDialog target, View source) {
    this.target = target;

    target.mMessageTV = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mMessageTV'", TextView.class);
    target.mLoadingIV = Utils.findRequiredViewAsType(source, R.id.loading_anim_image_view, "field 'mLoadingIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWLoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTV = null;
    target.mLoadingIV = null;
  }
}
