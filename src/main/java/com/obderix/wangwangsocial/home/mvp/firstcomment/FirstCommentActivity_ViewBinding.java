/*
 * Wires FirstCommentActivity's back and edit views to backClick and editClick, and undoes this in
 * unbind. Each click goes through a DebouncingOnClickListener. Both views are kept so unbind can
 * detach their listeners later.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.home.R;

public class FirstCommentActivity_ViewBinding implements Unbinder {
  private FirstCommentActivity target;

  private View viewBack;

  private View viewEdit;

  @UiThread
  public FirstCommentActivity_ViewBinding(FirstCommentActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstCommentActivity_ViewBinding(final FirstCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and names the target method in the message.
    view = Utils.findRequiredView(source, R.id.tool_bar_back_image_view, "method 'backClick'");
    viewBack = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_edit_ic_image_view, "method 'editClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
