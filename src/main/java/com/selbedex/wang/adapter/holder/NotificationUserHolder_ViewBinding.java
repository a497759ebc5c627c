/*
 * Connects NotificationUserHolder's seven view fields to views in the inflated item layout, and
 * clears them again in unbind. Each field is looked up by id in source with
 * findRequiredViewAsType, which throws, naming the field, when the view is absent or has another
 * class. unbind may be called only once; a second call finds target null and throws.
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
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ThemeButton;

public class NotificationUserHolder_ViewBinding implements Unbinder {
    private NotificationUserHolder target;

    @UiThread
    public NotificationUserHolder_ViewBinding(NotificationUserHolder target, View source) {
        // Kept so that unbind can reach the same holder later.
        this.target = target;

        target.itemNfIvFlow = Utils.findRequiredViewAsType(source, R.id.item_nf_iv_flow, "field 'itemNfIvFlow'", ImageView.class);
        target.itemNfAvHead = Utils.findRequiredViewAsType(source, R.id.item_nf_av_head, "field 'itemNfAvHead'", AvatarView.class);
        target.itemNfTvName = Utils.findRequiredViewAsType(source, R.id.item_nf_tv_name, "field 'itemNfTvName'", TextView.class);
        target.itemNfTvTitle = Utils.findRequiredViewAsType(source, R.id.item_nf_tv_title, "field 'itemNfTvTitle'", TextView.class);
        target.itemNfTvDesc = Utils.findRequiredViewAsType(source, R.id.item_nf_tv_desc, "field 'itemNfTvDesc'", TextView.class);
        target.itemNfTbAgree = Utils.findRequiredViewAsType(source, R.id.item_nf_tb_agree, "field 'itemNfTbAgree'", ThemeButton.class);
        target.itemNfTvTime = Utils.findRequiredViewAsType(source, R.id.item_nf_tv_time, "field 'itemNfTvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NotificationUserHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind stops at the check above instead
        // of touching the holder.
        this.target = null;

        target.itemNfIvFlow = null;
        target.itemNfAvHead = null;
        target.itemNfTvName = null;
        target.itemNfTvTitle = null;
        target.itemNfTvDesc = null;
        target.itemNfTbAgree = null;
        target.itemNfTvTime = null;
    }
}
