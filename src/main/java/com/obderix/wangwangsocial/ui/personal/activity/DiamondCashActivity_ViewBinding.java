/*
 * Looks up each view that DiamondCashActivity binds, by id and expected type, within the window's
 * decor view or a given root, and clears those fields again in unbind. Unlike the detail screen's
 * binding it attaches no click listeners, because the activity installs its own in setListener.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class DiamondCashActivity_ViewBinding implements Unbinder {
  private DiamondCashActivity target;

  @UiThread
  public DiamondCashActivity_ViewBinding(DiamondCashActivity target) {
    // With no root given, the lookups use the window's decor view, so the layout must already be
    // set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiamondCashActivity_ViewBinding(DiamondCashActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with the stated type, here a
    // SocialToolBar for the toolbar; a missing view or a wrong type fails the binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.adcTvDiamond = Utils.findRequiredViewAsType(source, R.id.adc_tv_diamond, "field 'adcTvDiamond'", TextView.class);
    target.adcTvLimit = Utils.findRequiredViewAsType(source, R.id.adc_tv_limit, "field 'adcTvLimit'", TextView.class);
    target.adcTvCashMoneyHint = Utils.findRequiredViewAsType(source, R.id.adc_tv_cash_money_hint, "field 'adcTvCashMoneyHint'", TextView.class);
    target.adcEtCashMoney = Utils.findRequiredViewAsType(source, R.id.adc_et_cash_money, "field 'adcEtCashMoney'", EditText.class);
    target.adcEtCashAccount = Utils.findRequiredViewAsType(source, R.id.adc_et_cash_account, "field 'adcEtCashAccount'", EditText.class);
    target.adcTvbApply = Utils.findRequiredViewAsType(source, R.id.adc_tvb_apply, "field 'adcTvbApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondCashActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.adcTvDiamond = null;
    target.adcTvLimit = null;
    target.adcTvCashMoneyHint = null;
    target.adcEtCashMoney = null;
    target.adcEtCashAccount = null;
    target.adcTvbApply = null;
  }
}
