/*
 * Butter Knife binding for ConversationListAdapter.ViewHolder: the constructor resolves five row
 * views (avatar, name, last message, time and unread count) by id from the source view and writes
 * them into the holder's fields. unbind reverses this by nulling the same five fields.
 * findRequiredViewAsType throws if an id is missing or the view is not of the expected type, so
 * the row layout must contain all five.
 */
package com.selbedex.wang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;

public class ConversationListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ConversationListAdapter.ViewHolder target;

    @UiThread
    public ConversationListAdapter$ViewHolder_ViewBinding(ConversationListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.cvAvHead = Utils.findRequiredViewAsType(source, R.id.cv_av_head, "field 'cvAvHead'", ImageView.class);
        target.cvTvName = Utils.findRequiredViewAsType(source, R.id.cv_tv_name, "field 'cvTvName'", TextView.class);
        target.cvTvMessage = Utils.findRequiredViewAsType(source, R.id.cv_tv_message, "field 'cvTvMessage'", TextView.class);
        target.cvTvTime = Utils.findRequiredViewAsType(source, R.id.cv_tv_time, "field 'cvTvTime'", TextView.class);
        target.cvTvUnread = Utils.findRequiredViewAsType(source, R.id.cv_tv_unread, "field 'cvTvUnread'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ConversationListAdapter.ViewHolder target = this.target;
        // Guards against a second unbind; the target reference is dropped before its fields are
        // cleared.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cvAvHead = null;
        target.cvTvName = null;
        target.cvTvMessage = null;
        target.cvTvTime = null;
        target.cvTvUnread = null;
    }
}
