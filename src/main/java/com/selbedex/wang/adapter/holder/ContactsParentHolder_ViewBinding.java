/*
 * Binds the title text and indicator image of a ContactsParentHolder from its layout and nulls
 * them on unbind. Lookups throw when an id is missing or has the wrong view class. unbind throws
 * if the bindings were already cleared.
 */
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;

public class ContactsParentHolder_ViewBinding implements Unbinder {
  private ContactsParentHolder target;

  @UiThread
  public ContactsParentHolder_ViewBinding(ContactsParentHolder target, View source) {
    this.target = target;

    // Each quoted field name is used in the failure message of its own lookup.
    target.itemCtName = Utils.findRequiredViewAsType(source, R.id.item_ct_name, "field 'itemCtName'", TextView.class);
    target.itemCtIndicate = Utils.findRequiredViewAsType(source, R.id.item_ct_indicate, "field 'itemCtIndicate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.itemCtName = null;
    target.itemCtIndicate = null;
  }
}
