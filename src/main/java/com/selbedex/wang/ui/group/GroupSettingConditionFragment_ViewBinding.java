/*
 * ButterKnife binding for the condition fragment. The constructor finds each bound view in the
 * inflated root by ID and assigns it to the fragment's field, including the range bar that
 * checkAge reads. unbind then nulls the same fields. One binding serves one fragment instance and
 * can be unbound only once.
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
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ExpandableLayout;
import com.selbedex.wang.view.rangebar.RangeBar;

public class GroupSettingConditionFragment_ViewBinding implements Unbinder {
  private GroupSettingConditionFragment target;

  @UiThread
  public GroupSettingConditionFragment_ViewBinding(GroupSettingConditionFragment target,
      View source) {
    // The fragment is remembered so unbind can clear exactly these fields later.
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class, naming the
    // quoted field in the message, so a layout change that drops a view fails here at bind time.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.rbAllGender = Utils.findRequiredViewAsType(source, R.id.rb_all_gender, "field 'rbAllGender'", RadioButton.class);
    target.rbBoysOnly = Utils.findRequiredViewAsType(source, R.id.rb_boys_only, "field 'rbBoysOnly'", RadioButton.class);
    target.rbGirlsOnly = Utils.findRequiredViewAsType(source, R.id.rb_girls_only, "field 'rbGirlsOnly'", RadioButton.class);
    target.rgGenderException = Utils.findRequiredViewAsType(source, R.id.rg_gender_exception, "field 'rgGenderException'", RadioGroup.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The fragment's checkAge reads both thumb indices from this view, so it must be bound before
    // either toolbar button is tapped.
    target.tbAgeRange = Utils.findRequiredViewAsType(source, R.id.tb_age_range, "field 'tbAgeRange'", RangeBar.class);
    target.llAgeRangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_age_range_container, "field 'llAgeRangeContainer'", LinearLayout.class);
    target.elGroupMemberRequirement = Utils.findRequiredViewAsType(source, R.id.el_group_member_requirement, "field 'elGroupMemberRequirement'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingConditionFragment target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer holds the fragment.
    this.target = null;

    // After this the fragment's view fields are null, so its listeners and checkAge must not run
    // until views are bound again.
    target.tbToolBar = null;
    target.tvGender = null;
    target.rbAllGender = null;
    target.rbBoysOnly = null;
    target.rbGirlsOnly = null;
    target.rgGenderException = null;
    target.tvAge = null;
    target.tbAgeRange = null;
    target.llAgeRangeContainer = null;
    target.elGroupMemberRequirement = null;
  }
}
