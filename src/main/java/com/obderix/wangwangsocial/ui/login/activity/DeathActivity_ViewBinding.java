// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeathActivity's tvWhat to the v15_title view so initView can fill it from the intent, and
 * clears it on unbind. There are no click handlers, so there are no view fields to release. A
 * missing or non-TextView v15_title throws at bind time, and a second unbind throws.
 */
public class DeathActivity_ViewBinding implements Unbinder {
  private DeathActivity target;

  @UiThread
  public DeathActivity_ViewBinding(DeathActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeathActivity_ViewBinding(DeathActivity target, View source) {
    this.target = target;

    target.tvWhat = Utils.findRequiredViewAsType(source, R.id.v15_title, "field 'tvWhat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWhat = null;
  }
}
