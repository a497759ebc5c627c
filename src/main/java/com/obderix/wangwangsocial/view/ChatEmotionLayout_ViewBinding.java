/*
 * Binds ChatEmotionLayout's pager and indicator fields by view id and clears them again on unbind.
 * The binding keeps the target until the first unbind.
 */
package com.obderix.wangwangsocial.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class ChatEmotionLayout_ViewBinding implements Unbinder {
  private ChatEmotionLayout target;

  @UiThread
  public ChatEmotionLayout_ViewBinding(ChatEmotionLayout target) {
    this(target, target);
  }

  @UiThread
  public ChatEmotionLayout_ViewBinding(ChatEmotionLayout target, View source) {
    this.target = target;

    target.lcePager = Utils.findRequiredViewAsType(source, R.id.lce_pager, "field 'lcePager'", EmotionViewPager.class);
    target.lceIndicator = Utils.findRequiredViewAsType(source, R.id.lce_indicator, "field 'lceIndicator'", EmotionPageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmotionLayout target = this.target;
    // target is cleared before the fields, so the binding can be unbound once; a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcePager = null;
    target.lceIndicator = null;
  }
}
