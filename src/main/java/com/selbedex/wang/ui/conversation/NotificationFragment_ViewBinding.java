// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NotificationFragment's toolbar, its PtrFrameLayout and the RecyclerView from the root
 * view, and nulls all three on unbind.
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // All three ids are required. A missing id, or a view of another type, fails binding with an
    // exception.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.messageListPfl = Utils.findRequiredViewAsType(source, R.id.message_list_pfl, "field 'messageListPfl'", PtrFrameLayout.class);
    target.messageListRlv = Utils.findRequiredViewAsType(source, R.id.message_list_rlv, "field 'messageListRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.messageListPfl = null;
    target.messageListRlv = null;
  }
}
