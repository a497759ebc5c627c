// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WalletFragment's balance text and toolbar and routes taps on the recharge text to
 * onClick(View); unbind undoes both.
 */
public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * The recharge view is kept only for unbind, because the fragment stores no field for it.
   */
  private View view2131296698;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.wlTvBalance = Utils.findRequiredViewAsType(source, R.id.wl_tv_balance, "field 'wlTvBalance'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    // Looked up without a type check, since only a click listener is attached; any View at this ID
    // will do.
    view = Utils.findRequiredView(source, R.id.wl_tv_recharge, "method 'onClick'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // unbind must run once per binding; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlTvBalance = null;
    target.toolbar = null;

    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
