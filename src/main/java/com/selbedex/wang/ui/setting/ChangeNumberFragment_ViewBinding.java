// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChangeNumberFragment's toolbar and its phone-number and auth-code inputs. It also routes
 * clicks from two views that are not stored on the fragment to its onClick(View).
 */
public class ChangeNumberFragment_ViewBinding implements Unbinder {
  private ChangeNumberFragment target;

  /**
   * The get-auth-code view. Its only reference lives here, so unbind can still reach it to clear
   * the listener.
   */
  private View view2131296506;

  /**
   * The confirm view. The fragment has no field for it; it is held here for listener cleanup only.
   */
  private View view2131296505;

  @UiThread
  public ChangeNumberFragment_ViewBinding(final ChangeNumberFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.cnEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cn_et_phone_number, "field 'cnEtPhoneNumber'", EditText.class);
    target.cnEtAuthCode = Utils.findRequiredViewAsType(source, R.id.cn_et_auth_code, "field 'cnEtAuthCode'", EditText.class);
    // The description names only the method because this view is never assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.cn_tv_get_auth_code, "method 'onClick'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_tb_sure, "method 'onClick'");
    view2131296505 = view;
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
    ChangeNumberFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cnEtPhoneNumber = null;
    target.cnEtAuthCode = null;

    // The listeners capture the fragment, so removing them keeps the views from holding it.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
