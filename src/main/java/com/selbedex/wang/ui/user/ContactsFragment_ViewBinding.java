// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ContactsFragment: the constructor copies the toolbar and the contacts
 * list from the inflated layout into the fragment's fields, and unbind sets them back to null so
 * the fragment no longer holds those views.
 */
public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.contactsRlv = Utils.findRequiredViewAsType(source, R.id.contacts_rlv, "field 'contactsRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind finds target already cleared and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contactsRlv = null;
  }
}
