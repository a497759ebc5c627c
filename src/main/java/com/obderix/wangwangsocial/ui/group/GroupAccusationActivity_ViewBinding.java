/*
 * Finds the toolbar and description TextView by id, casts them, stores them in the activity's
 * fields, and clears those fields again on unbind.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupAccusationActivity_ViewBinding implements Unbinder {
  private GroupAccusationActivity target;

  @UiThread
  public GroupAccusationActivity_ViewBinding(GroupAccusationActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAccusationActivity_ViewBinding(GroupAccusationActivity target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tvDescAccusation = Utils.findRequiredViewAsType(source, R.id.tv_desc_accusation, "field 'tvDescAccusation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAccusationActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.tvDescAccusation = null;
  }
}
