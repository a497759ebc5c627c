/*
 * Butter Knife binding for BlackAdapter.ViewHolder: the constructor finds the avatar, name and
 * delete views by id in the inflated row and stores them in the holder. unbind nulls them so the
 * holder no longer references the row's views. Each lookup throws if its view is missing or has
 * another type.
 */
package com.selbedex.wang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;

public class BlackAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private BlackAdapter.ViewHolder target;

    @UiThread
    public BlackAdapter$ViewHolder_ViewBinding(BlackAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.itemBlAvHead = Utils.findRequiredViewAsType(source, R.id.item_bl_av_head, "field 'itemBlAvHead'", AvatarView.class);
        target.itemBlTvName = Utils.findRequiredViewAsType(source, R.id.item_bl_tv_name, "field 'itemBlTvName'", TextView.class);
        target.sdTvDelete = Utils.findRequiredViewAsType(source, R.id.sd_tv_delete, "field 'sdTvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BlackAdapter.ViewHolder target = this.target;
        // Unbinding twice is treated as an error, not ignored.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemBlAvHead = null;
        target.itemBlTvName = null;
        target.sdTvDelete = null;
    }
}
