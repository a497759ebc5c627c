/*
 * Binds a CommentListFragment's recycler view and refresh layout from its root view and clears
 * them again. The constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.home.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  @UiThread
  public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, and names
    // the quoted field in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to views that are being destroyed.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
