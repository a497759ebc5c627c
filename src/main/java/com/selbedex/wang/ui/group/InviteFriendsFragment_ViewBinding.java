// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ModuleLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores the toolbar, the invite RecyclerView and the ModuleLayout title into the fragment. It
 * sets no listeners, so unbind only clears these three fields.
 */
public class InviteFriendsFragment_ViewBinding implements Unbinder {
  private InviteFriendsFragment target;

  @UiThread
  public InviteFriendsFragment_ViewBinding(InviteFriendsFragment target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.rvInviteList = Utils.findRequiredViewAsType(source, R.id.rv_invite_list, "field 'rvInviteList'", RecyclerView.class);
    // The lookup fails with IllegalStateException if ml_title is present but is not a
    // ModuleLayout.
    target.mlTitle = Utils.findRequiredViewAsType(source, R.id.ml_title, "field 'mlTitle'", ModuleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.tbToolBar = null;
    target.rvInviteList = null;
    target.mlTitle = null;
  }
}
