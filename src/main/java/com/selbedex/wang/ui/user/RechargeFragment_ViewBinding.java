// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RechargeFragment's amount input, two payment check boxes and toolbar, and routes clicks
 * from three more views, the two payment rows and the confirm control, to onClick(View). None of
 * those three gets a field in the fragment, so this binding keeps them in order to remove their
 * listeners in unbind.
 */
public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  /**
   * Saved rows and confirm control, in the order they are bound; unbind releases them in that same
   * order.
   */
  private View view2131296651;

  private View view2131296650;

  private View view2131296652;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    target.rhEtMoney = Utils.findRequiredViewAsType(source, R.id.rh_et_money, "field 'rhEtMoney'", EditText.class);
    target.rhCbWx = Utils.findRequiredViewAsType(source, R.id.rh_cb_wx, "field 'rhCbWx'", CheckBox.class);
    target.rhCbAlipy = Utils.findRequiredViewAsType(source, R.id.rh_cb_alipy, "field 'rhCbAlipy'", CheckBox.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    // Clicks are taken on the row, not on the check box bound above; the fragment receives the
    // clicked view as the onClick argument and so can tell the three sources apart.
    view = Utils.findRequiredView(source, R.id.rh_rl_wx, "method 'onClick'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rh_rl_alipy, "method 'onClick'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rh_tb_confirm, "method 'onClick'");
    view2131296652 = view;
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
    RechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rhEtMoney = null;
    target.rhCbWx = null;
    target.rhCbAlipy = null;
    target.toolbar = null;

    // Every saved view is detached and dropped, so the listener objects that hold the fragment can
    // be collected along with it.
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
