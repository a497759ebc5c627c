/*
 * Wires the five view fields of a recommended-user view holder (avatar, nickname, label row,
 * common count and add icon) to the views found by id in the source view, and sets them back to
 * null on unbind. The constructor belongs on the UI thread.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import io.rong.imkit.widget.AsyncImageView;

public class RecommendUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendUsersAdapter.ViewHolder target;

  @UiThread
  public RecommendUsersAdapter$ViewHolder_ViewBinding(RecommendUsersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent or the view has a
    // different type.
    target.ruAivHead = Utils.findRequiredViewAsType(source, R.id.ru_aiv_head, "field 'ruAivHead'", AsyncImageView.class);
    target.ruTvNickname = Utils.findRequiredViewAsType(source, R.id.ru_tv_nickname, "field 'ruTvNickname'", TextView.class);
    target.ruLlLabels = Utils.findRequiredViewAsType(source, R.id.ru_ll_labels, "field 'ruLlLabels'", LinearLayout.class);
    target.ruTvCommon = Utils.findRequiredViewAsType(source, R.id.ru_tv_common, "field 'ruTvCommon'", TextView.class);
    target.ruIvAdd = Utils.findRequiredViewAsType(source, R.id.ru_iv_add, "field 'ruIvAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendUsersAdapter.ViewHolder target = this.target;
    // A binding can be cleared once; because target is nulled below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruAivHead = null;
    target.ruTvNickname = null;
    target.ruLlLabels = null;
    target.ruTvCommon = null;
    target.ruIvAdd = null;
  }
}
