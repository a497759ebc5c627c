/*
 * Connects VoiceInfoPageActivity's tab layout and pager fields to views in its layout, and clears
 * them again on unbind.
 */
package com.obderix.wangwangprofile.staticpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangsocial.commonservice.widget.NoSlideViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class VoiceInfoPageActivity_ViewBinding implements Unbinder {
  private VoiceInfoPageActivity target;

  @UiThread
  public VoiceInfoPageActivity_ViewBinding(VoiceInfoPageActivity target) {
    // With no view given, the lookup starts from the window's decor view, which covers the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceInfoPageActivity_ViewBinding(VoiceInfoPageActivity target, View source) {
    this.target = target;

    // Fails at once with an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.smart_tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlideViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceInfoPageActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
