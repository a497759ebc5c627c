/*
 * Wires EnterCodeActivity's views and click handlers: the constructor looks up each required view
 * by id, assigns it to the activity's fields and attaches debounced listeners for back and resend,
 * and unbind reverses all of it once.
 */
package com.obderix.wangwanglogin.phonecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwanglogin.R;
import com.obderix.wangwanglogin.view.VerifyCodeView;

public class EnterCodeActivity_ViewBinding implements Unbinder {
  private EnterCodeActivity target;

  private View backViewClick;

  private View reSendBtnClick;

  @UiThread
  public EnterCodeActivity_ViewBinding(EnterCodeActivity target) {
    // Looks views up from the window's decor view, so the whole window's hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterCodeActivity_ViewBinding(final EnterCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'close'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    // Kept so unbind can detach the listener.
    backViewClick = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // double tap runs close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reSendBtn, "field 'reSendBtn' and method 'reSendCode'");
    target.reSendBtn = Utils.castView(view, R.id.reSendBtn, "field 'reSendBtn'", Button.class);
    reSendBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterCodeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.verifyCodeView = null;
    target.timeText = null;
    target.phoneText = null;
    target.reSendBtn = null;

    // Removing the listeners drops their references to the activity.
    backViewClick.setOnClickListener(null);
    backViewClick = null;
    reSendBtnClick.setOnClickListener(null);
    reSendBtnClick = null;
  }
}
