// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OptionsFragment's toolbar and content input, and routes clicks on a complete view to its
 * no-argument onClick().
 */
public class OptionsFragment_ViewBinding implements Unbinder {
  private OptionsFragment target;

  /**
   * The complete view, kept only so unbind can detach its listener.
   */
  private View view2131296640;

  @UiThread
  public OptionsFragment_ViewBinding(final OptionsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.optionEtContent = Utils.findRequiredViewAsType(source, R.id.option_et_content, "field 'optionEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.option_cb_complete, "method 'onClick'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so onClick() here cannot tell views apart and serves
        // this view alone.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.toolbar = null;
    target.optionEtContent = null;

    // Removing the listener drops its captured reference to the fragment.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
