// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a fragment's three views: the constructor looks each one up in the given root and stores
 * it on the fragment, and unbind clears them again.
 */
public class SystemMessageFragment_ViewBinding implements Unbinder {
  private SystemMessageFragment target;

  @UiThread
  public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type, so a layout change shows up at bind time rather than as
    // a later null.
    target.fsmRlv = Utils.findRequiredViewAsType(source, R.id.fsm_rlv, "field 'fsmRlv'", SwipeMenuRecyclerView.class);
    target.fsmPfl = Utils.findRequiredViewAsType(source, R.id.fsm_pfl, "field 'fsmPfl'", PtrClassicFrameLayout.class);
    target.fsmEtlTip = Utils.findRequiredViewAsType(source, R.id.fsm_etl_tip, "field 'fsmEtlTip'", EmptyTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageFragment target = this.target;
    // A second unbind fails here; target is cleared first so this check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.fsmRlv = null;
    target.fsmPfl = null;
    target.fsmEtlTip = null;
  }
}
