/*
 * Binds the views of a GroupConditionActivity to its fields by id, wires one click handler, and
 * clears both on unbind. The one-argument constructor uses the activity window's decor view as the
 * lookup root. The two-argument constructor finds each required view under that root, casts it to
 * the field's type, and routes clicks on the label container to target.onClick through a
 * debouncing listener. The container view is kept in its own field so unbind can detach that
 * listener. unbind works only once; a second call throws IllegalStateException.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupConditionActivity_ViewBinding implements Unbinder {
  private GroupConditionActivity target;

  /**
   * Held only so unbind can remove the click listener. The activity's own field holds the same
   * view, cast to RelativeLayout.
   */
  private View rlGroupLabelContainerView;

  @UiThread
  public GroupConditionActivity_ViewBinding(GroupConditionActivity target) {
    // Looks views up across the whole window, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupConditionActivity_ViewBinding(final GroupConditionActivity target, View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rgGenderGroup = Utils.findRequiredViewAsType(source, R.id.rg_gender_group, "field 'rgGenderGroup'", RadioGroup.class);
    target.tvGroupProperty = Utils.findRequiredViewAsType(source, R.id.tv_group_property, "field 'tvGroupProperty'", TextView.class);
    target.cbAges60 = Utils.findRequiredViewAsType(source, R.id.cb_ages_60, "field 'cbAges60'", CheckBox.class);
    target.cbAges70 = Utils.findRequiredViewAsType(source, R.id.cb_ages_70, "field 'cbAges70'", CheckBox.class);
    target.cbAges80 = Utils.findRequiredViewAsType(source, R.id.cb_ages_80, "field 'cbAges80'", CheckBox.class);
    target.cbAges90 = Utils.findRequiredViewAsType(source, R.id.cb_ages_90, "field 'cbAges90'", CheckBox.class);
    target.cbAges00 = Utils.findRequiredViewAsType(source, R.id.cb_ages_00, "field 'cbAges00'", CheckBox.class);
    // Fetched as a plain View first so the same object can be cast into the field and also receive
    // the click listener. The description string names both uses in the error raised when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.rl_group_label_container, "field 'rlGroupLabelContainer' and method 'onClick'");
    target.rlGroupLabelContainer = Utils.castView(view, R.id.rl_group_label_container, "field 'rlGroupLabelContainer'", RelativeLayout.class);
    rlGroupLabelContainerView = view;
    // The debouncing listener drops repeated clicks fired in quick succession, so a burst of taps
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabelCount = Utils.findRequiredViewAsType(source, R.id.tv_label_count, "field 'tvLabelCount'", TextView.class);
    target.rbGenderAll = Utils.findRequiredViewAsType(source, R.id.rb_gender_all, "field 'rbGenderAll'", RadioButton.class);
    target.rbFemaleOnly = Utils.findRequiredViewAsType(source, R.id.rb_gender_female_only, "field 'rbFemaleOnly'", RadioButton.class);
    target.rbMaleOnly = Utils.findRequiredViewAsType(source, R.id.rb_gender_male_only, "field 'rbMaleOnly'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupConditionActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.rgGenderGroup = null;
    target.tvGroupProperty = null;
    target.cbAges60 = null;
    target.cbAges70 = null;
    target.cbAges80 = null;
    target.cbAges90 = null;
    target.cbAges00 = null;
    target.rlGroupLabelContainer = null;
    target.tvLabelCount = null;
    target.rbGenderAll = null;
    target.rbFemaleOnly = null;
    target.rbMaleOnly = null;

    // The listener is detached before the view reference is dropped, so the view no longer calls
    // back into the activity.
    rlGroupLabelContainerView.setOnClickListener(null);
    rlGroupLabelContainerView = null;
  }
}
