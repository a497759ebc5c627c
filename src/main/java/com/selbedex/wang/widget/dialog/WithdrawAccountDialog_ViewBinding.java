// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a WithdrawAccountDialog: the title, name and account views become its fields, and the
 * cancel and confirm views both call its onClick(View). unbind nulls the three fields and detaches
 * both listeners, and it can run only once.
 */
public class WithdrawAccountDialog_ViewBinding implements Unbinder {
  private WithdrawAccountDialog target;

  private View view2131296476;

  private View view2131296477;

  @UiThread
  public WithdrawAccountDialog_ViewBinding(final WithdrawAccountDialog target, View source) {
    this.target = target;

    View view;
    // Each field lookup checks both that the view exists and that it has the declared type; either
    // failure throws with the field's name in the message.
    target.waTvTitle = Utils.findRequiredViewAsType(source, R.id.wa_tv_title, "field 'waTvTitle'", TextView.class);
    target.waTvName = Utils.findRequiredViewAsType(source, R.id.wa_tv_name, "field 'waTvName'", TextView.class);
    // waEtAccount is the EditText the dialog reads from; it is typed as EditText so the dialog can
    // read and set its text directly.
    target.waEtAccount = Utils.findRequiredViewAsType(source, R.id.wa_et_account, "field 'waEtAccount'", EditText.class);
    // Cancel only calls onClick; it is not stored as a field of the dialog.
    view = Utils.findRequiredView(source, R.id.wa_tv_cancel, "method 'onClick'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onClick can tell cancel from confirm.
        target.onClick(p0);
      }
    });
    // Confirm goes through the same method; the debouncing keeps a fast double tap from running it
    // twice.
    view = Utils.findRequiredView(source, R.id.wa_tv_confirm, "method 'onClick'");
    view2131296477 = view;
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
    // Taken into a local, because this.target is nulled before the dialog's fields are cleared
    // through it.
    WithdrawAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the view tree be freed while the dialog object lives on.
    target.waTvTitle = null;
    target.waTvName = null;
    target.waEtAccount = null;

    // Each view that got a listener has it removed, so later taps do nothing.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
