/*
 * Binds the toolbar, invitation code text and details icon of a SeeInvitationCodeActivity into its
 * fields, searching under a given root or the window's decor view. unbind clears them again. It
 * attaches no listeners, since the activity registers those itself in setListener.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class SeeInvitationCodeActivity_ViewBinding implements Unbinder {
  private SeeInvitationCodeActivity target;

  @UiThread
  public SeeInvitationCodeActivity_ViewBinding(SeeInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeInvitationCodeActivity_ViewBinding(SeeInvitationCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout ids and
    // the field types must agree.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.tv_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tv_invitation_code'", TextView.class);
    target.iv_details = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'iv_details'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeInvitationCodeActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_invitation_code = null;
    target.iv_details = null;
  }
}
