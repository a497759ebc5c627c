// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChangeRemarkFragment's toolbar, head avatar and name input, and sends clicks on the avatar
 * to a no-argument onClick().
 */
public class ChangeRemarkFragment_ViewBinding implements Unbinder {
  private ChangeRemarkFragment target;

  /**
   * The avatar view, kept so unbind can detach its listener.
   */
  private View view2131296507;

  @UiThread
  public ChangeRemarkFragment_ViewBinding(final ChangeRemarkFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.cr_av_head, "field 'crAvHead' and method 'onClick'");
    target.crAvHead = Utils.castView(view, R.id.cr_av_head, "field 'crAvHead'", AvatarView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, so onClick() serves the avatar alone.
        target.onClick();
      }
    });
    // The name input is bound by lookup only and gets no listener.
    target.crEtName = Utils.findRequiredViewAsType(source, R.id.cr_et_name, "field 'crEtName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeRemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.toolbar = null;
    target.crAvHead = null;
    target.crEtName = null;

    // Removing the listener drops its captured reference to the fragment.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
