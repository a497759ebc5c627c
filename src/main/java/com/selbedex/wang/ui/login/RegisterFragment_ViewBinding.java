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
 * Wires RegisterFragment's views from a source view and sends clicks on the register, login-now
 * and get-verify-code views to its onClick(View); unbind undoes both.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second call is detected.
   */
  private RegisterFragment target;

  /**
   * Kept only so unbind can detach the register view's listener.
   */
  private View view2131296654;

  /**
   * The login-now view, kept for listener cleanup.
   */
  private View view2131296653;

  /**
   * The get-verify-code view, kept for listener cleanup.
   */
  private View view2131296554;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'etInputVerifyCode'", EditText.class);
    target.tvVerifyCodeStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_status, "field 'tvVerifyCodeStatus'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131296654 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. All three views share onClick(View), so the fragment tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_now, "field 'tvLoginNow' and method 'onClick'");
    target.tvLoginNow = Utils.castView(view, R.id.tv_login_now, "field 'tvLoginNow'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    view2131296554 = view;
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
    RegisterFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avAvatar = null;
    target.etInputPhone = null;
    target.etInputVerifyCode = null;
    target.tvVerifyCodeStatus = null;
    target.etNewPwd = null;
    target.tvRegister = null;
    target.tvLoginNow = null;
    target.tvGetVerifyCode = null;

    // The listeners capture the fragment, so clearing them stops the views from holding it after
    // unbind.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
