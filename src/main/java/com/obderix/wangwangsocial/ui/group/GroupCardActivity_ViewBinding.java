/*
 * Finds the group card screen's toolbar, cover image, name and property texts, label flow layout,
 * member list, intro and condition texts, payment notice, attend button, member count, share list,
 * money text and diamond icon, and assigns each to a field of the activity. The one-argument
 * constructor searches the window's decor view through the two-argument constructor. unbind
 * reverses every assignment and throws if it is called again.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.RoundImageView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings are already
   * gone.
   */
  private GroupCardActivity target;

  @UiThread
  public GroupCardActivity_ViewBinding(GroupCardActivity target) {
    // The decor view covers the whole window, so this form works only after the activity's layout
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCardActivity_ViewBinding(GroupCardActivity target, View source) {
    // Saved before the lookups so unbind knows which activity's fields to clear.
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException with
    // the quoted field name in the message, so layout mismatches surface at bind time.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rivGroupCover = Utils.findRequiredViewAsType(source, R.id.riv_group_cover, "field 'rivGroupCover'", RoundImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupProperty = Utils.findRequiredViewAsType(source, R.id.tv_group_property, "field 'tvGroupProperty'", TextView.class);
    target.flLabels = Utils.findRequiredViewAsType(source, R.id.fl_labels, "field 'flLabels'", FlowLayout.class);
    // The member list is bound as a RecyclerView; the activity supplies its adapter and layout
    // manager itself.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.tvDescGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_desc_group_intro, "field 'tvDescGroupIntro'", TextView.class);
    target.tvGroupCondition = Utils.findRequiredViewAsType(source, R.id.tv_group_condition, "field 'tvGroupCondition'", TextView.class);
    target.tvExceptionCondition = Utils.findRequiredViewAsType(source, R.id.tv_exception_condition, "field 'tvExceptionCondition'", TextView.class);
    target.tvPaymentNotice = Utils.findRequiredViewAsType(source, R.id.tv_payment_notice, "field 'tvPaymentNotice'", TextView.class);
    target.btnAttend = Utils.findRequiredViewAsType(source, R.id.btn_attend, "field 'btnAttend'", Button.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvGroupShareList = Utils.findRequiredViewAsType(source, R.id.tv_group_share_list, "field 'tvGroupShareList'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled first and the fields still cleared through
    // the local.
    GroupCardActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields of an activity that no
    // longer holds views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared, so the activity stops holding views after unbind returns.
    target.tbToolBar = null;
    target.rivGroupCover = null;
    target.tvGroupName = null;
    target.tvGroupProperty = null;
    target.flLabels = null;
    target.rvMemberList = null;
    target.tvDescGroupIntro = null;
    target.tvGroupCondition = null;
    target.tvExceptionCondition = null;
    target.tvPaymentNotice = null;
    target.btnAttend = null;
    target.tvMemberCount = null;
    target.tvGroupShareList = null;
    target.tvMoney = null;
    target.ivDiamond = null;
  }
}
