/*
 * Assigns InvitationCodeActivity's toolbar, save button and code field from the layout by id. No
 * click listeners are set here, because the activity installs its own in setListener. unbind nulls
 * the fields.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Starts the lookup from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.rt_InvitationCode = Utils.findRequiredViewAsType(source, R.id.rt_InvitationCode, "field 'rt_InvitationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // The target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bt_save = null;
    target.rt_InvitationCode = null;
  }
}
