/*
 * Fills GroupPaymentNoticeActivity's toolbar field from its layout and clears it again in unbind.
 * The single-argument constructor searches the whole window through the decor view. unbind must be
 * called at most once.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupPaymentNoticeActivity_ViewBinding implements Unbinder {
  private GroupPaymentNoticeActivity target;

  @UiThread
  public GroupPaymentNoticeActivity_ViewBinding(GroupPaymentNoticeActivity target) {
    // Passes the decor view as the root, so the toolbar is found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPaymentNoticeActivity_ViewBinding(GroupPaymentNoticeActivity target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPaymentNoticeActivity target = this.target;
    // The null target left by an earlier unbind makes a second call fail rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
  }
}
