/*
 * Looks up each view of the group property screen in a root view and stores it in the activity's
 * matching field, and routes clicks on the payment notice to the activity's onClick. The
 * single-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set. unbind reverses all of it: it nulls every field, detaches the click
 * listener and throws if called a second time.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupPropertyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null marks the bindings as already released.
   */
  private GroupPropertyActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvPaymentNoticeView;

  @UiThread
  public GroupPropertyActivity_ViewBinding(GroupPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPropertyActivity_ViewBinding(final GroupPropertyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message, so a layout change fails here rather than later
    // through a null field.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_notice, "field 'tvPaymentNotice' and method 'onClick'");
    target.tvPaymentNotice = Utils.castView(view, R.id.tv_payment_notice, "field 'tvPaymentNotice'", TextView.class);
    tvPaymentNoticeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not open the notice page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radio_group, "field 'rgRadioGroup'", RadioGroup.class);
    target.rbFreeAttend = Utils.findRequiredViewAsType(source, R.id.rb_free_attend, "field 'rbFreeAttend'", RadioButton.class);
    target.rbPayAttend = Utils.findRequiredViewAsType(source, R.id.rb_pay_attend, "field 'rbPayAttend'", RadioButton.class);
    target.llPayContainer = Utils.findRequiredViewAsType(source, R.id.ll_pay_container, "field 'llPayContainer'", LinearLayout.class);
    target.rbGroupPublic = Utils.findRequiredViewAsType(source, R.id.rb_group_public, "field 'rbGroupPublic'", RadioButton.class);
    target.etPriceInput = Utils.findRequiredViewAsType(source, R.id.et_price_input, "field 'etPriceInput'", EditText.class);
    target.rbGroupPrivate = Utils.findRequiredViewAsType(source, R.id.rb_group_private, "field 'rbGroupPrivate'", RadioButton.class);
    target.rbMoney1 = Utils.findRequiredViewAsType(source, R.id.rb_money_1, "field 'rbMoney1'", RadioButton.class);
    target.rbMoney3 = Utils.findRequiredViewAsType(source, R.id.rb_money_3, "field 'rbMoney3'", RadioButton.class);
    target.rbMoney5 = Utils.findRequiredViewAsType(source, R.id.rb_money_5, "field 'rbMoney5'", RadioButton.class);
    target.rgMoneyGroup = Utils.findRequiredViewAsType(source, R.id.rg_money_group, "field 'rgMoneyGroup'", RadioGroup.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.tvPublicDesc = Utils.findRequiredViewAsType(source, R.id.tv_public_desc, "field 'tvPublicDesc'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.tvPrivateDesc = Utils.findRequiredViewAsType(source, R.id.tv_private_desc, "field 'tvPrivateDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any second call hits the exception above.
    this.target = null;

    target.tbToolBar = null;
    target.tvPaymentNotice = null;
    target.rgRadioGroup = null;
    target.rbFreeAttend = null;
    target.rbPayAttend = null;
    target.llPayContainer = null;
    target.rbGroupPublic = null;
    target.etPriceInput = null;
    target.rbGroupPrivate = null;
    target.rbMoney1 = null;
    target.rbMoney3 = null;
    target.rbMoney5 = null;
    target.rgMoneyGroup = null;
    target.tvPublic = null;
    target.tvPublicDesc = null;
    target.tvPrivate = null;
    target.tvPrivateDesc = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    tvPaymentNoticeView.setOnClickListener(null);
    tvPaymentNoticeView = null;
  }
}
