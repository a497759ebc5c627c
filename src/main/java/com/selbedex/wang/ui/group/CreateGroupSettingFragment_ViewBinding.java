/*
 * Binds the views of an inflated fragment layout to that fragment's fields, then later clears
 * them. The constructor looks up each view by resource id inside the given source view and assigns
 * it, cast to the stated class, to the matching field of the target fragment. unbind sets every
 * one of those same fields back to null and drops the held target. The expected order is one
 * construction per inflated view followed by a single unbind call, because a second unbind throws.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.MultiRadioGroup;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.AddTagLayout;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ExpandableLayout;
import com.selbedex.wang.view.layout.SwitchItemLayout;
import com.selbedex.wang.view.rangebar.RangeBar;

public class CreateGroupSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind, and null
   * afterwards marks the bindings as already cleared.
   */
  private CreateGroupSettingFragment target;

  /**
   * Each lookup throws when its id is missing under source or the view there is not of the given
   * class; the quoted text names the field in that error.
   */
  @UiThread
  public CreateGroupSettingFragment_ViewBinding(CreateGroupSettingFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mismatched view stops the constructor
    // and leaves the later fields unassigned.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.silGroupProperty = Utils.findRequiredViewAsType(source, R.id.sil_group_property, "field 'silGroupProperty'", SwitchItemLayout.class);
    target.elGroupProperty = Utils.findRequiredViewAsType(source, R.id.el_group_property, "field 'elGroupProperty'", ExpandableLayout.class);
    target.silGroupCharge = Utils.findRequiredViewAsType(source, R.id.sil_group_charge, "field 'silGroupCharge'", SwitchItemLayout.class);
    target.mrgRadioGroup = Utils.findRequiredViewAsType(source, R.id.mrg_multi_radio_group, "field 'mrgRadioGroup'", MultiRadioGroup.class);
    // The five price fields receive RadioButton instances, so the fragment must declare them as
    // RadioButton or a supertype of it.
    target.tvPriceFirst = Utils.findRequiredViewAsType(source, R.id.rb_charge_first, "field 'tvPriceFirst'", RadioButton.class);
    target.tvPriceSecond = Utils.findRequiredViewAsType(source, R.id.rb_charge_second, "field 'tvPriceSecond'", RadioButton.class);
    target.tvPriceThird = Utils.findRequiredViewAsType(source, R.id.rb_charge_third, "field 'tvPriceThird'", RadioButton.class);
    target.tvPriceForth = Utils.findRequiredViewAsType(source, R.id.rb_charge_forth, "field 'tvPriceForth'", RadioButton.class);
    target.tvPriceFifth = Utils.findRequiredViewAsType(source, R.id.rb_charge_fifth, "field 'tvPriceFifth'", RadioButton.class);
    target.rlCostContainer = Utils.findRequiredViewAsType(source, R.id.rl_cost_container, "field 'rlCostContainer'", LinearLayout.class);
    target.elGroupCharge = Utils.findRequiredViewAsType(source, R.id.el_group_charge, "field 'elGroupCharge'", ExpandableLayout.class);
    // This field is bound as a TagFlowLayout, while the exceptions field further down is bound as
    // an AddTagLayout.
    target.atlGroupLabels = Utils.findRequiredViewAsType(source, R.id.atl_group_labels, "field 'atlGroupLabels'", TagFlowLayout.class);
    target.elGroupLabels = Utils.findRequiredViewAsType(source, R.id.el_group_labels, "field 'elGroupLabels'", ExpandableLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    // The field named for a gender group is bound to the rg_gender_exception id.
    target.rgGenderGroup = Utils.findRequiredViewAsType(source, R.id.rg_gender_exception, "field 'rgGenderGroup'", RadioGroup.class);
    target.tvAllGender = Utils.findRequiredViewAsType(source, R.id.rb_all_gender, "field 'tvAllGender'", RadioButton.class);
    target.tvBoysNotAllowed = Utils.findRequiredViewAsType(source, R.id.rb_boys_only, "field 'tvBoysNotAllowed'", RadioButton.class);
    target.tvGirlsNotAllowed = Utils.findRequiredViewAsType(source, R.id.rb_girls_only, "field 'tvGirlsNotAllowed'", RadioButton.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tbAgeRange = Utils.findRequiredViewAsType(source, R.id.tb_age_range, "field 'tbAgeRange'", RangeBar.class);
    target.llAgeRangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_age_range_container, "field 'llAgeRangeContainer'", LinearLayout.class);
    target.elGroupMemberRequirement = Utils.findRequiredViewAsType(source, R.id.el_group_member_requirement, "field 'elGroupMemberRequirement'", ExpandableLayout.class);
    target.atlLabelsExcept = Utils.findRequiredViewAsType(source, R.id.atl_labels_except, "field 'atlLabelsExcept'", AddTagLayout.class);
    target.elGroupLabelsExcept = Utils.findRequiredViewAsType(source, R.id.el_group_labels_except, "field 'elGroupLabelsExcept'", ExpandableLayout.class);
  }

  /**
   * Releases all view references held in the fragment so it does not keep a destroyed view
   * hierarchy reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateGroupSettingFragment target = this.target;
    // A second call finds the target already null and fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeat call is rejected even if clearing the
    // fields below were to throw.
    this.target = null;

    // Exactly the fields assigned in the constructor are nulled, in the same order.
    target.tbToolBar = null;
    target.silGroupProperty = null;
    target.elGroupProperty = null;
    target.silGroupCharge = null;
    target.mrgRadioGroup = null;
    target.tvPriceFirst = null;
    target.tvPriceSecond = null;
    target.tvPriceThird = null;
    target.tvPriceForth = null;
    target.tvPriceFifth = null;
    target.rlCostContainer = null;
    target.elGroupCharge = null;
    target.atlGroupLabels = null;
    target.elGroupLabels = null;
    target.tvGender = null;
    target.rgGenderGroup = null;
    target.tvAllGender = null;
    target.tvBoysNotAllowed = null;
    target.tvGirlsNotAllowed = null;
    target.tvAge = null;
    target.tbAgeRange = null;
    target.llAgeRangeContainer = null;
    target.elGroupMemberRequirement = null;
    target.atlLabelsExcept = null;
    target.elGroupLabelsExcept = null;
  }
}
