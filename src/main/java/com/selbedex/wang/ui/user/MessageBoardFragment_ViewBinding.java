// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MessageBoardFragment's toolbar, message input, list and refresh container, and wires the
 * send button, which has no field in the fragment, to the fragment's no-argument onClick.
 */
public class MessageBoardFragment_ViewBinding implements Unbinder {
  private MessageBoardFragment target;

  /**
   * The send button is kept only here, because the fragment stores no field for it and unbind
   * still needs it to remove the listener.
   */
  private View view2131296631;

  @UiThread
  public MessageBoardFragment_ViewBinding(final MessageBoardFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.mbEtMessage = Utils.findRequiredViewAsType(source, R.id.mb_et_message, "field 'mbEtMessage'", EditText.class);
    target.mbRlv = Utils.findRequiredViewAsType(source, R.id.mb_rlv, "field 'mbRlv'", RecyclerView.class);
    target.mbPfl = Utils.findRequiredViewAsType(source, R.id.mb_pfl, "field 'mbPfl'", PtrFrameLayout.class);
    // The description names only the method, since this view is looked up purely to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.mb_btn_send, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's onClick takes no argument; only this
        // one view is bound to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mbEtMessage = null;
    target.mbRlv = null;
    target.mbPfl = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
