/*
 * Looks up the views of an inflated UserInfoFragment layout by ID, assigns them to the fragment's
 * fields, and routes clicks on the birth item and the head frame to target.onClick. unbind
 * reverses this and can run once per binding.
 */
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ModuleLayout;
import com.selbedex.wang.view.layout.SettingItemLayout;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  private View uiSilBirthView;

  private View uiFlHeadView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.uiAvHead = Utils.findRequiredViewAsType(source, R.id.ui_av_head, "field 'uiAvHead'", AvatarView.class);
    target.uiSilGender = Utils.findRequiredViewAsType(source, R.id.ui_sil_gender, "field 'uiSilGender'", SettingItemLayout.class);
    // The birth view is both a bound field and a click source, so it is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ui_sil_birth, "field 'uiSilBirth' and method 'onClick'");
    target.uiSilBirth = Utils.castView(view, R.id.ui_sil_birth, "field 'uiSilBirth'", SettingItemLayout.class);
    uiSilBirthView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens at most one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uiAluBank = Utils.findRequiredViewAsType(source, R.id.ui_alu_bank, "field 'uiAluBank'", TagFlowLayout.class);
    target.mlLabel = Utils.findRequiredViewAsType(source, R.id.ui_ml_label, "field 'mlLabel'", ModuleLayout.class);
    // The head frame has no field and is kept only in uiFlHeadView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ui_fl_head, "method 'onClick'");
    uiFlHeadView = view;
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
    UserInfoFragment target = this.target;
    // Because target is cleared below, a second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.uiAvHead = null;
    target.uiSilGender = null;
    target.uiSilBirth = null;
    target.uiAluBank = null;
    target.mlLabel = null;

    // Listeners are removed because each anonymous listener holds the fragment as target.
    uiSilBirthView.setOnClickListener(null);
    uiSilBirthView = null;
    uiFlHeadView.setOnClickListener(null);
    uiFlHeadView = null;
  }
}
