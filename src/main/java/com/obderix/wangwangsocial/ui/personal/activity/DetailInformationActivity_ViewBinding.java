/*
 * Connects DetailInformationActivity's fields to the views of its layout and routes clicks on the
 * back button to onViewClick. unbind undoes both and may be called once.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class DetailInformationActivity_ViewBinding implements Unbinder {
  private DetailInformationActivity target;

  private View toolbarIvbLeftView;

  @UiThread
  public DetailInformationActivity_ViewBinding(DetailInformationActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailInformationActivity_ViewBinding(final DetailInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in the layout with the stated type and fails otherwise;
    // the quoted string names the field in that failure message.
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.tvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'tvFromType'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_from, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    // Kept so that unbind can detach the listener later.
    toolbarIvbLeftView = view;
    // Debouncing drops a click that comes too soon after another, so a quick double tap does not
    // run onViewClick twice.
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
    DetailInformationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyNumber = null;
    target.tvFromType = null;
    target.tvUserInfo = null;
    target.tvState = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.tvOrderId = null;

    // Detaching the listener removes the view's reference back to the activity.
    toolbarIvbLeftView.setOnClickListener(null);
    toolbarIvbLeftView = null;
  }
}
