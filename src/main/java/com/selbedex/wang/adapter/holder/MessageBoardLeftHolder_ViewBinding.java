/*
 * Connects MessageBoardLeftHolder's three view fields to views in the inflated item layout, and
 * clears them later. The constructor looks up each id in source; ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong class. unbind can run only
 * once, because a second call finds target null and throws.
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

public class MessageBoardLeftHolder_ViewBinding implements Unbinder {
    private MessageBoardLeftHolder target;

    @UiThread
    public MessageBoardLeftHolder_ViewBinding(MessageBoardLeftHolder target, View source) {
        this.target = target;

        target.mblTvTime = Utils.findRequiredViewAsType(source, R.id.mbl_tv_time, "field 'mblTvTime'", TextView.class);
        target.mblTvMessage = Utils.findRequiredViewAsType(source, R.id.mbl_tv_message, "field 'mblTvMessage'", TextView.class);
        target.mblAvHead = Utils.findRequiredViewAsType(source, R.id.mbl_av_head, "field 'mblAvHead'", AvatarView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageBoardLeftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeated unbind is caught by the check above.
        this.target = null;

        target.mblTvTime = null;
        target.mblTvMessage = null;
        target.mblAvHead = null;
    }
}
