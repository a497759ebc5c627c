/*
 * Binds PasswordLoginActivity's views by id and routes their clicks. The constructor looks up
 * backView, phoneEdit and reSendBtn in the given root, assigns them to the activity's fields, and
 * attaches listeners that call onBackViewClicked and onReSendBtnClicked. unbind() undoes all of
 * this once. The one-argument form searches the window decor view, so the layout must already be
 * set.
 */
package com.obderix.wangwanglogin.pwdlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwanglogin.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  private View backViewView;

  private View reSendBtnView;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws on a wrong view type; the
    // description strings name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onBackViewClicked'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    backViewView = view;
    // The debouncing listener can drop a click that follows another too closely; this comes on top
    // of the single-click advice on singleLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackViewClicked();
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reSendBtn, "field 'reSendBtn' and method 'onReSendBtnClicked'");
    target.reSendBtn = Utils.castView(view, R.id.reSendBtn, "field 'reSendBtn'", Button.class);
    reSendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReSendBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // A second unbind fails with IllegalStateException, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.phoneEdit = null;
    target.reSendBtn = null;

    // Listeners are removed through the views stored here, because the activity's fields were just
    // set to null.
    backViewView.setOnClickListener(null);
    backViewView = null;
    reSendBtnView.setOnClickListener(null);
    reSendBtnView = null;
  }
}
