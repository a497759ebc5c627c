/*
 * Binds the four InsideTopicFragment fields annotated with @BindView to views found in the
 * inflated layout by id, and clears them again in unbind. Utils.findRequiredViewAsType fails when
 * a view is missing or of another type, so layout and fields must stay in step.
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

public class InsideTopicFragment_ViewBinding implements Unbinder {
  private InsideTopicFragment target;

  @UiThread
  public InsideTopicFragment_ViewBinding(InsideTopicFragment target, View source) {
    this.target = target;

    target.ptr_frame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptr_frame'", PtrClassicFrameLayout.class);
    target.rl_insidetopic = Utils.findRequiredViewAsType(source, R.id.rl_insidetopic, "field 'rl_insidetopic'", RecyclerView.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.etl = Utils.findRequiredViewAsType(source, R.id.fi_etl, "field 'etl'", EmptyTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsideTopicFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_frame = null;
    target.rl_insidetopic = null;
    target.tvNoMore = null;
    target.etl = null;
  }
}
