/*
 * Binds the toolbar and the swipe-menu recycler view of ConversationListFragment from the view
 * passed in. Binding throws if either id is absent or holds a view of another type. No constructor
 * takes only the fragment, so callers must pass the inflated view. unbind nulls both fields and
 * throws on a second call.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.tubb.smrv.SwipeMenuRecyclerView;

public class ConversationListFragment_ViewBinding implements Unbinder {
  private ConversationListFragment target;

  @UiThread
  public ConversationListFragment_ViewBinding(ConversationListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.clRlv = Utils.findRequiredViewAsType(source, R.id.cl_rlv, "field 'clRlv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clRlv = null;
  }
}
