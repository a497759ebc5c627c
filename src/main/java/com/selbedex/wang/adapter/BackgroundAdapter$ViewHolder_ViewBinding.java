/*
 * Butter Knife binding for BackgroundAdapter.ViewHolder: the constructor finds the background
 * image and selection-mark views in the row and assigns them to the holder, and unbind clears them
 * again. A lookup throws if its id is missing from the source view or the view has another type.
 */
package com.selbedex.wang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;

public class BackgroundAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private BackgroundAdapter.ViewHolder target;

    @UiThread
    public BackgroundAdapter$ViewHolder_ViewBinding(BackgroundAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.item_bg_image, "field 'ivImage'", ImageView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.item_bg_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BackgroundAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the target was already released by the first call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImage = null;
        target.ivSelected = null;
    }
}
