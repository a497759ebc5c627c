// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ModuleLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the toolbar, a ModuleLayout, a pull-to-refresh PtrClassicFrameLayout and the result
 * RecyclerView into the search fragment. No click bindings are made, so unbind only nulls these
 * four fields.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.searchMl = Utils.findRequiredViewAsType(source, R.id.search_ml, "field 'searchMl'", ModuleLayout.class);
    // Throws IllegalStateException naming searchListPfl if the id is missing or the view is not a
    // PtrClassicFrameLayout.
    target.searchListPfl = Utils.findRequiredViewAsType(source, R.id.search_list_pfl, "field 'searchListPfl'", PtrClassicFrameLayout.class);
    target.searchListRlv = Utils.findRequiredViewAsType(source, R.id.search_list_rlv, "field 'searchListRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a second unbind throws at the check above.
    this.target = null;

    target.toolbar = null;
    target.searchMl = null;
    target.searchListPfl = null;
    target.searchListRlv = null;
  }
}
