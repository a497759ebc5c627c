/*
 * Binds the single message TextView of a SingleMsgDialog and clears it on unbind. Calling unbind a
 * second time throws.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class SingleMsgDialog_ViewBinding implements Unbinder {
  private SingleMsgDialog target;

  @UiThread
  public SingleMsgDialog_ViewBinding(SingleMsgDialog target, View source) {
    this.target = target;

    // Throws if tv_msg is missing from source or the view is not a TextView.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleMsgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
  }
}
