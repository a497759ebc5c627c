/*
 * Connects UFriendFragment's three bound view fields to views in its inflated layout, and clears
 * them again. The constructor finds each view by id under the given root and casts it to the
 * field's type. unbind nulls those fields so the fragment stops holding the views, and it may run
 * only once per binding.
 */
package com.obderix.wangwangsocial.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.EmptyTipLayout;

public class UFriendFragment_ViewBinding implements Unbinder {
  private UFriendFragment target;

  @UiThread
  public UFriendFragment_ViewBinding(UFriendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view has a different type.
    target.ptr_frame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptr_frame'", PtrClassicFrameLayout.class);
    target.rlUserFriends = Utils.findRequiredViewAsType(source, R.id.rl_user_friends, "field 'rlUserFriends'", RecyclerView.class);
    target.etl = Utils.findRequiredViewAsType(source, R.id.fi_etl, "field 'etl'", EmptyTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UFriendFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_frame = null;
    target.rlUserFriends = null;
    target.etl = null;
  }
}
