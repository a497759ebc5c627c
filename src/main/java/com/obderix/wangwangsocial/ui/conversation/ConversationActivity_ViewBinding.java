/*
 * Binds ten views of ConversationActivity's layout to its fields by resource id, and clears them
 * again on unbind. Every lookup is required, so a missing id or a view of the wrong type makes
 * binding throw, and the message names the quoted field. unbind nulls all ten fields and works
 * only once.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.FormView;
import com.obderix.wangwangsocial.view.GyroView;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Searches the window's decor view, the root of the whole window, so this constructor works
    // only after the activity's content view has been set. The two-argument constructor accepts
    // any root view instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.fvGroups = Utils.findRequiredViewAsType(source, R.id.cvg_fv_groups, "field 'fvGroups'", FormView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.cvg_iv_back, "field 'ivBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.cvg_iv_more, "field 'ivMore'", ImageView.class);
    target.tv_guide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tv_guide'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ac_background, "field 'ivBackground'", GyroView.class);
    target.ivDefaultBackground = Utils.findRequiredViewAsType(source, R.id.ac_iv_background, "field 'ivDefaultBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.cvg_tv_title, "field 'tvTitle'", TextView.class);
    target.pcvTvTitle = Utils.findRequiredViewAsType(source, R.id.pcv_tv_title, "field 'pcvTvTitle'", TextView.class);
    target.pcvTvTip = Utils.findRequiredViewAsType(source, R.id.pcv_tv_tip, "field 'pcvTvTip'", TextView.class);
    target.cvIvShare = Utils.findRequiredViewAsType(source, R.id.cv_iv_share, "field 'cvIvShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind finds it null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fvGroups = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tv_guide = null;
    target.ivBackground = null;
    target.ivDefaultBackground = null;
    target.tvTitle = null;
    target.pcvTvTitle = null;
    target.pcvTvTip = null;
    target.cvIvShare = null;
  }
}
