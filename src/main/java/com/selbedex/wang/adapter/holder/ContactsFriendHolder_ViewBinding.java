/*
 * Assigns the avatar and name views of a ContactsFriendHolder from its layout and clears them
 * again on unbind. The holder is kept in target between the two calls. unbind nulls both fields
 * and may run only once.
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

public class ContactsFriendHolder_ViewBinding implements Unbinder {
  private ContactsFriendHolder target;

  @UiThread
  public ContactsFriendHolder_ViewBinding(ContactsFriendHolder target, View source) {
    this.target = target;

    // Throws if item_user_av_head is absent or is not an AvatarView; the quoted field name is used
    // in the error.
    target.itemUserAvHead = Utils.findRequiredViewAsType(source, R.id.item_user_av_head,
        "field 'itemUserAvHead'", AvatarView.class);
    target.itemUserTvName = Utils.findRequiredViewAsType(source, R.id.item_user_tv_name,
        "field 'itemUserTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFriendHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUserAvHead = null;
    target.itemUserTvName = null;
  }
}
