/*
 * Fills and clears the three view fields of MessageBoardRightHolder. Each lookup by id in source
 * is required, so ButterKnife's findRequiredViewAsType throws when a view is absent or not of the
 * given class. unbind works only once; a second call throws because target is already null.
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

public class MessageBoardRightHolder_ViewBinding implements Unbinder {
    private MessageBoardRightHolder target;

    @UiThread
    public MessageBoardRightHolder_ViewBinding(MessageBoardRightHolder target, View source) {
        this.target = target;

        target.mbrTvTime = Utils.findRequiredViewAsType(source, R.id.mbr_tv_time, "field 'mbrTvTime'", TextView.class);
        target.mbrTvMessage = Utils.findRequiredViewAsType(source, R.id.mbr_tv_message, "field 'mbrTvMessage'", TextView.class);
        target.mbrAvHead = Utils.findRequiredViewAsType(source, R.id.mbr_av_head, "field 'mbrAvHead'", AvatarView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageBoardRightHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind stop at the check above.
        this.target = null;

        target.mbrTvTime = null;
        target.mbrTvMessage = null;
        target.mbrAvHead = null;
    }
}
