/*
 * Binds a ShareWangFriendsFragment's list and loading indicator from the given root view by id.
 * unbind nulls those fields again and may run only once per binding.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ShareWangFriendsFragment_ViewBinding implements Unbinder {
  private ShareWangFriendsFragment target;

  @UiThread
  public ShareWangFriendsFragment_ViewBinding(ShareWangFriendsFragment target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the id is missing or the view has a different type.
    target.friendsRlv = Utils.findRequiredViewAsType(source, R.id.friends_rlv, "field 'friendsRlv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWangFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a second unbind throws at the check above.
    this.target = null;

    target.friendsRlv = null;
    target.loading = null;
  }
}
