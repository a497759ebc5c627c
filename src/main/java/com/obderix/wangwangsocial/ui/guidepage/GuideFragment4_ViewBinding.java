/*
 * Assigns GuideFragment4's four view fields from an inflated layout and nulls them again on
 * unbind.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.MovingChatContainer;

public class GuideFragment4_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private GuideFragment4 target;

  @UiThread
  public GuideFragment4_ViewBinding(GuideFragment4 target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw here at bind time instead of
    // leaving a null field.
    target.llLetterLine1 = Utils.findRequiredViewAsType(source, R.id.ll_letter_line_1, "field 'llLetterLine1'", LinearLayout.class);
    target.tv_gotoHome = Utils.findRequiredViewAsType(source, R.id.tv_gotoHome, "field 'tv_gotoHome'", TextView.class);
    target.llLetterLine2 = Utils.findRequiredViewAsType(source, R.id.ll_letter_line_2, "field 'llLetterLine2'", LinearLayout.class);
    target.chatContainer = Utils.findRequiredViewAsType(source, R.id.mvv_chat_container, "field 'chatContainer'", MovingChatContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment4 target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from the layout it was bound
    // to.
    target.llLetterLine1 = null;
    target.tv_gotoHome = null;
    target.llLetterLine2 = null;
    target.chatContainer = null;
  }
}
