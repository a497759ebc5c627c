/*
 * Attaches NotificationSystemHolder's icon, title and time fields to views found by id in the item
 * layout, and detaches them in unbind. Every lookup is required, so a missing id or a wrong view
 * class makes findRequiredViewAsType throw. A second unbind throws because the first one set
 * target to null.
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

public class NotificationSystemHolder_ViewBinding implements Unbinder {
    private NotificationSystemHolder target;

    @UiThread
    public NotificationSystemHolder_ViewBinding(NotificationSystemHolder target, View source) {
        this.target = target;

        target.itemNfIvFlow = Utils.findRequiredViewAsType(source, R.id.item_nf_iv_flow, "field 'itemNfIvFlow'", ImageView.class);
        target.itemNfTvTitle = Utils.findRequiredViewAsType(source, R.id.item_nf_tv_title, "field 'itemNfTvTitle'", TextView.class);
        target.itemNfTvTime = Utils.findRequiredViewAsType(source, R.id.item_nf_tv_time, "field 'itemNfTvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NotificationSystemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the holder reference first marks this binding as used up.
        this.target = null;

        target.itemNfIvFlow = null;
        target.itemNfTvTitle = null;
        target.itemNfTvTime = null;
    }
}
