/*
 * Looks up each view the group row needs in the inflated item and stores it in the holder's
 * matching field, then clears those fields on unbind. The constructor must run on the UI thread
 * before bindData touches any view. A missing or wrongly typed view makes findRequiredViewAsType
 * throw, and the message names the field.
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

/**
 * ViewBinding for [SimpleGroupHolder]
 */
public class SimpleGroupHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which marks the binding as cleared.
     */
    private SimpleGroupHolder target;

    @UiThread
    public SimpleGroupHolder_ViewBinding(SimpleGroupHolder target, View source) {
        this.target = target;

        target.itemGroupAcvHead = Utils.findRequiredViewAsType(source, R.id.item_group_acv_head, "field 'itemGroupAcvHead'", AvatarView.class);
        target.itemGroupTvName = Utils.findRequiredViewAsType(source, R.id.item_group_tv_name, "field 'itemGroupTvName'", TextView.class);
        target.itemGroupTvMoney = Utils.findRequiredViewAsType(source, R.id.item_group_tv_money, "field 'itemGroupTvMoney'", TextView.class);
        target.itemGroupTvMember = Utils.findRequiredViewAsType(source, R.id.item_group_tv_member, "field 'itemGroupTvMember'", TextView.class);
        target.itemGroupTvLabel = Utils.findRequiredViewAsType(source, R.id.item_group_tv_label, "field 'itemGroupTvLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleGroupHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the holder no longer references its views after unbind.
        target.itemGroupAcvHead = null;
        target.itemGroupTvName = null;
        target.itemGroupTvMoney = null;
        target.itemGroupTvMember = null;
        target.itemGroupTvLabel = null;
    }
}
