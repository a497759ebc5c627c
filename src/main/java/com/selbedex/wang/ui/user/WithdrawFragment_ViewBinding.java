/*
 * Binds WithdrawFragment's view fields to views found in the source view, and routes clicks on
 * five of them to target.onClick. The constructor must run on the UI thread once the layout is
 * inflated. unbind reverses every step, and calling it twice throws. The five clickable views are
 * also kept in this object so their listeners can be removed later.
 */
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;

public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private WithdrawFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View rwTvUpdateApliyView;

  private View rwRlAlipyView;

  private View rwTvUpdateWxView;

  private View rwRlWxView;

  private View rwTbConfirmView;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.rwEtMoney = Utils.findRequiredViewAsType(source, R.id.rw_et_money, "field 'rwEtMoney'", EditText.class);
    // findRequiredView throws with the quoted description if the id is missing from the layout.
    // castView then checks the type, which keeps a single lookup for both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.rw_tv_update_apliy, "field 'rwTvUpdateApliy' and method 'onClick'");
    target.rwTvUpdateApliy = Utils.castView(view, R.id.rw_tv_update_apliy, "field 'rwTvUpdateApliy'", TextView.class);
    rwTvUpdateApliyView = view;
    // A DebouncingOnClickListener ignores further clicks from any debounced view until the main
    // thread has handled the re-enable it posts, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rwCbAlipy = Utils.findRequiredViewAsType(source, R.id.rw_cb_alipy, "field 'rwCbAlipy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rw_rl_alipy, "field 'rwRlAlipy' and method 'onClick'");
    target.rwRlAlipy = Utils.castView(view, R.id.rw_rl_alipy, "field 'rwRlAlipy'", LinearLayout.class);
    rwRlAlipyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rw_tv_update_wx, "field 'rwTvUpdateWx' and method 'onClick'");
    target.rwTvUpdateWx = Utils.castView(view, R.id.rw_tv_update_wx, "field 'rwTvUpdateWx'", TextView.class);
    rwTvUpdateWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rwCbWx = Utils.findRequiredViewAsType(source, R.id.rw_cb_wx, "field 'rwCbWx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rw_rl_wx, "field 'rwRlWx' and method 'onClick'");
    target.rwRlWx = Utils.castView(view, R.id.rw_rl_wx, "field 'rwRlWx'", LinearLayout.class);
    rwRlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rwTvApliy = Utils.findRequiredViewAsType(source, R.id.rw_tv_apliy, "field 'rwTvApliy'", TextView.class);
    target.rwTvWx = Utils.findRequiredViewAsType(source, R.id.rw_tv_wx, "field 'rwTvWx'", TextView.class);
    // The confirm button is wired to the same onClick as the four row views.
    view = Utils.findRequiredView(source, R.id.rw_tb_confirm, "field 'rwTbConfirm' and method 'onClick'");
    target.rwTbConfirm = Utils.castView(view, R.id.rw_tb_confirm, "field 'rwTbConfirm'", ThemeButton.class);
    rwTbConfirmView = view;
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
    WithdrawFragment target = this.target;
    // A second unbind, or one after clearing, fails fast instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.toolbar = null;
    target.rwEtMoney = null;
    target.rwTvUpdateApliy = null;
    target.rwCbAlipy = null;
    target.rwRlAlipy = null;
    target.rwTvUpdateWx = null;
    target.rwCbWx = null;
    target.rwRlWx = null;
    target.rwTvApliy = null;
    target.rwTvWx = null;
    target.rwTbConfirm = null;

    // The listeners capture target, so detaching them keeps the views from holding the fragment.
    rwTvUpdateApliyView.setOnClickListener(null);
    rwTvUpdateApliyView = null;
    rwRlAlipyView.setOnClickListener(null);
    rwRlAlipyView = null;
    rwTvUpdateWxView.setOnClickListener(null);
    rwTvUpdateWxView = null;
    rwRlWxView.setOnClickListener(null);
    rwRlWxView = null;
    rwTbConfirmView.setOnClickListener(null);
    rwTbConfirmView = null;
  }
}
