// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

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
 * Binds StrategyFragment's toolbar and routes clicks on its black-list item to a no-argument
 * onClick().
 */
public class StrategyFragment_ViewBinding implements Unbinder {
  private StrategyFragment target;

  /**
   * The black-list item, held only so unbind can remove its listener.
   */
  private View view2131296668;

  @UiThread
  public StrategyFragment_ViewBinding(final StrategyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.strategy_sil_black, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, so onClick() serves this one item only.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Clearing the listener drops its captured fragment reference.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
  }
}
