// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills DetailsFragment's toolbar, pull-to-refresh container and list fields from the source view;
 * unbind later nulls the same three fields.
 */
public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  @UiThread
  public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is absent from source or the view there
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.detailsPfl = Utils.findRequiredViewAsType(source, R.id.details_pfl, "field 'detailsPfl'", PtrFrameLayout.class);
    target.detailsRlv = Utils.findRequiredViewAsType(source, R.id.details_rlv, "field 'detailsRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the views makes any repeat call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.detailsPfl = null;
    target.detailsRlv = null;
  }
}
