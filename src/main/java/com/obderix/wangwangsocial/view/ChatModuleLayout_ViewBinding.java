/*
 * Assigns ChatModuleLayout's three item fields from their view ids and clears them on unbind. The
 * one-argument constructor searches the target itself for the views.
 */
package com.obderix.wangwangsocial.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class ChatModuleLayout_ViewBinding implements Unbinder {
  private ChatModuleLayout target;

  @UiThread
  public ChatModuleLayout_ViewBinding(ChatModuleLayout target) {
    this(target, target);
  }

  @UiThread
  public ChatModuleLayout_ViewBinding(ChatModuleLayout target, View source) {
    this.target = target;

    target.lcmTvbAlbum = Utils.findRequiredViewAsType(source, R.id.lcm_tvb_album, "field 'lcmTvbAlbum'", TextView.class);
    target.lcmTvbShoot = Utils.findRequiredViewAsType(source, R.id.lcm_tvb_shoot, "field 'lcmTvbShoot'", TextView.class);
    target.lcmTvbLocation = Utils.findRequiredViewAsType(source, R.id.lcm_tvb_location, "field 'lcmTvbLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatModuleLayout target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcmTvbAlbum = null;
    target.lcmTvbShoot = null;
    target.lcmTvbLocation = null;
  }
}
