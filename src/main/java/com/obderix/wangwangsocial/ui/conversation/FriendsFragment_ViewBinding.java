// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.wang.avi.AVLoadingIndicatorView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills FriendsFragment's friend list and loading indicator from the given root view, and clears
 * both fields again in unbind().
 */
public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view there has another type; the quoted text names
    // the field in that error.
    target.friendsRlv = Utils.findRequiredViewAsType(source, R.id.friends_rlv, "field 'friendsRlv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsFragment target = this.target;
    // Guards against a second unbind(); target is nulled first, so this binding no longer keeps
    // the fragment alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsRlv = null;
    target.loading = null;
  }
}
