/*
 * Connects the toolbar back button to backClick through ButterKnife. The constructor finds the
 * view and attaches the listener, and unbind removes it. The one-argument constructor searches
 * from the window's decor view.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.home.R;

public class SecondCommentActivity_ViewBinding implements Unbinder {
  private SecondCommentActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View view2131493141;

  @UiThread
  public SecondCommentActivity_ViewBinding(SecondCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCommentActivity_ViewBinding(final SecondCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tool_bar_back_image_view, "method 'backClick'");
    view2131493141 = view;
    // The debouncing listener collapses rapid repeated taps, so finish is not triggered several
    // times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493141.setOnClickListener(null);
    view2131493141 = null;
  }
}
