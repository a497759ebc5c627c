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
 * Wires RegisterInitFragment's avatar, nickname, gender, age and next views. All of them except
 * the nickname field also send clicks to one onClick(View).
 */
public class RegisterInitFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind throws.
   */
  private RegisterInitFragment target;

  /**
   * The avatar view, kept so unbind can remove its listener.
   */
  private View view2131296483;

  /**
   * The gender view, kept for listener cleanup.
   */
  private View view2131296494;

  /**
   * The age view, kept for listener cleanup.
   */
  private View view2131296493;

  /**
   * The next view, kept for listener cleanup.
   */
  private View view2131296657;

  @UiThread
  public RegisterInitFragment_ViewBinding(final RegisterInitFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.av_avatar, "field 'avAvatar' and method 'onClick'");
    // The avatar is both a field and a click target, so it is looked up as a plain View and then
    // cast.
    target.avAvatar = Utils.castView(view, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname field gets a lookup only and no listener.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onClick'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view2131296494 = view;
    // The shared onClick(View) receives the clicked view, which is how gender, age, avatar and
    // next are told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onClick'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296657 = view;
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
    RegisterInitFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avAvatar = null;
    target.etNickName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvNext = null;

    // The listeners capture the fragment, so they are removed to let the views drop it.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
