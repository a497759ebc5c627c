/*
 * ButterKnife binding for the charge fragment. The constructor looks up each bound view by ID in
 * the inflated root and stores it in the matching fragment field, and unbind clears them all. One
 * binding serves one fragment instance and can be unbound only once.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.MultiRadioGroup;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.SwitchItemLayout;

public class GroupSettingChargeFragment_ViewBinding implements Unbinder {
  private GroupSettingChargeFragment target;

  @UiThread
  public GroupSettingChargeFragment_ViewBinding(GroupSettingChargeFragment target, View source) {
    // The target is kept so unbind knows which fragment's fields to clear.
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.silGroupCharge = Utils.findRequiredViewAsType(source, R.id.sil_group_charge, "field 'silGroupCharge'", SwitchItemLayout.class);
    target.rbChargeFirst = Utils.findRequiredViewAsType(source, R.id.rb_charge_first, "field 'rbChargeFirst'", RadioButton.class);
    target.rbChargeSecond = Utils.findRequiredViewAsType(source, R.id.rb_charge_second, "field 'rbChargeSecond'", RadioButton.class);
    target.rbChargeThird = Utils.findRequiredViewAsType(source, R.id.rb_charge_third, "field 'rbChargeThird'", RadioButton.class);
    target.rbChargeForth = Utils.findRequiredViewAsType(source, R.id.rb_charge_forth, "field 'rbChargeForth'", RadioButton.class);
    target.rbChargeFifth = Utils.findRequiredViewAsType(source, R.id.rb_charge_fifth, "field 'rbChargeFifth'", RadioButton.class);
    target.mrgMultiRadioGroup = Utils.findRequiredViewAsType(source, R.id.mrg_multi_radio_group, "field 'mrgMultiRadioGroup'", MultiRadioGroup.class);
    target.llChargeContainer = Utils.findRequiredViewAsType(source, R.id.ll_charge_container, "field 'llChargeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingChargeFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the fragment as its views are
    // released.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so the fragment
    // must not use them after unbind until a new binding is made.
    target.tbToolBar = null;
    target.silGroupCharge = null;
    target.rbChargeFirst = null;
    target.rbChargeSecond = null;
    target.rbChargeThird = null;
    target.rbChargeForth = null;
    target.rbChargeFifth = null;
    target.mrgMultiRadioGroup = null;
    target.llChargeContainer = null;
  }
}
