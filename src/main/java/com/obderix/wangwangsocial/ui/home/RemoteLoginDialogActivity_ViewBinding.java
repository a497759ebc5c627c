// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the login and exit views of RemoteLoginDialogActivity to its onViewClicked method and
 * removes that wiring on unbind. The two-argument constructor searches a given root view. The
 * one-argument form searches the activity window's decor view, so the layout must already be
 * inflated, or findRequiredView throws. unbind clears target and both listeners, and a second call
 * throws IllegalStateException.
 */
public class RemoteLoginDialogActivity_ViewBinding implements Unbinder {
  private RemoteLoginDialogActivity target;

  private View view2131296869;

  private View view2131296868;

  @UiThread
  public RemoteLoginDialogActivity_ViewBinding(RemoteLoginDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteLoginDialogActivity_ViewBinding(final RemoteLoginDialogActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rld_tvb_login, "method 'onViewClicked'");
    view2131296869 = view;
    // DebouncingOnClickListener drops a click that comes in before the re-enable it posted after
    // the previous click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rld_tvb_exit, "method 'onViewClicked'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
