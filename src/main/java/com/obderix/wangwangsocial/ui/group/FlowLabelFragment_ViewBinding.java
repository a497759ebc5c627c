/*
 * Looks up the fragment's title, label container and next-batch views by ID and stores them in its
 * fields; unbind nulls those fields again.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;

public class FlowLabelFragment_ViewBinding implements Unbinder {
  private FlowLabelFragment target;

  @UiThread
  public FlowLabelFragment_ViewBinding(FlowLabelFragment target, View source) {
    this.target = target;

    // The lookup throws if an ID is missing or has the wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_add_labels, "field 'tvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.rl_labels, "field 'flowLayout'", FlowLayout.class);
    target.tvLabelsNextBatch = Utils.findRequiredViewAsType(source, R.id.tv_labels_next_batch, "field 'tvLabelsNextBatch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowLabelFragment target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowLayout = null;
    target.tvLabelsNextBatch = null;
  }
}
