// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PassLoginActivity's phone and password inputs, their clear buttons, the login button, the
 * forgot-password text, the custom toolbar and the toolbar's left button. Five views get a
 * debounced listener that calls onViewClicked. Four of them are also assigned to fields, while
 * toolBar is a field only and the left button a listener only. Lookups start at the decor view
 * unless a root is passed. unbind nulls the seven fields, then removes all five listeners, and
 * calling it twice throws IllegalStateException.
 */
public class PassLoginActivity_ViewBinding implements Unbinder {
  private PassLoginActivity target;

  private View view2131296800;

  private View view2131296799;

  private View view2131296796;

  private View view2131296802;

  private View view2131296525;

  @UiThread
  public PassLoginActivity_ViewBinding(PassLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassLoginActivity_ViewBinding(final PassLoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneNumber'", EditText.class);
    // The description names both the field and the method, so a missing view reports which binding
    // failed. The single view found is then cast for the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.imb_phone_delete, "field 'imbPhoneDelete' and method 'onViewClicked'");
    target.imbPhoneDelete = Utils.castView(view, R.id.imb_phone_delete, "field 'imbPhoneDelete'", ImageButton.class);
    view2131296800 = view;
    // Every listener here calls the same onViewClicked, so that method must tell the views apart
    // by the one it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passWord = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'passWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imb_pass_delete, "field 'imbPassDelete' and method 'onViewClicked'");
    target.imbPassDelete = Utils.castView(view, R.id.imb_pass_delete, "field 'imbPassDelete'", ImageButton.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_passlogin, "field 'passLogin' and method 'onViewClicked'");
    target.passLogin = Utils.castView(view, R.id.bt_passlogin, "field 'passLogin'", Button.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left button is searched from source, not from toolBar, so it is found wherever it sits
    // below the root.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.pass_log_toolbar, "field 'toolBar'", SocialToolBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    view2131296525 = view;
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
    PassLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.imbPhoneDelete = null;
    target.passWord = null;
    target.imbPassDelete = null;
    target.passLogin = null;
    target.tvForget = null;
    target.toolBar = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target. After this, a click on the old views calls nothing.
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
