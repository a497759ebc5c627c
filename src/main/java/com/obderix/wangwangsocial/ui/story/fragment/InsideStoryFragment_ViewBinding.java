/*
 * Copies the fragment's four required views out of the inflated layout into its fields, and clears
 * them again on unbind. findRequiredViewAsType fails if an id is missing or has another view type.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.EmptyTipLayout;

public class InsideStoryFragment_ViewBinding implements Unbinder {
  private InsideStoryFragment target;

  @UiThread
  public InsideStoryFragment_ViewBinding(InsideStoryFragment target, View source) {
    this.target = target;

    target.ptr_frame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptr_frame'", PtrClassicFrameLayout.class);
    target.rl_insidestory = Utils.findRequiredViewAsType(source, R.id.rl_insidestory, "field 'rl_insidestory'", RecyclerView.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.etl = Utils.findRequiredViewAsType(source, R.id.fi_etl, "field 'etl'", EmptyTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsideStoryFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fade listener's null check in the fragment skips its work after
    // unbinding.
    target.ptr_frame = null;
    target.rl_insidestory = null;
    target.tvNoMore = null;
    target.etl = null;
  }
}
