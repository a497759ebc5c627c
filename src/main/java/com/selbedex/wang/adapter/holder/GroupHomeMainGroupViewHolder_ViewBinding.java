// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of a group summary item, a cover image and six texts, into the holder's fields
 * and releases them all in unbind.
 */
public class GroupHomeMainGroupViewHolder_ViewBinding implements Unbinder {
  private GroupHomeMainGroupViewHolder target;

  @UiThread
  public GroupHomeMainGroupViewHolder_ViewBinding(GroupHomeMainGroupViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in the order written; the first absent ID or wrong view class fails binding,
    // naming that field in the error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitleInGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group, "field 'tvTitleInGroup'", TextView.class);
    target.tvGroupProperty = Utils.findRequiredViewAsType(source, R.id.tv_group_property, "field 'tvGroupProperty'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvGroupRanking = Utils.findRequiredViewAsType(source, R.id.tv_group_ranking, "field 'tvGroupRanking'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeMainGroupViewHolder target = this.target;
    // Guards against double unbinding: the holder reference is taken and cleared before any field
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer refers to views of its old item view.
    target.ivCover = null;
    target.tvTitleInGroup = null;
    target.tvGroupProperty = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvGroupRanking = null;
    target.tvPrice = null;
  }
}
