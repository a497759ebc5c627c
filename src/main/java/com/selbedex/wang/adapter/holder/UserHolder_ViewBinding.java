/*
 * Fills the user holder's three view fields from the inflated row and clears them on unbind. Each
 * lookup throws if the id is missing or the view has another type. A second unbind throws because
 * target is already null.
 */
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;

public class UserHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private UserHolder target;

  @UiThread
  public UserHolder_ViewBinding(UserHolder target, View source) {
    this.target = target;

    target.itemUserAvHead = Utils.findRequiredViewAsType(source, R.id.item_user_av_head, "field 'itemUserAvHead'", AvatarView.class);
    target.itemUserTvName = Utils.findRequiredViewAsType(source, R.id.item_user_tv_name, "field 'itemUserTvName'", TextView.class);
    target.itemUserTvLabel = Utils.findRequiredViewAsType(source, R.id.item_user_tv_label, "field 'itemUserTvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.itemUserAvHead = null;
    target.itemUserTvName = null;
    target.itemUserTvLabel = null;
  }
}
