// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GroupRoomSwitchFragment's toolbar and its LinearLayout container from the root view, and
 * nulls both on unbind.
 */
public class GroupRoomSwitchFragment_ViewBinding implements Unbinder {
  private GroupRoomSwitchFragment target;

  @UiThread
  public GroupRoomSwitchFragment_ViewBinding(GroupRoomSwitchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    // grs_ll_container must be a LinearLayout in the layout, or binding fails with an exception.
    target.grsLlContainer = Utils.findRequiredViewAsType(source, R.id.grs_ll_container, "field 'grsLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRoomSwitchFragment target = this.target;
    // A second unbind throws. Each field is nulled so the fragment does not keep views once its
    // view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.grsLlContainer = null;
  }
}
