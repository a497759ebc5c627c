// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the balance text and the account screen's buttons and links to activity fields and routes
 * taps on them and on the toolbar's left button to onViewClicked, and undoes both in unbind.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * This field and the next five hold bt_top_up, bt_withdraw, ama_tv_return, tv_money_detail,
   * tv_common_problem and the toolbar's left button, in that order, each kept so that unbind can
   * detach its listener.
   */
  private View view2131296787;

  private View view2131296788;

  private View view2131296786;

  private View view2131296791;

  private View view2131296790;

  private View view2131296525;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // myHaveMoney is display-only: it is bound as a field with no click listener, so unbind has
    // nothing to detach for it.
    target.myHaveMoney = Utils.findRequiredViewAsType(source, R.id.my_have_number, "field 'myHaveMoney'", TextView.class);
    // A single lookup feeds both the topUp field and its listener, and the description names both,
    // so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.bt_top_up, "field 'topUp' and method 'onViewClicked'");
    // The cast requires a Button; any other widget under bt_top_up makes the binding throw, naming
    // topUp.
    target.topUp = Utils.castView(view, R.id.bt_top_up, "field 'topUp'", Button.class);
    view2131296787 = view;
    // All six listeners forward to the one onViewClicked with the tapped view, so that method must
    // branch on the view it receives. The debouncing base drops repeated taps until the current
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "field 'withDrow' and method 'onViewClicked'");
    target.withDrow = Utils.castView(view, R.id.bt_withdraw, "field 'withDrow'", Button.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ama_tv_return is bound as a TextView, unlike the two Button fields above.
    view = Utils.findRequiredView(source, R.id.ama_tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.ama_tv_return, "field 'tvReturn'", TextView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'moneyDetail' and method 'onViewClicked'");
    target.moneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'moneyDetail'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "field 'commonProblem' and method 'onViewClicked'");
    target.commonProblem = Utils.castView(view, R.id.tv_common_problem, "field 'commonProblem'", TextView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar's left button is bound for clicks only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    view2131296525 = view;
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
    MyAccountActivity target = this.target;
    // Fails on a second unbind, because the first call nulled the target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six view fields are cleared here, and the six listeners are removed below.
    target.myHaveMoney = null;
    target.topUp = null;
    target.withDrow = null;
    target.tvReturn = null;
    target.moneyDetail = null;
    target.commonProblem = null;

    // Each anonymous listener holds the activity, so detaching all six stops the views from
    // keeping it reachable after unbind.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
