// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.login.activity;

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
 * Gives the QQ, WeChat, Weibo, login and register views listeners that call onViewClicked, which
 * in that activity passes the view's id to the presenter. No fields on the target are bound, only
 * listeners. Each listened view is kept in its own field so unbind can detach it. The one-argument
 * constructor searches the window's decor view, and unbind may run only once.
 */
public class ChoseLoginWayActivity_ViewBinding implements Unbinder {
  private ChoseLoginWayActivity target;

  private View view2131362075;

  private View view2131362074;

  private View view2131362076;

  private View view2131361836;

  private View view2131361837;

  @UiThread
  public ChoseLoginWayActivity_ViewBinding(ChoseLoginWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseLoginWayActivity_ViewBinding(final ChoseLoginWayActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist in the inflated layout. A missing one makes findRequiredView throw
    // IllegalStateException, which leaves every later button in this constructor without a
    // listener.
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onViewClicked'");
    view2131362075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_login, "method 'onViewClicked'");
    view2131362076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    view2131361836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onViewClicked'");
    view2131361837 = view;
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
    // No target fields need clearing here, so unbind only checks and drops target before removing
    // the five listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131362075.setOnClickListener(null);
    view2131362075 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
    view2131362076.setOnClickListener(null);
    view2131362076 = null;
    view2131361836.setOnClickListener(null);
    view2131361836 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
  }
}
