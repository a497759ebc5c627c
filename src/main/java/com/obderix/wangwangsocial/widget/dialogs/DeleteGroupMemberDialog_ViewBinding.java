/*
 * Wires the four view fields of DeleteGroupMemberDialog to their views by id within the source
 * view: the title, the flow layout and the two buttons. unbind nulls them again so the dialog
 * keeps no references to a released view tree.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;

public class DeleteGroupMemberDialog_ViewBinding implements Unbinder {
  private DeleteGroupMemberDialog target;

  @UiThread
  public DeleteGroupMemberDialog_ViewBinding(DeleteGroupMemberDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the error
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNeg = Utils.findRequiredViewAsType(source, R.id.tv_neg, "field 'tvNeg'", TextView.class);
    target.flFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_flow_layout, "field 'flFlowLayout'", FlowLayout.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tvPositive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteGroupMemberDialog target = this.target;
    // Calling unbind twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNeg = null;
    target.flFlowLayout = null;
    target.tvPositive = null;
  }
}
