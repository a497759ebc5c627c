// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TopicEvaluateActivity_ViewBinding implements Unbinder {
  private TopicEvaluateActivity target;

  @UiThread
  public TopicEvaluateActivity_ViewBinding(TopicEvaluateActivity target) {
    // Searches the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicEvaluateActivity_ViewBinding(TopicEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, when the id is absent or of another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.v15_title, "field 'tvTitle'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.cm_tvb_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicEvaluateActivity target = this.target;
    // The first unbind nulls the target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four view fields are nulled, the EditText included.
    target.tvTitle = null;
    target.rvEvaluate = null;
    target.etReply = null;
    target.tvSend = null;
  }
}
