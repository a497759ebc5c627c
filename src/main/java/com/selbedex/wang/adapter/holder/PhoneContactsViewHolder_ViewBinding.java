// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a contact row's container layout, check image, name text and phone number text into the
 * holder's fields, and clears them in unbind.
 */
public class PhoneContactsViewHolder_ViewBinding implements Unbinder {
  private PhoneContactsViewHolder target;

  @UiThread
  public PhoneContactsViewHolder_ViewBinding(PhoneContactsViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts to the named class, failing with the quoted
    // field name if either step fails.
    target.rlItemContainer = Utils.findRequiredViewAsType(source, R.id.rl_item_container, "field 'rlItemContainer'", RelativeLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneContactsViewHolder target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to views of its old item view.
    target.rlItemContainer = null;
    target.ivCheck = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
  }
}
