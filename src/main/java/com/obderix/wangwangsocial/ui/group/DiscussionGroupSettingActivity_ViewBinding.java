/*
 * Binds the activity's view fields by resource id from a root view and sends clicks on the two
 * toolbar buttons to onViewClick through a debouncing click listener; unbind undoes both. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set. Every lookup is a required one, so a missing id or a view of the wrong type fails while
 * binding, not later when the field is used.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

public class DiscussionGroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks bindings already released, and a second unbind then
   * throws.
   */
  private DiscussionGroupSettingActivity target;

  /**
   * The left toolbar view, kept only so unbind can remove its click listener.
   */
  private View view2131756330;

  /**
   * The right toolbar view, kept for the same reason.
   */
  private View view2131756332;

  @UiThread
  public DiscussionGroupSettingActivity_ViewBinding(DiscussionGroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussionGroupSettingActivity_ViewBinding(final DiscussionGroupSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.swbNeedCode = Utils.findRequiredViewAsType(source, R.id.lsi_swb_need_code, "field 'swbNeedCode'", SwitchButton.class);
    target.layCodes = Utils.findRequiredViewAsType(source, R.id.lay_code, "field 'layCodes'", LinearLayout.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tvCode3'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tvCode4'", TextView.class);
    target.rgCondition = Utils.findRequiredViewAsType(source, R.id.rg_radio_group, "field 'rgCondition'", RadioGroup.class);
    target.rbFreeJoin = Utils.findRequiredViewAsType(source, R.id.rb_free_join, "field 'rbFreeJoin'", RadioButton.class);
    target.rbPayJoin = Utils.findRequiredViewAsType(source, R.id.rb_pay_join, "field 'rbPayJoin'", RadioButton.class);
    target.layPayContent = Utils.findRequiredViewAsType(source, R.id.lay_pay_content, "field 'layPayContent'", LinearLayout.class);
    target.rgMoneyGroup = Utils.findRequiredViewAsType(source, R.id.rg_money_group, "field 'rgMoneyGroup'", RadioGroup.class);
    target.rbMoney_1 = Utils.findRequiredViewAsType(source, R.id.rb_money_1, "field 'rbMoney_1'", RadioButton.class);
    target.rbMoney_3 = Utils.findRequiredViewAsType(source, R.id.rb_money_3, "field 'rbMoney_3'", RadioButton.class);
    target.rbMoney_5 = Utils.findRequiredViewAsType(source, R.id.rb_money_5, "field 'rbMoney_5'", RadioButton.class);
    target.etMoneyInput = Utils.findRequiredViewAsType(source, R.id.et_money_input, "field 'etMoneyInput'", EditText.class);
    target.layPayKnow = Utils.findRequiredViewAsType(source, R.id.lay_pay_know, "field 'layPayKnow'", LinearLayout.class);
    target.layFocus = Utils.findRequiredViewAsType(source, R.id.lay_focus, "field 'layFocus'", LinearLayout.class);
    target.layShowJoinMoney = Utils.findRequiredViewAsType(source, R.id.lay_show_join_money, "field 'layShowJoinMoney'", RelativeLayout.class);
    target.tvJoinNeedMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_join_need_money_number, "field 'tvJoinNeedMoneyNumber'", TextView.class);
    target.tvShowFreeJoin = Utils.findRequiredViewAsType(source, R.id.tv_show_free_join, "field 'tvShowFreeJoin'", TextView.class);
    target.layChoseJoinWay = Utils.findRequiredViewAsType(source, R.id.lay_chose_join_way, "field 'layChoseJoinWay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131756330 = view;
    // The debouncing listener ignores a click that comes right after one has been handled, so a
    // quick double tap on the save button reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClick'");
    view2131756332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionGroupSettingActivity target = this.target;
    // Fails fast on a second call instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the activity is done with them.
    target.swbNeedCode = null;
    target.layCodes = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode4 = null;
    target.rgCondition = null;
    target.rbFreeJoin = null;
    target.rbPayJoin = null;
    target.layPayContent = null;
    target.rgMoneyGroup = null;
    target.rbMoney_1 = null;
    target.rbMoney_3 = null;
    target.rbMoney_5 = null;
    target.etMoneyInput = null;
    target.layPayKnow = null;
    target.layFocus = null;
    target.layShowJoinMoney = null;
    target.tvJoinNeedMoneyNumber = null;
    target.tvShowFreeJoin = null;
    target.layChoseJoinWay = null;

    // Removing the listeners stops the toolbar views from keeping a reference to the activity
    // through the listeners.
    view2131756330.setOnClickListener(null);
    view2131756330 = null;
    view2131756332.setOnClickListener(null);
    view2131756332 = null;
  }
}
