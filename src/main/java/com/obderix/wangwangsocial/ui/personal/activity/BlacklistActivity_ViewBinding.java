// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's title and blacklist list by view id, and clears those bindings when unbind
 * is called.
 */
public class BlacklistActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills; set to null by unbind so that a second unbind can be
   * detected.
   */
  private BlacklistActivity target;

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view under it is
    // not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.v15_title, "field 'tvTitle'", TextView.class);
    target.rvBlacklist = Utils.findRequiredViewAsType(source, R.id.rv_blacklist, "field 'rvBlacklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistActivity target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvBlacklist = null;
  }
}
