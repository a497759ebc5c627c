/*
 * Looks up the fourteen BottomSelectionDialog views by id in the inflated source view and assigns
 * them to the dialog's fields. unbind sets all of those fields back to null, and a second unbind
 * throws.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class BottomSelectionDialog_ViewBinding implements Unbinder {
  private BottomSelectionDialog target;

  @UiThread
  public BottomSelectionDialog_ViewBinding(BottomSelectionDialog target, View source) {
    // The target is kept only so that unbind can clear the same fields later.
    this.target = target;

    // Each required lookup throws when its id is absent or the view's class differs. A layout
    // missing any of these views fails at bind time rather than later in the dialog.
    target.mrgAgesGroup = Utils.findRequiredViewAsType(source, R.id.mrg_ages_group, "field 'mrgAgesGroup'", LinearLayout.class);
    target.dblLlContainer = Utils.findRequiredViewAsType(source, R.id.dbl_ll_container, "field 'dblLlContainer'", LinearLayout.class);
    target.bdlTvCancel = Utils.findRequiredViewAsType(source, R.id.bdl_tv_cancel, "field 'bdlTvCancel'", TextView.class);
    target.rbGenderFemaleOnly = Utils.findRequiredViewAsType(source, R.id.rb_gender_female_only, "field 'rbGenderFemaleOnly'", RadioButton.class);
    target.rbGenderMaleOnly = Utils.findRequiredViewAsType(source, R.id.rb_gender_male_only, "field 'rbGenderMaleOnly'", RadioButton.class);
    target.rbGenderAll = Utils.findRequiredViewAsType(source, R.id.rb_gender_all, "field 'rbGenderAll'", RadioButton.class);
    // These five checkboxes are the buttons that initView tags with age codes.
    target.cbAges60 = Utils.findRequiredViewAsType(source, R.id.cb_ages_60, "field 'cbAges60'", CheckBox.class);
    target.cbAges70 = Utils.findRequiredViewAsType(source, R.id.cb_ages_70, "field 'cbAges70'", CheckBox.class);
    target.cbAges80 = Utils.findRequiredViewAsType(source, R.id.cb_ages_80, "field 'cbAges80'", CheckBox.class);
    target.cbAges90 = Utils.findRequiredViewAsType(source, R.id.cb_ages_90, "field 'cbAges90'", CheckBox.class);
    target.cbAges00 = Utils.findRequiredViewAsType(source, R.id.cb_ages_00, "field 'cbAges00'", CheckBox.class);
    // The two row containers are the ones reset() walks to clear every age box.
    target.llAgeFirstRow = Utils.findRequiredViewAsType(source, R.id.ll_age_first_row, "field 'llAgeFirstRow'", LinearLayout.class);
    target.llAgeSecondRow = Utils.findRequiredViewAsType(source, R.id.ll_age_second_row, "field 'llAgeSecondRow'", LinearLayout.class);
    // The radio group is bound, but the dialog reads the selection from the individual buttons
    // rather than from the group.
    target.rgGenderGroup = Utils.findRequiredViewAsType(source, R.id.rg_gender_group, "field 'rgGenderGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectionDialog target = this.target;
    // The first unbind nulls target, so a repeated unbind throws here instead of quietly clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the state check above blocks a later call.
    this.target = null;

    // After this point the dialog's view fields are null. Dialog code that touches them after
    // unbind, such as reset() or onDismiss, would fail.
    target.mrgAgesGroup = null;
    target.dblLlContainer = null;
    target.bdlTvCancel = null;
    target.rbGenderFemaleOnly = null;
    target.rbGenderMaleOnly = null;
    target.rbGenderAll = null;
    target.cbAges60 = null;
    target.cbAges70 = null;
    target.cbAges80 = null;
    target.cbAges90 = null;
    target.cbAges00 = null;
    target.llAgeFirstRow = null;
    target.llAgeSecondRow = null;
    target.rgGenderGroup = null;
  }
}
