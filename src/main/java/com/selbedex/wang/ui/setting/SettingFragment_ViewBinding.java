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
import com.selbedex.wang.view.layout.SettingItemLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SettingFragment's toolbar and clear item, and routes clicks from the clear, strategy,
 * option and about items to one onClick(View).
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * The clear item, also stored on the fragment as settingSilClear.
   */
  private View view2131296662;

  /**
   * The strategy item, held only for listener cleanup.
   */
  private View view2131296664;

  /**
   * The option item, held only for listener cleanup.
   */
  private View view2131296663;

  /**
   * The about item, held only for listener cleanup.
   */
  private View view2131296661;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    // Only the clear item is also kept as a fragment field; the other three are click targets
    // only.
    view = Utils.findRequiredView(source, R.id.setting_sil_clear, "field 'settingSilClear' and method 'onClick'");
    target.settingSilClear = Utils.castView(view, R.id.setting_sil_clear, "field 'settingSilClear'", SettingItemLayout.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment tells the four items apart by the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.setting_sil_strategy, "method 'onClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_sil_option, "method 'onClick'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_sil_about, "method 'onClick'");
    view2131296661 = view;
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
    SettingFragment target = this.target;
    // A second unbind throws because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingSilClear = null;

    // Each listener captures the fragment, so all four are removed.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
  }
}
