/*
 * Binds SystemSettingActivity's views and click handlers. The constructor looks up each required
 * view in the source and stores five of them on the activity's fields. It attaches debounced click
 * listeners that call the matching @OnClick methods, and keeps every clickable view in a private
 * field. unbind() first clears the target reference, so a second call throws. It then nulls the
 * activity fields, detaches each listener and drops the stored views.
 */
package com.obderix.wangwangprofile.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.view.MessageInfoLayout;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * These clickable views are kept only so unbind() can detach their listeners. There is one field
   * per click binding, seven in all.
   */
  private View view2131492910;

  private View view2131492937;

  private View view2131492951;

  private View view2131493051;

  private View view2131493096;

  private View view2131493104;

  private View view2131493245;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names both the
    // field and the method, so the failure points to the broken binding.
    view = Utils.findRequiredView(source, R.id.clearCacheLayout, "field 'clearCacheLayout' and method 'onClearCacheLayoutClicked'");
    target.clearCacheLayout = Utils.castView(view, R.id.clearCacheLayout, "field 'clearCacheLayout'", MessageInfoLayout.class);
    view2131492937 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearCacheLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.versionLayout, "field 'versionLayout' and method 'onVersionLayoutClicked'");
    target.versionLayout = Utils.castView(view, R.id.versionLayout, "field 'versionLayout'", MessageInfoLayout.class);
    view2131493245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVersionLayoutClicked();
      }
    });
    // The two switch rows and the version text have no click binding. They are looked up and cast
    // in one step and are not kept in a view field.
    target.wifiPlayLayout = Utils.findRequiredViewAsType(source, R.id.wifiPlayLayout, "field 'wifiPlayLayout'", MessageInfoLayout.class);
    target.moneyPlayLayout = Utils.findRequiredViewAsType(source, R.id.moneyPlayLayout, "field 'moneyPlayLayout'", MessageInfoLayout.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", TextView.class);
    // These rows are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.protocolLayout, "method 'onProtocolLayoutClicked'");
    view2131493104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProtocolLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.conventionLayout, "method 'onConventionLayoutClicked'");
    view2131492951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConventionLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyLayout, "method 'onPrivacyLayoutClicked'");
    view2131493096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrivacyLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutBtn, "method 'onLogoutBtnClicked'");
    view2131493051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoutBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onBackViewClicked'");
    view2131492910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    // Nulling target before any other work makes a second unbind() throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearCacheLayout = null;
    target.versionLayout = null;
    target.wifiPlayLayout = null;
    target.moneyPlayLayout = null;
    target.versionText = null;

    // Each listener is removed before its view reference is dropped. After that the views no
    // longer hold the anonymous listeners that reference the activity.
    view2131492937.setOnClickListener(null);
    view2131492937 = null;
    view2131493245.setOnClickListener(null);
    view2131493245 = null;
    view2131493104.setOnClickListener(null);
    view2131493104 = null;
    view2131492951.setOnClickListener(null);
    view2131492951 = null;
    view2131493096.setOnClickListener(null);
    view2131493096 = null;
    view2131493051.setOnClickListener(null);
    view2131493051 = null;
    view2131492910.setOnClickListener(null);
    view2131492910 = null;
  }
}
