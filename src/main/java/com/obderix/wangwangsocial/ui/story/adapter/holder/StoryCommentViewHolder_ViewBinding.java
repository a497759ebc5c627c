/*
 * Connects a StoryCommentViewHolder to its layout. The constructor looks up the five required
 * views by id in the source view and assigns them to the holder's fields. unbind later nulls those
 * fields and drops the holder reference.
 */
package com.obderix.wangwangsocial.ui.story.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import io.rong.imkit.widget.AsyncImageView;

public class StoryCommentViewHolder_ViewBinding implements Unbinder {
    private StoryCommentViewHolder target;

    @UiThread
    public StoryCommentViewHolder_ViewBinding(StoryCommentViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view is not
        // of the requested type.
        target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AsyncImageView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        target.llCommentReply = Utils.findRequiredViewAsType(source, R.id.ll_comment_reply, "field 'llCommentReply'", LinearLayout.class);
        target.cmTvName = Utils.findRequiredViewAsType(source, R.id.cm_tv_name, "field 'cmTvName'", TextView.class);
        target.cmTvTime = Utils.findRequiredViewAsType(source, R.id.cm_tv_time, "field 'cmTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryCommentViewHolder target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avAvatar = null;
        target.tvCommentContent = null;
        target.llCommentReply = null;
        target.cmTvName = null;
        target.cmTvTime = null;
    }
}
