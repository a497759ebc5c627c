/*
 * Finds the five views the activity declares with @BindView and stores them in its fields, failing
 * through findRequiredViewAsType if one is missing or has the wrong type. unbind sets those fields
 * back to null and can run only once per binding.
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
import com.obderix.wangwangsocial.view.GyroView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class PrivateConversationActivity_ViewBinding implements Unbinder {
  private PrivateConversationActivity target;

  @UiThread
  public PrivateConversationActivity_ViewBinding(PrivateConversationActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateConversationActivity_ViewBinding(PrivateConversationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ac_background, "field 'ivBackground'", GyroView.class);
    target.ivDefaultBackground = Utils.findRequiredViewAsType(source, R.id.ac_iv_background, "field 'ivDefaultBackground'", ImageView.class);
    target.pcvTvTitle = Utils.findRequiredViewAsType(source, R.id.pcv_tv_title, "field 'pcvTvTitle'", TextView.class);
    target.pcvTvTip = Utils.findRequiredViewAsType(source, R.id.pcv_tv_tip, "field 'pcvTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateConversationActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBackground = null;
    target.ivDefaultBackground = null;
    target.pcvTvTitle = null;
    target.pcvTvTip = null;
  }
}
