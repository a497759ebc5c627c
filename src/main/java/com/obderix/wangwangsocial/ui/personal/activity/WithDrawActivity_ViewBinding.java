/*
 * Binds WithDrawActivity's balance label, toolbar and two input fields, and routes clicks on the
 * toolbar's left and right buttons to the activity's onViewClicked. The two button views are kept
 * here so unbind can detach their listeners after clearing the activity's fields. Unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View viewToolbarIvbLeft;

  private View viewToolbarTvbRight;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, with the quoted field name in
    // the message.
    target.myHaveNumber = Utils.findRequiredViewAsType(source, R.id.my_have_number, "field 'myHaveNumber'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.wdMoneyNumber = Utils.findRequiredViewAsType(source, R.id.wd_money_number, "field 'wdMoneyNumber'", EditText.class);
    target.wdAlipayNumber = Utils.findRequiredViewAsType(source, R.id.wd_alipay_number, "field 'wdAlipayNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    viewToolbarIvbLeft = view;
    // The debouncing listener ignores a repeat tap until the first one has been handled, which
    // works alongside the activity disabling its right button to stop double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClicked'");
    viewToolbarTvbRight = view;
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
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHaveNumber = null;
    target.toolbar = null;
    target.wdMoneyNumber = null;
    target.wdAlipayNumber = null;

    // Listeners are detached through the saved references, since the buttons have no fields on the
    // activity.
    viewToolbarIvbLeft.setOnClickListener(null);
    viewToolbarIvbLeft = null;
    viewToolbarTvbRight.setOnClickListener(null);
    viewToolbarTvbRight = null;
  }
}
