/*
 * Binds the fragment's message list by resource id from the given root view. Binding throws,
 * naming the field, if the view is missing or is not an AutoRefreshListView. unbind nulls the
 * field and throws if it is called twice.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import io.rong.imkit.widget.AutoRefreshListView;

public class CutRoomFragment_ViewBinding implements Unbinder {
  private CutRoomFragment target;

  @UiThread
  public CutRoomFragment_ViewBinding(CutRoomFragment target, View source) {
    this.target = target;

    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", AutoRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcList = null;
  }
}
