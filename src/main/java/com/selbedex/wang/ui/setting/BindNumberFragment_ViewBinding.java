// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BindNumberFragment's toolbar and its two text views, tip and number. No clicks are routed,
 * so unbind just nulls the three fields.
 */
public class BindNumberFragment_ViewBinding implements Unbinder {
  private BindNumberFragment target;

  @UiThread
  public BindNumberFragment_ViewBinding(BindNumberFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.bnTvTip = Utils.findRequiredViewAsType(source, R.id.bn_tv_tip, "field 'bnTvTip'", TextView.class);
    target.bnTvNumber = Utils.findRequiredViewAsType(source, R.id.bn_tv_number, "field 'bnTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNumberFragment target = this.target;
    // Guard against unbinding twice: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bnTvTip = null;
    target.bnTvNumber = null;
  }
}
