/*
 * Fills DynamicMessageFragment's three view fields from an inflated view, looking up each id and
 * casting it to its field's type, and clears those fields again in unbind.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;

public class DynamicMessageFragment_ViewBinding implements Unbinder {
  private DynamicMessageFragment target;

  @UiThread
  public DynamicMessageFragment_ViewBinding(DynamicMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the view tree or the view is not of
    // the given class.
    target.fdRlv = Utils.findRequiredViewAsType(source, R.id.fdm_rlv, "field 'fdRlv'", SwipeMenuRecyclerView.class);
    target.fdmPfl = Utils.findRequiredViewAsType(source, R.id.fdm_pfl, "field 'fdmPfl'", PtrClassicFrameLayout.class);
    target.fdmEtlTip = Utils.findRequiredViewAsType(source, R.id.fdm_etl_tip, "field 'fdmEtlTip'", EmptyTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMessageFragment target = this.target;
    // A second unbind throws, because target is cleared to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fdRlv = null;
    target.fdmPfl = null;
    target.fdmEtlTip = null;
  }
}
