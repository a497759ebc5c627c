// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TopUpActivity's two payment-choice rows, their check images and the amount box; the two
 * rows and both toolbar buttons all report to the same onViewClicked.
 */
public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * The lay_chose_wechat row, held so unbind can clear its listener; the other three View fields
   * do the same for their click targets.
   */
  private View view2131296777;

  private View view2131296956;

  private View view2131296525;

  private View view2131296528;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // The row is found as a View first so one object both fills choseWechat and takes the
    // listener; a missing id or a view that is not a LinearLayout throws IllegalStateException
    // naming the field.
    view = Utils.findRequiredView(source, R.id.lay_chose_wechat, "field 'choseWechat' and method 'onViewClicked'");
    target.choseWechat = Utils.castView(view, R.id.lay_chose_wechat, "field 'choseWechat'", LinearLayout.class);
    view2131296777 = view;
    // Debounced: while one click's re-enable post is pending, further clicks on any debounced view
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chose_alipay, "field 'choseAlipay' and method 'onViewClicked'");
    target.choseAlipay = Utils.castView(view, R.id.lay_chose_alipay, "field 'choseAlipay'", LinearLayout.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are field-only bindings; the binding sets no listeners on them.
    target.imgChoseAli = Utils.findRequiredViewAsType(source, R.id.img_chose_ali, "field 'imgChoseAli'", ImageView.class);
    target.imgChoseWechat = Utils.findRequiredViewAsType(source, R.id.img_chose_wechat, "field 'imgChoseWechat'", ImageView.class);
    target.topUpNumber = Utils.findRequiredViewAsType(source, R.id.et_top_up_num, "field 'topUpNumber'", EditText.class);
    // Toolbar buttons are method-only bindings; onViewClicked receives them alongside the two
    // payment rows, so it must branch on the view id to tell the four apart.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClicked'");
    view2131296528 = view;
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
    TopUpActivity target = this.target;
    // Fails on a second call, since the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choseWechat = null;
    target.choseAlipay = null;
    target.imgChoseAli = null;
    target.imgChoseWechat = null;
    target.topUpNumber = null;

    // Each listener captured the activity, so clearing them here lets the views stop keeping it
    // reachable.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
