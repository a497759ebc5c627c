/*
 * Binds the views of a ContentListFragment's layout into the fragment's fields and sends clicks on
 * the no-network layout to the fragment's noWIFIClick. The constructor looks up each required view
 * inside the given source view and assigns it. unbind reverses this by nulling every bound field
 * and detaching that click listener, and it may run only once per binding.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentListFragment_ViewBinding implements Unbinder {
  private ContentListFragment target;

  /**
   * Holds the no-network layout so that unbind can still detach its click listener after the
   * fragment's field has been cleared.
   */
  private View view2131493031;

  @UiThread
  public ContentListFragment_ViewBinding(final ContentListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source; the description string only
    // feeds that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.no_wifi_layout, "field 'mNoWIFILayout' and method 'noWIFIClick'");
    target.mNoWIFILayout = view;
    view2131493031 = view;
    // The debouncing listener keeps rapid repeated taps from calling noWIFIClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noWIFIClick();
      }
    });
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    target.mLoadingIV = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'mLoadingIV'", ImageView.class);
    target.mFollowHintView = Utils.findRequiredViewAsType(source, R.id.follow_hint_text_view, "field 'mFollowHintView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentListFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mNoWIFILayout = null;
    target.mLoadingLayout = null;
    target.mLoadingIV = null;
    target.mFollowHintView = null;
    target.mRecyclerView = null;

    // The listener is removed through the saved reference because target.mNoWIFILayout was nulled
    // just above.
    view2131493031.setOnClickListener(null);
    view2131493031 = null;
  }
}
