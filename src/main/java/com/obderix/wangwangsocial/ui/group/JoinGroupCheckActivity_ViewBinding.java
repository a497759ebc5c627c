/*
 * Binds the views of JoinGroupCheckActivity's layout into that activity's fields and sends clicks
 * to its onViewClick. unbind later undoes both the bindings and the listeners. The constructor
 * looks up each view by id under the source view. For the five clickable views it keeps a
 * reference, so unbind can detach their listeners. unbind works once after construction: it clears
 * the target reference first, so a second call throws. All the listeners call the same
 * onViewClick, which tells the views apart by the view passed in.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class JoinGroupCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private JoinGroupCheckActivity target;

  /**
   * These five fields each hold one view that was given a click listener in the constructor. They
   * are kept only so unbind can remove those listeners again.
   */
  private View view2131755589;

  private View view2131755591;

  private View view2131755593;

  private View view2131755597;

  private View view2131756330;

  @UiThread
  public JoinGroupCheckActivity_ViewBinding(JoinGroupCheckActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window; the activity's content view must already be set for the required lookups to find
    // anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGroupCheckActivity_ViewBinding(final JoinGroupCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source or the view is not of the
    // named class; the quoted text names the field in that error message.
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.layCheckCode = Utils.findRequiredViewAsType(source, R.id.lay_check_code, "field 'layCheckCode'", LinearLayout.class);
    target.etCode1 = Utils.findRequiredViewAsType(source, R.id.et_code1, "field 'etCode1'", EditText.class);
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.et_code2, "field 'etCode2'", EditText.class);
    target.etCode3 = Utils.findRequiredViewAsType(source, R.id.et_code3, "field 'etCode3'", EditText.class);
    target.etCode4 = Utils.findRequiredViewAsType(source, R.id.et_code4, "field 'etCode4'", EditText.class);
    target.layCheckMoney = Utils.findRequiredViewAsType(source, R.id.lay_check_money, "field 'layCheckMoney'", LinearLayout.class);
    target.tvNeedPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_number, "field 'tvNeedPayMoney'", TextView.class);
    // For a view that is both a field and a click target, the plain view is found first, then cast
    // into the field, stored for unbind, and given a debouncing listener that suppresses rapid
    // repeated clicks.
    view = Utils.findRequiredView(source, R.id.lay_chose_ali, "field 'layChoseAli' and method 'onViewClick'");
    target.layChoseAli = Utils.castView(view, R.id.lay_chose_ali, "field 'layChoseAli'", RelativeLayout.class);
    view2131755589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.imgChoseAli = Utils.findRequiredViewAsType(source, R.id.img_chose_ali, "field 'imgChoseAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_chose_wechat, "field 'layChoseWechat' and method 'onViewClick'");
    target.layChoseWechat = Utils.castView(view, R.id.lay_chose_wechat, "field 'layChoseWechat'", RelativeLayout.class);
    view2131755591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.imgChoseWechat = Utils.findRequiredViewAsType(source, R.id.img_chose_wechat, "field 'imgChoseWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_chose_balance, "field 'layChoseBalance' and method 'onViewClick'");
    target.layChoseBalance = Utils.castView(view, R.id.lay_chose_balance, "field 'layChoseBalance'", RelativeLayout.class);
    view2131755593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvBalanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_balance_number, "field 'tvBalanceNumber'", TextView.class);
    target.tvTextNoMore = Utils.findRequiredViewAsType(source, R.id.tv_text_no_more, "field 'tvTextNoMore'", TextView.class);
    target.imgChoseBalance = Utils.findRequiredViewAsType(source, R.id.img_chose_balance, "field 'imgChoseBalance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_join_sure, "field 'btJoinSure' and method 'onViewClick'");
    target.btJoinSure = Utils.castView(view, R.id.bt_join_sure, "field 'btJoinSure'", Button.class);
    view2131755597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The toolbar's left button has no field in the activity; only its click is bound, so it is
    // stored here but not nulled on the target.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131756330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    JoinGroupCheckActivity target = this.target;
    // Because target is cleared right after this check, any second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.tvCheckType = null;
    target.layCheckCode = null;
    target.etCode1 = null;
    target.etCode2 = null;
    target.etCode3 = null;
    target.etCode4 = null;
    target.layCheckMoney = null;
    target.tvNeedPayMoney = null;
    target.layChoseAli = null;
    target.imgChoseAli = null;
    target.layChoseWechat = null;
    target.imgChoseWechat = null;
    target.layChoseBalance = null;
    target.tvBalanceNumber = null;
    target.tvTextNoMore = null;
    target.imgChoseBalance = null;
    target.btJoinSure = null;

    // Detaches each stored listener, since the anonymous listeners hold the activity through the
    // captured target.
    view2131755589.setOnClickListener(null);
    view2131755589 = null;
    view2131755591.setOnClickListener(null);
    view2131755591 = null;
    view2131755593.setOnClickListener(null);
    view2131755593 = null;
    view2131755597.setOnClickListener(null);
    view2131755597 = null;
    view2131756330.setOnClickListener(null);
    view2131756330 = null;
  }
}
