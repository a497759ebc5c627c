/*
 * Connects the dialog's fields to the views of its layout and routes clicks to its handler
 * methods. The constructor looks up each view by id, casts it to the field's type and assigns it.
 * For getCodeText, cancelText, okText and clearView it also installs a click listener and keeps
 * the view. unbind reverses this by clearing every field and detaching the four listeners, and it
 * may be called only once.
 */
package com.obderix.wangwangprofile.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.view.VerificationView;

public class VerificationDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the bindings as cleared.
   */
  private VerificationDialog target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131493005;

  private View view2131492927;

  private View view2131493080;

  private View view2131492938;

  @UiThread
  public VerificationDialog_ViewBinding(VerificationDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, and the quoted description
    // names the field in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationView.class);
    view = Utils.findRequiredView(source, R.id.getCodeText, "field 'getCodeText' and method 'onGetCodeTextClicked'");
    target.getCodeText = Utils.castView(view, R.id.getCodeText, "field 'getCodeText'", TextView.class);
    view2131493005 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // reset, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelText, "field 'cancelText' and method 'onCancelTextClicked'");
    target.cancelText = Utils.castView(view, R.id.cancelText, "field 'cancelText'", TextView.class);
    view2131492927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.okText, "field 'okText' and method 'onOkTextClicked'");
    target.okText = Utils.castView(view, R.id.okText, "field 'okText'", TextView.class);
    view2131493080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkTextClicked();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearView, "field 'clearView' and method 'onClearViewClicked'");
    target.clearView = Utils.castView(view, R.id.clearView, "field 'clearView'", ImageView.class);
    view2131492938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearViewClicked();
      }
    });
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", RelativeLayout.class);
    target.codeDesc = Utils.findRequiredViewAsType(source, R.id.codeDesc, "field 'codeDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationDialog target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to the views it no longer owns.
    target.titleText = null;
    target.verificationView = null;
    target.getCodeText = null;
    target.cancelText = null;
    target.okText = null;
    target.errorText = null;
    target.phoneEdit = null;
    target.phoneLayout = null;
    target.clearView = null;
    target.codeLayout = null;
    target.codeDesc = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the dialog.
    view2131493005.setOnClickListener(null);
    view2131493005 = null;
    view2131492927.setOnClickListener(null);
    view2131492927 = null;
    view2131493080.setOnClickListener(null);
    view2131493080 = null;
    view2131492938.setOnClickListener(null);
    view2131492938 = null;
  }
}
