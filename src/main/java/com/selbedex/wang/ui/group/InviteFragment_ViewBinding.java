// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the toolbar and forwards clicks on the sil_search and sil_friends views to one
 * onClick(View), which receives whichever of the two was tapped.
 */
public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  /**
   * Held only so unbind can detach the listener. The field below does the same for sil_friends.
   */
  private View view2131296602;

  private View view2131296601;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    // These two views get a listener but no field, so plain findRequiredView is enough and no cast
    // is done.
    view = Utils.findRequiredView(source, R.id.sil_search, "method 'onClick'");
    view2131296602 = view;
    // The debounce flag is shared by all debounced listeners, so a tap on one view blocks taps on
    // the other until the re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sil_friends, "method 'onClick'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;

    // The stored view references are needed here to detach the listeners, so they are nulled only
    // after setOnClickListener(null).
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
