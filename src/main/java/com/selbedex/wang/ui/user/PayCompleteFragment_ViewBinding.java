/*
 * Binds PayCompleteFragment's annotated view fields to views found in the inflated layout, and
 * wires the confirm button's clicks to the fragment's onClick. The constructor does all lookups at
 * once. unbind reverses the work by nulling the fields, detaching the click listener, and marking
 * the binding as used, so it can be cleared only once.
 */
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;

public class PayCompleteFragment_ViewBinding implements Unbinder {
  private PayCompleteFragment target;

  /**
   * Keeps the confirm view so unbind can remove its click listener after the fragment's fields
   * have been cleared.
   */
  private View view2131755427;

  @UiThread
  public PayCompleteFragment_ViewBinding(final PayCompleteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type. The quoted text names the field in that error.
    target.pcIvTip = Utils.findRequiredViewAsType(source, R.id.pc_iv_tip, "field 'pcIvTip'", ImageView.class);
    target.pcTvTip = Utils.findRequiredViewAsType(source, R.id.pc_tv_tip, "field 'pcTvTip'", TextView.class);
    target.pcTvGoods = Utils.findRequiredViewAsType(source, R.id.pc_tv_goods, "field 'pcTvGoods'", TextView.class);
    target.pcTvTime = Utils.findRequiredViewAsType(source, R.id.pc_tv_time, "field 'pcTvTime'", TextView.class);
    // The confirm button is looked up once and used both for the field and for the listener, so
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.pc_tb_confirm, "field 'pcTbConfirm' and method 'onClick'");
    target.pcTbConfirm = Utils.castView(view, R.id.pc_tb_confirm, "field 'pcTbConfirm'", ThemeButton.class);
    view2131755427 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCompleteFragment target = this.target;
    // target doubles as the "still bound" flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.pcIvTip = null;
    target.pcTvTip = null;
    target.pcTvGoods = null;
    target.pcTvTime = null;
    target.pcTbConfirm = null;
    target.toolbar = null;

    view2131755427.setOnClickListener(null);
    view2131755427 = null;
  }
}
