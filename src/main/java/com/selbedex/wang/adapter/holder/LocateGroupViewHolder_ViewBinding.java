// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a group avatar image, a FrameLayout card and four text views of a located-group item into
 * the holder's fields, and releases them in unbind.
 */
public class LocateGroupViewHolder_ViewBinding implements Unbinder {
  private LocateGroupViewHolder target;

  @UiThread
  public LocateGroupViewHolder_ViewBinding(LocateGroupViewHolder target, View source) {
    this.target = target;

    // Lookups use Butter Knife's internal Utils, not the app's. Each one throws if the ID is
    // absent from source or its view is not the requested class.
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.cvCard = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cvCard'", FrameLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvTitleInGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group, "field 'tvTitleInGroup'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocateGroupViewHolder target = this.target;
    // Because target is nulled before the fields, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set in the constructor are reset here.
    target.ivGroupAvatar = null;
    target.cvCard = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvTitleInGroup = null;
    target.tvOrderNum = null;
  }
}
