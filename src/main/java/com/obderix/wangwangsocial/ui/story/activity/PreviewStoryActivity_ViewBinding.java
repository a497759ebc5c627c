/*
 * Binds PreviewStoryActivity's vertical pager field from the layout and clears it on unbind.
 * unbind may run once, and a second call throws.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class PreviewStoryActivity_ViewBinding implements Unbinder {
  private PreviewStoryActivity target;

  @UiThread
  public PreviewStoryActivity_ViewBinding(PreviewStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewStoryActivity_ViewBinding(PreviewStoryActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if cru_uvp_user is missing under source or is not a
    // VerticalViewPager.
    target.cru_uvp_user = Utils.findRequiredViewAsType(source, R.id.cru_uvp_user, "field 'cru_uvp_user'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.cru_uvp_user = null;
  }
}
