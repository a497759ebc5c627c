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
import com.obderix.wangwangsocial.view.RoundImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties ForgetPassActivity to its phone and code inputs, its next button, its code image and the
 * toolbar's left button. The next button and the code image are stored in fields and also send
 * clicks to onViewClicked; the toolbar button only sends clicks. Each listened view is kept in its
 * own field so unbind can remove its listener after nulling the four target fields. A second
 * unbind throws.
 */
public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View view2131296596;

  private View view2131296599;

  private View view2131296525;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forg_et_phone, "field 'forgetPhone'", EditText.class);
    target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forg_et_code, "field 'forgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_forg_next, "field 'forgetNext' and method 'onViewClicked'");
    target.forgetNext = Utils.castView(view, R.id.bt_forg_next, "field 'forgetNext'", Button.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    // castView checks that the view found for img_code is a RoundImageView, so a plain image view
    // there in the layout makes binding throw.
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", RoundImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_ivb_left must also be in this activity's layout, since findRequiredView throws when
    // it is absent and the constructor stops there.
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
    // The local copy lets the four fields be cleared after this.target is nulled; when the check
    // fails, nothing has been changed yet.
    ForgetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhone = null;
    target.forgetCode = null;
    target.forgetNext = null;
    target.imgCode = null;

    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
