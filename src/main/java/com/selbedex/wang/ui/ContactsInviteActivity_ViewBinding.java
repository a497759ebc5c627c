/*
 * Binds the toolbar and contacts RecyclerView of a ContactsInviteActivity to its fields on
 * construction and clears those fields on unbind, which may be called only once per binding.
 */
package com.selbedex.wang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;

public class ContactsInviteActivity_ViewBinding implements Unbinder {
    private ContactsInviteActivity target;

    @UiThread
    public ContactsInviteActivity_ViewBinding(ContactsInviteActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsInviteActivity_ViewBinding(ContactsInviteActivity target, View source) {
        this.target = target;

        target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
        target.rvContactsList = Utils.findRequiredViewAsType(source, R.id.rv_contacts_list, "field 'rvContactsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsInviteActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToolBar = null;
        target.rvContactsList = null;
    }
}
