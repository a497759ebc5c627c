/*
 * Assigns GuideFragment3's view fields from an inflated layout and clears them again when unbound.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.MovingPictureContainer;

public class GuideFragment3_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null marks the bindings as cleared.
   */
  private GuideFragment3 target;

  @UiThread
  public GuideFragment3_ViewBinding(GuideFragment3 target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from source or if its view is not of the requested
    // type. A bad layout therefore fails at bind time instead of leaving a null field.
    target.llLetterLine1 = Utils.findRequiredViewAsType(source, R.id.ll_letter_line_1, "field 'llLetterLine1'", LinearLayout.class);
    target.llLetterLine2 = Utils.findRequiredViewAsType(source, R.id.ll_letter_line_2, "field 'llLetterLine2'", LinearLayout.class);
    target.pictureContainer = Utils.findRequiredViewAsType(source, R.id.mpc_moving_picture, "field 'pictureContainer'", MovingPictureContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment3 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLetterLine1 = null;
    target.llLetterLine2 = null;
    target.pictureContainer = null;
  }
}
