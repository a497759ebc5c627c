// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BackgroundFragment's toolbar, its pull-to-refresh layout and the RecyclerView inside it.
 * No listeners are attached, so unbind only clears fields.
 */
public class BackgroundFragment_ViewBinding implements Unbinder {
  private BackgroundFragment target;

  @UiThread
  public BackgroundFragment_ViewBinding(BackgroundFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.bgPfl = Utils.findRequiredViewAsType(source, R.id.bg_pfl, "field 'bgPfl'", PtrClassicFrameLayout.class);
    target.bgRlv = Utils.findRequiredViewAsType(source, R.id.bg_rlv, "field 'bgRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundFragment target = this.target;
    // A repeated unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bgPfl = null;
    target.bgRlv = null;
  }
}
