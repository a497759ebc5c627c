// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the login screen's avatar, phone and password inputs, and three TextViews for log in,
 * register now and forgotten password. Taps on those three go to one onClick(View), which receives
 * the tapped view.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what makes a second unbind throw.
   */
  private LoginFragment target;

  /**
   * This and the next two View fields exist only so unbind can detach the listeners from tv_login,
   * tv_register_now and tv_forget_pwd.
   */
  private View view2131296629;

  private View view2131296630;

  private View view2131296628;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming avAvatar if av_avatar is missing or is not an
    // AvatarView.
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
    // The phone and password fields get no listeners, so reading their text is left to the
    // fragment.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Found as a plain View because it needs both a field and a listener; castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296629 = view;
    // The debounce flag is shared across these listeners, so two quick taps on log in, or on any
    // two of the three views, produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Register now is wired like log in and reaches the same onClick with its own view as p0.
    view = Utils.findRequiredView(source, R.id.tv_register_now, "field 'tvRegisterNow' and method 'onClick'");
    target.tvRegisterNow = Utils.castView(view, R.id.tv_register_now, "field 'tvRegisterNow'", TextView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Forgotten password follows the same pattern and is the last binding made.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Throws if unbind was already called, since target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avAvatar = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvRegisterNow = null;
    target.tvForgetPwd = null;

    // Listeners are detached before their View references are nulled, which releases the fragment
    // captured by each listener.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
