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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SetNickNameActivity to its layout: the nickname input and its clear button, the
 * register button, the login and user-deal texts, the WeChat, QQ and Weibo buttons and the
 * toolbar's left button. Eight views get a debounced listener that calls onViewClicked, and four
 * of those are also kept in fields. The input is a field only; the three social buttons and the
 * left button are listeners only. Each listened view is stored in its own field so unbind can
 * detach it. unbind nulls the five fields, removes the eight listeners and throws on a second
 * call.
 */
public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  private View view2131296884;

  private View view2131296882;

  private View view2131296886;

  private View view2131296887;

  private View view2131296889;

  private View view2131296885;

  private View view2131296888;

  private View view2131296525;

  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    // The lookups run top to bottom and stop at the first missing or wrongly typed view. A layout
    // lacking tv_user_deal, for example, leaves the earlier buttons with listeners and the later
    // social buttons without.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imb_delete, "field 'imbDelete' and method 'onViewClicked'");
    target.imbDelete = Utils.castView(view, R.id.imb_delete, "field 'imbDelete'", ImageButton.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_nickname_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_nickname_register, "field 'btRegister'", Button.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_deal, "field 'tvUserDeal' and method 'onViewClicked'");
    target.tvUserDeal = Utils.castView(view, R.id.tv_user_deal, "field 'tvUserDeal'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The social buttons use the same ids as on the login-choice screen, but each binding searches
    // only its own activity's view tree, so the two screens do not interfere.
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onViewClicked'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_login, "method 'onViewClicked'");
    view2131296888 = view;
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
    // Reading target into a local first lets the fields still be nulled on it after this.target is
    // cleared.
    SetNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.imbDelete = null;
    target.btRegister = null;
    target.tvLogin = null;
    target.tvUserDeal = null;

    // Each view field must be non-null here. That holds because the constructor either set all
    // eight or threw before this binding existed.
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
