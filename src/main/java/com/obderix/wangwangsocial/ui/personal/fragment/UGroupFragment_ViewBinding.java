/*
 * Connects UGroupFragment's three bound view fields to views in its inflated layout, and clears
 * them again. The constructor finds each view by id under the given root and casts it to the
 * field's type. unbind nulls the fields so the fragment stops holding views, and it may run only
 * once per binding.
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

public class UGroupFragment_ViewBinding implements Unbinder {
  private UGroupFragment target;

  @UiThread
  public UGroupFragment_ViewBinding(UGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type.
    target.ptr_frame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptr_frame'", PtrClassicFrameLayout.class);
    target.rlUserGroups = Utils.findRequiredViewAsType(source, R.id.rl_user_groups, "field 'rlUserGroups'", RecyclerView.class);
    target.etl = Utils.findRequiredViewAsType(source, R.id.fi_etl, "field 'etl'", EmptyTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UGroupFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_frame = null;
    target.rlUserGroups = null;
    target.etl = null;
  }
}
