/*
 * Butter Knife binding for DetailsAdapter.ViewHolder: it looks up the type, time and amount text
 * views in the trade-detail row and assigns them to the holder. unbind clears the target first,
 * then the three fields. A missing or wrongly typed view makes the constructor throw.
 */
package com.selbedex.wang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;

public class DetailsAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private DetailsAdapter.ViewHolder target;

    @UiThread
    public DetailsAdapter$ViewHolder_ViewBinding(DetailsAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.itemDtType = Utils.findRequiredViewAsType(source, R.id.item_dt_type, "field 'itemDtType'", TextView.class);
        target.itemDtTime = Utils.findRequiredViewAsType(source, R.id.item_dt_time, "field 'itemDtTime'", TextView.class);
        target.itemDtMoney = Utils.findRequiredViewAsType(source, R.id.item_dt_money, "field 'itemDtMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DetailsAdapter.ViewHolder target = this.target;
        // Calling unbind after the bindings are cleared throws IllegalStateException.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemDtType = null;
        target.itemDtTime = null;
        target.itemDtMoney = null;
    }
}
