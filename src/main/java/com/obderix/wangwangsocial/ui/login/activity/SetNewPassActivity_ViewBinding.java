// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SetNewPassActivity's new-password input and finish button, and sends clicks from the
 * finish button and the toolbar's left button to onViewClicked. The finish button is looked up
 * once and used both as the btFinish field and as the listened view. unbind nulls the two fields,
 * then detaches both listeners, and throws if called again.
 */
public class SetNewPassActivity_ViewBinding implements Unbinder {
  private SetNewPassActivity target;

  private View view2131296880;

  private View view2131296525;

  @UiThread
  public SetNewPassActivity_ViewBinding(SetNewPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPassActivity_ViewBinding(final SetNewPassActivity target, View source) {
    this.target = target;

    View view;
    // forg_et_pass must be an EditText in the inflated layout. It is looked up first, so if it is
    // missing the constructor throws before any listener is attached.
    target.newPass = Utils.findRequiredViewAsType(source, R.id.forg_et_pass, "field 'newPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forg_bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.forg_bt_finish, "field 'btFinish'", Button.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SetNewPassActivity target = this.target;
    // Checking the local copy first means a repeated unbind throws before touching any field or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPass = null;
    target.btFinish = null;

    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
