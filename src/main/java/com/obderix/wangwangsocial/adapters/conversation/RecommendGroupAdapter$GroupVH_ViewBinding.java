/*
 * Wires the four view fields of a recommended-group view holder to the views found by id in the
 * source view, and sets them back to null on unbind. The constructor belongs on the UI thread, and
 * each binding can be unbound once.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import io.rong.imkit.widget.AsyncImageView;

public class RecommendGroupAdapter$GroupVH_ViewBinding implements Unbinder {
  private RecommendGroupAdapter.GroupVH target;

  @UiThread
  public RecommendGroupAdapter$GroupVH_ViewBinding(RecommendGroupAdapter.GroupVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // is not an AsyncImageView; the next three lookups work the same way with their own types.
    target.rgAivCover = Utils.findRequiredViewAsType(source, R.id.rg_aiv_cover, "field 'rgAivCover'", AsyncImageView.class);
    target.rgTvName = Utils.findRequiredViewAsType(source, R.id.rg_tv_name, "field 'rgTvName'", TextView.class);
    target.rgTvCount = Utils.findRequiredViewAsType(source, R.id.rg_tv_count, "field 'rgTvCount'", TextView.class);
    target.rgLlLabels = Utils.findRequiredViewAsType(source, R.id.rg_ll_labels, "field 'rgLlLabels'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGroupAdapter.GroupVH target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAivCover = null;
    target.rgTvName = null;
    target.rgTvCount = null;
    target.rgLlLabels = null;
  }
}
