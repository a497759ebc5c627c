/*
 * Finds the attend screen's toolbar, label flow layout, notice texts, description input with its
 * counter, payment radio buttons and group, wallet hint and confirm button in a view tree, and
 * stores each one into a field of the activity. The one-argument constructor searches the
 * activity's window decor view by passing it to the two-argument constructor, which does all the
 * lookups. unbind nulls the same fields and may run only once per binding.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupAttendActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private GroupAttendActivity target;

  @UiThread
  public GroupAttendActivity_ViewBinding(GroupAttendActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAttendActivity_ViewBinding(GroupAttendActivity target, View source) {
    // Kept so unbind can later clear the very same fields it fills here.
    this.target = target;

    // Each lookup by id throws IllegalStateException naming the quoted field when the view is
    // absent or not of the given class, so a layout lacking any of these ids fails here rather
    // than later with a null field.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tflLabels = Utils.findRequiredViewAsType(source, R.id.tfl_labels, "field 'tflLabels'", FlowLayout.class);
    target.tvGroupAttendLabelNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_attend_label_notice, "field 'tvGroupAttendLabelNotice'", TextView.class);
    target.etAttendDesc = Utils.findRequiredViewAsType(source, R.id.et_attend_desc, "field 'etAttendDesc'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.rlInputContainer = Utils.findRequiredViewAsType(source, R.id.rl_input_container, "field 'rlInputContainer'", RelativeLayout.class);
    target.rbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.rb_zhiFuBao, "field 'rbZhiFuBao'", RadioButton.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_weChat, "field 'rbWeChat'", RadioButton.class);
    target.rbWallet = Utils.findRequiredViewAsType(source, R.id.rb_wallet, "field 'rbWallet'", RadioButton.class);
    target.tvWalletHint = Utils.findRequiredViewAsType(source, R.id.tv_wallet_hint, "field 'tvWalletHint'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvAttendPaymentNotice = Utils.findRequiredViewAsType(source, R.id.tv_attend_payment_notice, "field 'tvAttendPaymentNotice'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rgPayGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_group, "field 'rgPayGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the binding's own reference can be dropped before the view fields are
    // cleared.
    GroupAttendActivity target = this.target;
    // A second call finds null here and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's references to its views once it is torn down.
    target.tbToolBar = null;
    target.tflLabels = null;
    target.tvGroupAttendLabelNotice = null;
    target.etAttendDesc = null;
    target.tvInputCount = null;
    target.rlInputContainer = null;
    target.rbZhiFuBao = null;
    target.rbWeChat = null;
    target.rbWallet = null;
    target.tvWalletHint = null;
    target.btnConfirm = null;
    target.tvAttendPaymentNotice = null;
    target.tvPayMethod = null;
    target.tv_title = null;
    target.rgPayGroup = null;
  }
}
