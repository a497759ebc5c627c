// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the recharge screen's toolbar, two image views and option list to activity fields and
 * routes taps on three views to onViewClicked, and undoes both in unbind.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * This field and the next two hold ar_ll_alipay, ar_ll_weixin and ar_tvb_sure, in that order,
   * each kept so that unbind can detach its listener.
   */
  private View view2131296842;

  private View view2131296843;

  private View view2131296845;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // These four fields are display-only: each is bound by type with no listener, and a wrong
    // widget type under its id makes the binding throw, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.arIvAlipay = Utils.findRequiredViewAsType(source, R.id.ar_iv_alipay, "field 'arIvAlipay'", ImageView.class);
    target.arIvWeixin = Utils.findRequiredViewAsType(source, R.id.ar_iv_weixin, "field 'arIvWeixin'", ImageView.class);
    target.arRlvOption = Utils.findRequiredViewAsType(source, R.id.ar_rlv_option, "field 'arRlvOption'", RecyclerView.class);
    // Clicks are bound to the ar_ll_ views, not to the ar_iv_ image fields above, which get no
    // listener.
    view = Utils.findRequiredView(source, R.id.ar_ll_alipay, "method 'onViewClicked'");
    view2131296842 = view;
    // All three listeners share onViewClicked, which receives the tapped view to branch on. The
    // debouncing base means a quick second tap on ar_tvb_sure does not call it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_ll_weixin, "method 'onViewClicked'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_tvb_sure, "method 'onViewClicked'");
    view2131296845 = view;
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
    RechargeActivity target = this.target;
    // Throws on a second unbind, since the first call nulled the target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fields are cleared here, and the three listeners are removed below.
    target.toolbar = null;
    target.arIvAlipay = null;
    target.arIvWeixin = null;
    target.arRlvOption = null;

    // Each anonymous listener captures the activity, so detaching all three stops the views from
    // keeping it reachable after unbind.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
  }
}
