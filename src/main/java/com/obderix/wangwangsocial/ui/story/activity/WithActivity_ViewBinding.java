/*
 * Binds WithActivity's four view fields by id from the decor view or from a given root, failing
 * when a required view is missing or has the wrong type, and clears them again in unbind. Only one
 * unbind is allowed; a second call throws because target is nulled the first time.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.obderix.wangwangsocial.R;

public class WithActivity_ViewBinding implements Unbinder {
  private WithActivity target;

  @UiThread
  public WithActivity_ViewBinding(WithActivity target) {
    // Without a root, lookups start at the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithActivity_ViewBinding(WithActivity target, View source) {
    this.target = target;

    target.withMv = Utils.findRequiredViewAsType(source, R.id.with_mv, "field 'withMv'", MapView.class);
    target.withTvbCancel = Utils.findRequiredViewAsType(source, R.id.with_tvb_cancel, "field 'withTvbCancel'", TextView.class);
    target.withTvbConfirm = Utils.findRequiredViewAsType(source, R.id.with_tvb_confirm, "field 'withTvbConfirm'", TextView.class);
    target.withRlTitle = Utils.findRequiredViewAsType(source, R.id.with_rl_title, "field 'withRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withMv = null;
    target.withTvbCancel = null;
    target.withTvbConfirm = null;
    target.withRlTitle = null;
  }
}
