/*
 * Butter Knife binding that assigns the activity's fl field from the view hierarchy and clears it
 * again on unbind.
 */
package com.obderix.wangwangsocial.ui.story;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class StoryActivityTest_ViewBinding implements Unbinder {
  private StoryActivityTest target;

  @UiThread
  public StoryActivityTest_ViewBinding(StoryActivityTest target) {
    // When no root view is given, the window's decor view is searched for the bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryActivityTest_ViewBinding(StoryActivityTest target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryActivityTest target = this.target;
    // A second unbind fails fast, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
  }
}
