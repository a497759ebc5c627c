/*
 * Binds LoginActivity's views and click handlers from a root view, then releases them again. The
 * constructor finds each required view by id, writes three of them into the activity's fields and
 * attaches debouncing click listeners that call the activity's handlers. The six clicked views are
 * kept in fields so that unbind() can remove their listeners. unbind() may run only once; it
 * clears the activity's fields and the listeners and drops the references.
 */
package com.obderix.wangwanglogin.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwanglogin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These views are kept only so that unbind() can detach their listeners.
   */
  private View view2131492900;
  private View view2131492994;
  private View view2131492995;
  private View view2131493164;
  private View view2131493034;
  private View view2131493157;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    // The login button is both a field and a click target, so it is found once and then cast. The
    // description names both, for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'getCode'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    view2131492994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.agreeBox = Utils.findRequiredViewAsType(source, R.id.agreeBox, "field 'agreeBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'close'");
    view2131492900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginText, "method 'toPasswordLogin'");
    view2131492995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPasswordLogin();
      }
    });
    // The three platform images share platformLogin, and each passes the clicked view to it as the
    // argument.
    view = Utils.findRequiredView(source, R.id.wxImage, "method 'platformLogin'");
    view2131493164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.platformLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqImage, "method 'platformLogin'");
    view2131493034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.platformLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wbImage, "method 'platformLogin'");
    view2131493157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.platformLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.loginBtn = null;
    target.agreeBox = null;

    view2131492994.setOnClickListener(null);
    view2131492994 = null;
    view2131492900.setOnClickListener(null);
    view2131492900 = null;
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493164.setOnClickListener(null);
    view2131493164 = null;
    view2131493034.setOnClickListener(null);
    view2131493034 = null;
    view2131493157.setOnClickListener(null);
    view2131493157 = null;
  }
}
