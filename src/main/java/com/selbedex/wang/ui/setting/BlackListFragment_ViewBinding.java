// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.tubb.smrv.SwipeMenuRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BlackListFragment's toolbar, a PtrFrameLayout and a SwipeMenuRecyclerView. No click wiring
 * is done, so unbinding is field clearing only.
 */
public class BlackListFragment_ViewBinding implements Unbinder {
  private BlackListFragment target;

  @UiThread
  public BlackListFragment_ViewBinding(BlackListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.blackListPfl = Utils.findRequiredViewAsType(source, R.id.black_list_pfl, "field 'blackListPfl'", PtrFrameLayout.class);
    target.blackListRlv = Utils.findRequiredViewAsType(source, R.id.black_list_rlv, "field 'blackListRlv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListFragment target = this.target;
    // Throws on a second call because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.blackListPfl = null;
    target.blackListRlv = null;
  }
}
