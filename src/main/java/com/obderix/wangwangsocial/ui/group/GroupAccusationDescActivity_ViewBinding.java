/*
 * Finds the toolbar and WebView by id, stores them in the activity's fields, and nulls those
 * fields on unbind so the activity no longer points at them.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupAccusationDescActivity_ViewBinding implements Unbinder {
  private GroupAccusationDescActivity target;

  @UiThread
  public GroupAccusationDescActivity_ViewBinding(GroupAccusationDescActivity target) {
    // With no source view given, the views are looked up in the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAccusationDescActivity_ViewBinding(GroupAccusationDescActivity target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.wvAccusationContent = Utils.findRequiredViewAsType(source, R.id.wv_accusation_content, "field 'wvAccusationContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAccusationDescActivity target = this.target;
    // Because target is nulled below, only the first unbind succeeds and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.wvAccusationContent = null;
  }
}
