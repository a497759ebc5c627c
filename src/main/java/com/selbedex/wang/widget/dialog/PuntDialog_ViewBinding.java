/*
 * Finds the three required TextViews of a PuntDialog, stores them in its package-private fields
 * and clears them again on unbind. The one-argument constructor searches the dialog's decor view,
 * so the content view has to be set before binding.
 */
package com.selbedex.wang.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;

public class PuntDialog_ViewBinding implements Unbinder {
  private PuntDialog target;

  @UiThread
  public PuntDialog_ViewBinding(PuntDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuntDialog_ViewBinding(PuntDialog target, View source) {
    this.target = target;

    target.puntTvMessage = Utils.findRequiredViewAsType(source, R.id.punt_tv_message, "field 'puntTvMessage'", TextView.class);
    target.puntTvNegative = Utils.findRequiredViewAsType(source, R.id.punt_tv_negative, "field 'puntTvNegative'", TextView.class);
    target.puntTvPositive = Utils.findRequiredViewAsType(source, R.id.punt_tv_positive, "field 'puntTvPositive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuntDialog target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.puntTvMessage = null;
    target.puntTvNegative = null;
    target.puntTvPositive = null;
  }
}
