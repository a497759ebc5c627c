/*
 * Looks up six views of a StoryCommentActivity by resource id and stores them in that activity's
 * fields, then nulls those fields again on unbind. Each lookup throws an exception naming the
 * field if the id is missing or the view has the wrong type. unbind may run only once per binding.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class StoryCommentActivity_ViewBinding implements Unbinder {
  private StoryCommentActivity target;

  @UiThread
  public StoryCommentActivity_ViewBinding(StoryCommentActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryCommentActivity_ViewBinding(StoryCommentActivity target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.commentPfl = Utils.findRequiredViewAsType(source, R.id.comment_pfl, "field 'commentPfl'", PtrClassicFrameLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.cmTvbSend = Utils.findRequiredViewAsType(source, R.id.cm_tvb_send, "field 'cmTvbSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryCommentActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.rvComments = null;
    target.commentPfl = null;
    target.etReply = null;
    target.tvInputCount = null;
    target.cmTvbSend = null;
  }
}
