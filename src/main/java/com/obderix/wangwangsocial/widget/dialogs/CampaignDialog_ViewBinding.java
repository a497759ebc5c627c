/*
 * Binds the two ImageView fields iv_content and iv_close of a CampaignDialog to the views with
 * those ids under the source view, and clears them again on unbind.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class CampaignDialog_ViewBinding implements Unbinder {
  private CampaignDialog target;

  @UiThread
  public CampaignDialog_ViewBinding(CampaignDialog target, View source) {
    this.target = target;

    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignDialog target = this.target;
    // A second unbind call throws, because the first call has already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_content = null;
    target.iv_close = null;
  }
}
