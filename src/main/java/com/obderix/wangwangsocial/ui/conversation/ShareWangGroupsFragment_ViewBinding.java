/*
 * Binds a ShareWangGroupsFragment's group list and loading indicator from the given root view by
 * id. unbind clears them again and throws if called a second time.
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

public class ShareWangGroupsFragment_ViewBinding implements Unbinder {
  private ShareWangGroupsFragment target;

  @UiThread
  public ShareWangGroupsFragment_ViewBinding(ShareWangGroupsFragment target, View source) {
    this.target = target;

    // Fails, naming the quoted field, when the id is absent or the view has a different type.
    target.groupsRlv = Utils.findRequiredViewAsType(source, R.id.groups_rlv, "field 'groupsRlv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWangGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.groupsRlv = null;
    target.loading = null;
  }
}
