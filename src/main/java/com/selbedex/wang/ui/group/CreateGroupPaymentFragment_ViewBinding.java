// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the payment screen's toolbar, labels, check boxes and pay button into the fragment's
 * fields. Clicks on the pay button and on the cgp_ll_balance, cgp_ll_alipy and cgp_ll_wx rows all
 * go to one handler. unbind undoes both the field binding and the click binding.
 */
public class CreateGroupPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null after that, which is how a second unbind is
   * detected.
   */
  private CreateGroupPaymentFragment target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the three view fields below
   * play the same role for the rows.
   */
  private View view2131296523;

  private View view2131296521;

  private View view2131296520;

  private View view2131296522;

  @UiThread
  public CreateGroupPaymentFragment_ViewBinding(final CreateGroupPaymentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if source has no view with that id or the view has
    // another type, and the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.cgpTvName = Utils.findRequiredViewAsType(source, R.id.cgp_tv_name, "field 'cgpTvName'", TextView.class);
    target.cgpTvGather = Utils.findRequiredViewAsType(source, R.id.cgp_tv_gather, "field 'cgpTvGather'", TextView.class);
    target.cgpTvCost = Utils.findRequiredViewAsType(source, R.id.cgp_tv_cost, "field 'cgpTvCost'", TextView.class);
    target.cgpCbWallet = Utils.findRequiredViewAsType(source, R.id.cgp_cb_wallet, "field 'cgpCbWallet'", CheckBox.class);
    target.cgpTvBalance = Utils.findRequiredViewAsType(source, R.id.cgp_tv_balance, "field 'cgpTvBalance'", TextView.class);
    target.cgpTvNeedApliy = Utils.findRequiredViewAsType(source, R.id.cgp_tv_need_apliy, "field 'cgpTvNeedApliy'", TextView.class);
    target.cgpCbAlipy = Utils.findRequiredViewAsType(source, R.id.cgp_cb_alipy, "field 'cgpCbAlipy'", CheckBox.class);
    target.cgpTvNeedWx = Utils.findRequiredViewAsType(source, R.id.cgp_tv_need_wx, "field 'cgpTvNeedWx'", TextView.class);
    target.cgpCbWx = Utils.findRequiredViewAsType(source, R.id.cgp_cb_wx, "field 'cgpCbWx'", CheckBox.class);
    // The pay button needs both a field and a listener, so it is found as a plain View first and
    // then cast, keeping the uncast reference for the listener.
    view = Utils.findRequiredView(source, R.id.cgp_tb_pay, "field 'cgpTbPay' and method 'onViewClicked'");
    target.cgpTbPay = Utils.castView(view, R.id.cgp_tb_pay, "field 'cgpTbPay'", ThemeButton.class);
    view2131296523 = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind removes it. DebouncingOnClickListener drops a click that arrives before the
    // previous click's re-enable has run on the main thread, and that flag is shared by every such
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single handler receives which of the four wired
        // views was pressed.
        target.onViewClicked(p0);
      }
    });
    // This row and the two after it get only a listener and no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.cgp_ll_balance, "method 'onViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cgp_ll_alipy, "method 'onViewClicked'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cgp_ll_wx, "method 'onViewClicked'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupPaymentFragment target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree it was bound to.
    target.toolbar = null;
    target.cgpTvName = null;
    target.cgpTvGather = null;
    target.cgpTvCost = null;
    target.cgpCbWallet = null;
    target.cgpTvBalance = null;
    target.cgpTvNeedApliy = null;
    target.cgpCbAlipy = null;
    target.cgpTvNeedWx = null;
    target.cgpCbWx = null;
    target.cgpTbPay = null;

    // Each listener is detached before its view field is nulled, because the field is the only way
    // left to reach that view; this breaks the link from view back to fragment.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
  }
}
