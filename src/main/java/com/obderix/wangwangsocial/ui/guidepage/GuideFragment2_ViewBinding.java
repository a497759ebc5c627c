/*
 * Binds GuideFragment2's two letter rows and the video container by id when the binding is
 * constructed. unbind nulls those fields and throws if called a second time.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.MovingVideoContainer;

public class GuideFragment2_ViewBinding implements Unbinder {
  private GuideFragment2 target;

  @UiThread
  public GuideFragment2_ViewBinding(GuideFragment2 target, View source) {
    this.target = target;

    target.llLetterLine1 = Utils.findRequiredViewAsType(source, R.id.ll_letter_line_1, "field 'llLetterLine1'", LinearLayout.class);
    target.llLetterLine2 = Utils.findRequiredViewAsType(source, R.id.ll_letter_line_2, "field 'llLetterLine2'", LinearLayout.class);
    // The container must have the exact MovingVideoContainer type, or the lookup throws.
    target.gifContainer = Utils.findRequiredViewAsType(source, R.id.moving_gif_container, "field 'gifContainer'", MovingVideoContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment2 target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLetterLine1 = null;
    target.llLetterLine2 = null;
    target.gifContainer = null;
  }
}
