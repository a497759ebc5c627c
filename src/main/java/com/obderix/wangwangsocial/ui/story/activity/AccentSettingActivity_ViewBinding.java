/*
 * Looks up AccentSettingActivity's toolbar and list by id inside a root view, by default the
 * window's decor view, and writes them into the activity's fields. unbind later sets both fields
 * back to null.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class AccentSettingActivity_ViewBinding implements Unbinder {
  private AccentSettingActivity target;

  @UiThread
  public AccentSettingActivity_ViewBinding(AccentSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccentSettingActivity_ViewBinding(AccentSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.tl_finsh = Utils.findRequiredViewAsType(source, R.id.tl_finsh, "field 'tl_finsh'", SocialToolBar.class);
    target.rl_language = Utils.findRequiredViewAsType(source, R.id.rl_language, "field 'rl_language'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccentSettingActivity target = this.target;
    // A second unbind fails fast, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_finsh = null;
    target.rl_language = null;
  }
}
