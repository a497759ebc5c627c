/*
 * Wires JoinPayCompleteFragment's bound fields and its onViewClicked handler to views of an
 * inflated layout, and undoes both in unbind. The constructor looks each id up in source and casts
 * the view to the field's type. The button's View is kept so that unbind can detach its listener.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;

public class JoinPayCompleteFragment_ViewBinding implements Unbinder {
  private JoinPayCompleteFragment target;

  private View jpcTbSetView;

  @UiThread
  public JoinPayCompleteFragment_ViewBinding(final JoinPayCompleteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and the field types must agree.
    target.jpcTvName = Utils.findRequiredViewAsType(source, R.id.jpc_tv_name, "field 'jpcTvName'", TextView.class);
    target.jpcTvGather = Utils.findRequiredViewAsType(source, R.id.jpc_tv_gather, "field 'jpcTvGather'", TextView.class);
    target.jpcTvMaster = Utils.findRequiredViewAsType(source, R.id.jpc_tv_master, "field 'jpcTvMaster'", TextView.class);
    target.jpcTvCost = Utils.findRequiredViewAsType(source, R.id.jpc_tv_cost, "field 'jpcTvCost'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jpc_tb_set, "field 'jpcTbSet' and method 'onViewClicked'");
    target.jpcTbSet = Utils.castView(view, R.id.jpc_tb_set, "field 'jpcTbSet'", ThemeButton.class);
    jpcTbSetView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not start
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.jpcTvResult = Utils.findRequiredViewAsType(source, R.id.jpc_tv_result, "field 'jpcTvResult'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinPayCompleteFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jpcTvName = null;
    target.jpcTvGather = null;
    target.jpcTvMaster = null;
    target.jpcTvCost = null;
    target.jpcTbSet = null;
    target.jpcTvResult = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    jpcTbSetView.setOnClickListener(null);
    jpcTbSetView = null;
  }
}
