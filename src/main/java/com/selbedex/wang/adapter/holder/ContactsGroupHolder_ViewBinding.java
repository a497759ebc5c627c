/*
 * Links the avatar, name and labels fields of a ContactsGroupHolder to the views in its layout,
 * then releases them on unbind. The constructor throws if any id is missing or belongs to a view
 * of the wrong class. unbind nulls all three fields and target, and a second unbind throws.
 */
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;

public class ContactsGroupHolder_ViewBinding implements Unbinder {
  private ContactsGroupHolder target;

  @UiThread
  public ContactsGroupHolder_ViewBinding(ContactsGroupHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when this lookup fails.
    target.itemGroupAcvHead = Utils.findRequiredViewAsType(source, R.id.item_group_acv_head, "field 'itemGroupAcvHead'", AvatarView.class);
    target.itemGroupTvName = Utils.findRequiredViewAsType(source, R.id.item_group_tv_name, "field 'itemGroupTvName'", TextView.class);
    target.itemGroupTvLabel = Utils.findRequiredViewAsType(source, R.id.item_group_tv_label, "field 'itemGroupTvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch a repeat call.
    this.target = null;

    target.itemGroupAcvHead = null;
    target.itemGroupTvName = null;
    target.itemGroupTvLabel = null;
  }
}
