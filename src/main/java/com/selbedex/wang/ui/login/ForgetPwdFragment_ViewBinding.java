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
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the password-reset form's toolbar, phone, verification-code and new-password inputs, plus
 * two tappable TextViews. Taps on tv_get_verify_code and tv_confirm go to one onClick(View), which
 * receives the tapped view.
 */
public class ForgetPwdFragment_ViewBinding implements Unbinder {
  private ForgetPwdFragment target;

  /**
   * Holds the verify-code TextView only for unbind's listener removal. The next field does the
   * same for the confirm TextView.
   */
  private View view2131296554;

  private View view2131296458;

  @UiThread
  public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    // The three EditTexts are bound as fields only; reading their text is left to the fragment.
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'etInputVerifyCode'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    // Found as a plain View first because the view gets both a field and a listener; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    view2131296554 = view;
    // A debounced listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap causes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired the same way as the verify-code view, and both views lead to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131296458 = view;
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
    ForgetPwdFragment target = this.target;
    // Throws on a repeated unbind since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.etInputPhone = null;
    target.etInputVerifyCode = null;
    target.etNewPwd = null;
    // The typed fields are cleared here, but the stored View references below are still needed to
    // detach listeners.
    target.tvGetVerifyCode = null;
    target.tvConfirm = null;

    // Each listener is removed before its reference is nulled, which drops the fragment captured
    // by the listener.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
