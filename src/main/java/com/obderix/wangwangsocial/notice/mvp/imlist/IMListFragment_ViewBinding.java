/*
 * Binds the two views of an IMListFragment from its layout and clears them again on unbind.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.notice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IMListFragment_ViewBinding implements Unbinder {
  private IMListFragment target;

  @UiThread
  public IMListFragment_ViewBinding(IMListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so neither field is
    // left null once construction succeeds.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMListFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
