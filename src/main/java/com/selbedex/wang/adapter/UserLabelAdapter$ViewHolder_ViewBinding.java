/*
 * Connects the fields of UserLabelAdapter.ViewHolder to the views in its item layout and later
 * releases them. The constructor looks up each view id in source and assigns it to the matching
 * holder field. unbind sets every field back to null so the holder stops referencing the views.
 * The holder is kept in target between the two calls, and unbind may run only once.
 */
package com.selbedex.wang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;

public class UserLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserLabelAdapter.ViewHolder target;

  @UiThread
  public UserLabelAdapter$ViewHolder_ViewBinding(UserLabelAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.itemUlGroupName = Utils.findRequiredViewAsType(source, R.id.item_ul_group_name,
        "field 'itemUlGroupName'", TextView.class);
    target.itemUlAvHead = Utils.findRequiredViewAsType(source, R.id.item_ul_av_head, "field 'itemUlAvHead'", AvatarView.class);
    target.itemUlTvName = Utils.findRequiredViewAsType(source, R.id.item_ul_tv_name, "field 'itemUlTvName'", TextView.class);
    // uiIbLabel is looked up as a TextView, matching the field's declared type in the holder.
    target.uiIbLabel = Utils.findRequiredViewAsType(source, R.id.ui_ib_label, "field 'uiIbLabel'", TextView.class);
    target.uiIbSetting = Utils.findRequiredViewAsType(source, R.id.ui_ib_setting, "field 'uiIbSetting'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLabelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the null check above catches any repeat call.
    this.target = null;

    target.itemUlGroupName = null;
    target.itemUlAvHead = null;
    target.itemUlTvName = null;
    target.uiIbLabel = null;
    target.uiIbSetting = null;
  }
}
