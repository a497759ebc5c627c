/*
 * Lets the user set a group's visibility (public or private), whether joining is free or paid, and
 * the joining price, then returns these to the calling activity as a result Intent. getData fills
 * the controls from intent extras. The listeners in setListener keep the preset price buttons and
 * the typed price mutually exclusive and restyle whichever options are chosen. Confirming from the
 * toolbar either validates and returns at once when an apply id was passed in, or calls
 * presenter.createPayGroupApply(); the CreateGroupApply later handed to needPay decides whether a
 * creation charge must be paid first. For a paid group, paySuccess, error code 102002 or a
 * successful WxPayEvent finish the screen through setDataAndFinish.
 */
package com.obderix.wangwangsocial.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.CreateGroupApply;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.listener.EditTextWatcher;
import com.obderix.wangwangsocial.ui.group.presenter.GroupPropertyPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupPropertyView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.obderix.wangwangsocial.widget.dialogs.SingleMsgDialog;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

/**
 * Also serves as the PayDialog.OnPayListener; its onPay reads createApply, so needPay must have
 * stored an apply before any PayDialog is confirmed.
 */
public class GroupPropertyActivity extends MvpActivity<GroupPropertyPresenter> implements GroupPropertyView,
        PayDialog.OnPayListener {

  @BindView(R.id.tb_tool_bar)
  SocialToolBar tbToolBar;
  @BindView(R.id.tv_payment_notice)
  TextView tvPaymentNotice;
  @BindView(R.id.rb_free_attend)
  RadioButton rbFreeAttend;
  @BindView(R.id.rb_pay_attend)
  RadioButton rbPayAttend;
  @BindView(R.id.ll_pay_container) LinearLayout llPayContainer;
  @BindView(R.id.rb_group_public)
  RadioButton rbGroupPublic;
  @BindView(R.id.et_price_input)
  EditText etPriceInput;
  @BindView(R.id.rb_group_private)
  RadioButton rbGroupPrivate;
  @BindView(R.id.rb_money_1)
  RadioButton rbMoney1;
  @BindView(R.id.rb_money_3)
  RadioButton rbMoney3;
  @BindView(R.id.rb_money_5)
  RadioButton rbMoney5;
  @BindView(R.id.tv_public) TextView tvPublic; @BindView(R.id.tv_public_desc) TextView tvPublicDesc;
  @BindView(R.id.tv_private) TextView tvPrivate; @BindView(R.id.tv_private_desc) TextView tvPrivateDesc;
  @BindView(R.id.rg_money_group)
  RadioGroup rgMoneyGroup;
  @BindView(R.id.rg_radio_group)
  RadioGroup rgRadioGroup;

  /**
   * Set in needPay and null until then; setDataAndFinish falls back to the EXTRA_GROUP_APPLY_ID
   * extra while it is null.
   */
  private CreateGroupApply createApply;
  /**
   * Creation charge shown in the diamond pay dialog text and passed to createPayOrder from that
   * dialog; onPay passes the same amount as the literal 500.
   */
  private static final int PLATFORM_CHARGE =500;

  @Override
  protected GroupPropertyPresenter createPresenter() {
    return new GroupPropertyPresenter(this, disposables);
  }

  @Override
  protected int appointLayoutId() {
    return R.layout.activity_group_property;
  }

  @Override
  protected void initView() {
    // Only the first character of the hint (span 0 to 1, exclusive at both ends) takes the skin's
    // theme color; the rest keeps the TextView's own color.
    SpannableString spanStr = new SpannableString(getString(R.string.group_payment_notice_hint));
    spanStr.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.theme_color)),
        0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvPaymentNotice.setText(spanStr);
  }

  @Override protected void setListener() {
    // This listener alone moves the selector drawable between the public and private buttons:
    // checked puts it on the public button, unchecked puts it on the private one, and the other
    // button's drawables are cleared.
    rbGroupPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int themeColor = SkinManager.getInstance().getColor(R.color.theme_color);
        int darkColor = SkinManager.getInstance().getColor(R.color.font_color_dark);
        int grayColor = SkinManager.getInstance().getColor(R.color.font_color_gray);

        tvPublic.setTextColor(isChecked?themeColor:darkColor);
        tvPublicDesc.setTextColor(isChecked?themeColor:grayColor);
        // The bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, uses the drawable's current bounds, which would otherwise be empty.
        Drawable drawable = SkinManager.getInstance().getDrawable(R.drawable.bg_radio_btn_img_selector);
        drawable.setBounds(0, 0, DpUtil.dip2px(25), DpUtil.dip2px(20));
        if (isChecked){ // 公开状态
          rbGroupPublic.setCompoundDrawables(null, null, drawable, null);
          rbGroupPrivate.setCompoundDrawables(null, null, null, null);
        }else{
          rbGroupPrivate.setCompoundDrawables(null, null, drawable, null);
          rbGroupPublic.setCompoundDrawables(null, null, null, null);
        }
      }
    });
    // Only recolors the private labels; the drawable swap for this pair is done in the public
    // button's listener.
    rbGroupPrivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int themeColor = SkinManager.getInstance().getColor(R.color.theme_color);
        int darkColor = SkinManager.getInstance().getColor(R.color.font_color_dark);
        int grayColor = SkinManager.getInstance().getColor(R.color.font_color_gray);

        tvPrivate.setTextColor(isChecked?themeColor:darkColor);
        tvPrivateDesc.setTextColor(isChecked?themeColor:grayColor);
      }
    });
    // Shows or hides the price section whenever the paid option changes state.
    rbPayAttend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setSkinDrawable(isChecked);
      }
    });
    // Any non-blank typed price unchecks all three presets; clearing the text, as the preset
    // listener does, leaves the presets alone, so the two listeners do not undo each other.
    etPriceInput.addTextChangedListener(new EditTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        if (EmptyUtils.isNotEmpty(s.toString().trim())){
          rbMoney1.setChecked(false);
          rbMoney3.setChecked(false);
          rbMoney5.setChecked(false);
        }
      }
    });
    rgMoneyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group,@IdRes int checkedId) {
        // The button's own state is read because this listener is not only reached when a preset
        // becomes checked; only a checked preset clears the typed price.
        boolean isChecked = ((CompoundButton)group.findViewById(checkedId)).isChecked();
        if (isChecked){
          etPriceInput.setText(null);
        }

      }
    });
    tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
      @Override public void onClick(int clickType) {
        // clickType 1 closes without a result; clickType 2 confirms the settings.
        switch (clickType){
          case 1:
            hideSoftInput(etPriceInput);
            finish();
            overridePendingTransition(0,R.anim.activity_bottom_down_out);
            break;
          case 2:
            hideSoftInput(etPriceInput);
            // -1 means the caller passed no apply id, so createPayGroupApply is called instead of
            // returning from here.
            int applyId = getIntent().getIntExtra("EXTRA_GROUP_APPLY_ID", -1);
            if (applyId == -1){
              presenter.createPayGroupApply();
            }else{
              // 已有申请时，价格合法则直接返回
              boolean needPay = checkMoney();
              // checkMoney returns true after it has already shown a price warning, so the screen
              // stays open in that case.
              if (!needPay) {
                setDataAndFinish(true,true);
              }

            }
            break;
        }
      }
    });
  }

  /**
   * 设置收费模块的drawable。
   *
   * @param isPay 是否付费模式true:付费模式，false:非付费模式
   */
  public void setSkinDrawable(boolean isPay) {
    // Both branches give the chosen option the checked image and the other option the unchecked
    // one, each at 10x10 dp, and show the price container only in paid mode. The checked image
    // comes from SkinManager so it follows the skin, while the unchecked image comes from plain
    // resources.
    if (isPay){
      llPayContainer.setVisibility(View.VISIBLE);
      Drawable drawable = SkinManager.getInstance().getDrawable(R.drawable.bg_radio_btn_checked);
      drawable.setBounds(0, 0, DpUtil.dip2px(10), DpUtil.dip2px(10));
      rbPayAttend.setCompoundDrawables(drawable,null,null,null);
      drawable = getResources().getDrawable(R.drawable.bg_radio_btn_unchecked);
      drawable.setBounds(0, 0, DpUtil.dip2px(10), DpUtil.dip2px(10));
      rbFreeAttend.setCompoundDrawables(drawable,null,null,null);
    }else{
      llPayContainer.setVisibility(View.GONE);

      Drawable drawable = SkinManager.getInstance().getDrawable(R.drawable.bg_radio_btn_checked);
      drawable.setBounds(0, 0, DpUtil.dip2px(10), DpUtil.dip2px(10));
      rbFreeAttend.setCompoundDrawables(drawable,null,null,null);
      drawable = getResources().getDrawable(R.drawable.bg_radio_btn_unchecked);
      drawable.setBounds(0, 0, DpUtil.dip2px(10), DpUtil.dip2px(10));
      rbPayAttend.setCompoundDrawables(drawable,null,null,null);
    }
  }


  @Override protected void getData() {
    // Absent extras give a private, free group with no price: open 0, free 1, money 0.
    if (getIntent() != null){
      int isOpen = getIntent().getIntExtra("EXTRA_GROUP_OPEN", 0);
      if (isOpen == 1){
        rbGroupPublic.setChecked(true);
      }else {
        rbGroupPrivate.setChecked(true);
      }
      int isFree = getIntent().getIntExtra("EXTRA_GROUP_FREE", 1);
      // setSkinDrawable is called directly because setChecked runs the paid button's listener only
      // when that button's state actually changes, so the first layout could otherwise keep the
      // drawables the layout declares.
      if (isFree == 1){
        setSkinDrawable(false);
        rbFreeAttend.setChecked(true);
      }else {
        setSkinDrawable(true);
        rbPayAttend.setChecked(true);
      }
      // Values 1, 3 and 5 check the matching preset and 0 clears everything; any other value, e.g.
      // 250, is written into the text field as "250", whose watcher also unchecks the presets.
      int money = getIntent().getIntExtra("EXTRA_GROUP_MONEY", 0);
      switch (money) {
        case 0:
          etPriceInput.setText(null);
          rbMoney1.setChecked(false);
          rbMoney3.setChecked(false);
          rbMoney5.setChecked(false);
          break;
        case 1:
          rbMoney1.setChecked(true);
          etPriceInput.setText(null);
          break;
        case 3:
          rbMoney3.setChecked(true);
          etPriceInput.setText(null);
          break;
        case 5:
          rbMoney5.setChecked(true);
          etPriceInput.setText(null);
          break;
        default:
          etPriceInput.setText(String.valueOf(money));
          rbMoney1.setChecked(false);
          rbMoney3.setChecked(false);
          rbMoney5.setChecked(false);
          break;
      }
    }
  }

  // 检查付费群的价格，不合法时给出提示并返回true
  private boolean checkMoney(){
    // Presets map to 100, 300 and 500, and any typed text overrides them, with unparsable text
    // counting as 0. For example, a paid group with the middle preset and empty text yields 300
    // and passes, while a typed 50 yields 50 and shows the minimum toast.
    int money = 0;
    if (rbPayAttend.isChecked()){
      if (rbMoney1.isChecked()){
        money = 100;
      }else if (rbMoney3.isChecked()){
        money = 300;
      }else if (rbMoney5.isChecked()){
        money = 500;
      }
      if (EmptyUtils.isNotEmpty(etPriceInput.getText().toString())){
        try {
          money = Integer.parseInt(etPriceInput.getText().toString());
        } catch (NumberFormatException e) {
          money = 0;
        }
      }
    }
    // Free groups always pass, because both checks also require the paid option.
    if (money == 0 && rbPayAttend.isChecked()){
      SingleMsgDialog.newInstance("请填写价格").show(getSupportFragmentManager(), GroupPropertyActivity.class.getName());
      return true;
    }else if (money < 100&&rbPayAttend.isChecked()){
      ToastUtils.showShort("数量必须大于100");
      return true;
    }

    return false;
  }

  @OnClick(R.id.tv_payment_notice)
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.tv_payment_notice:
        NavigationManager.gotoWeb(this, "", "http://social-app.example/share/v_1.5/about/common/fanNotice.html");
        break;
    }
  }

  @Override public void needPay(CreateGroupApply apply) {
    createApply = apply;
    // When validation fails the warning has already been shown and nothing else happens.
    boolean needPay = checkMoney();
    if (!needPay) {
      if (rbPayAttend.isChecked()) { // 收费群需要先支付创建费用
        // State 0 shows the pay dialog and returns, leaving the screen open until a payment result
        // arrives; every other state goes on to the finishing call below.
        switch (createApply.getApplyState()) {
          case 0: // 未支付，直接弹出支付界面，支付成功后再添加内容
            DiamondPayDialog payDialog = DiamondPayDialog.newInstance(PLATFORM_CHARGE, "创建群需要支付"+PLATFORM_CHARGE+"钻", "每人仅能创建一个付费Fan聊");
            payDialog.setPayListener(new DiamondPayDialog.OnPayListener() {
              // This dialog's listener always requests a WALLET order; only the pay-way string
              // comes from the chosen payType.
              @Override public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
                // 获取支付信息
                presenter.createPayOrder(PayDialog.PayWay.WALLET, PLATFORM_CHARGE, "creategroup",
                    createApply.getApplyId(),generatePayWay(payType));
              }
            });
            payDialog.show(getSupportFragmentManager(), "payDialog");
            return;
          case 1: // 已支付直接返回
            setDataAndFinish(false,true);
            break;
          default:
            break;
        }
      }
      setDataAndFinish(true, true);
    }
  }

  @Override
  public void paySuccess() {
    // isFree false with paySuccess true still passes the gate in setDataAndFinish, so a confirmed
    // payment returns the settings.
    setDataAndFinish(false,true);
  }

  /**
   * Only -1000 and 102002 are handled, and other codes are ignored. For 102002 the order has
   * already been paid, so the settings are returned as if payment had just succeeded.
   */
  @Override public void error(int code, String msg) {
    switch (code){
      case -1000:
        ToastUtils.showShort("支付失败");
        break;
      case 102002:
        ToastUtils.showShort("已经支付过此订单");
        setDataAndFinish(false,true);
        break;
    }
  }

  /**
   * Requests the order with the payType chosen in the PayDialog and then dismisses that dialog
   * itself.
   */
  @Override public void onPay(DialogFragment dialog,PayDialog.PayWay payType) {
    presenter.createPayOrder(payType, 500, "creategroup",
        createApply.getApplyId(),generatePayWay(payType));
    dialog.dismiss();
  }

  @Override
  protected void initRxEvent() {
    // Registered into disposables, the same container given to the presenter, so the subscription
    // goes away together with the presenter's.
    RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
      @Override
      public void onEvent(WxPayEvent wxPayEvent) {
        if (WxPayEvent.isResult()) {
          // 微信支付成功则直接进行回调，并关闭自己
          setDataAndFinish(false,true);
        } else {
          ToastUtils.showShort("支付失败");
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });
  }

  /**
   * 设置值并关闭
   * @param isFree 是否免费
   * @param paySuccess 是否已经支付成功
   */
  private void setDataAndFinish(boolean isFree,boolean paySuccess) {
    // Proceeds when either flag is true; with both false only the pay-first toast is shown.
    if (isFree || paySuccess) {
      // The price is recomputed and validated the same way as in checkMoney, so the result
      // reflects the controls at the moment of finishing.
      int money = 0;
      if (rbPayAttend.isChecked()){
        if (rbMoney1.isChecked()){
          money = 100;
        }else if (rbMoney3.isChecked()){
          money = 300;
        }else if (rbMoney5.isChecked()){
          money = 500;
        }
        if (EmptyUtils.isNotEmpty(etPriceInput.getText().toString())){
          money = Integer.parseInt(etPriceInput.getText().toString());
        }
      }
      if (money == 0 && rbPayAttend.isChecked()){
        SingleMsgDialog.newInstance("请填写价格").show(getSupportFragmentManager(), GroupPropertyActivity.class.getName());
      }else if (money < 100&&rbPayAttend.isChecked()){
        ToastUtils.showShort("数量必须大于100");
      }else{

      Intent data = new Intent();
      // Keys match the ones getData reads; open and free are stored as 1 or 0, and money as the
      // computed amount, e.g. 300 for the middle preset.
      data.putExtra("EXTRA_GROUP_OPEN", rbGroupPublic.isChecked() ? 1 : 0);
      data.putExtra("EXTRA_GROUP_FREE", rbFreeAttend.isChecked() ? 1 : 0);
      data.putExtra("EXTRA_GROUP_MONEY",money);
      if (rbPayAttend.isChecked()){
        // Only paid groups carry an apply id: the one from needPay if present, otherwise the id
        // passed in, or -1 if there was none.
        int applyId = createApply == null ? getIntent().getIntExtra("EXTRA_GROUP_APPLY_ID", -1):createApply.getApplyId();
        data.putExtra("EXTRA_GROUP_APPLY_ID", applyId);
      }
      setResult(RESULT_OK, data);
      finish();
      // The exit animation is set right after finish so the screen slides down instead of using
      // the default transition.
      overridePendingTransition(0, R.anim.activity_bottom_down_out);
        }
    }else{
      ToastUtils.showShort("请先支付");
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    KLog.d("key code : "+keyCode);
    KLog.d("event key code : "+event.getKeyCode());
    // Back closes the screen without calling setResult, so the caller receives a cancelled result
    // and the choices are discarded.
    if(KeyEvent.KEYCODE_BACK == event.getKeyCode())
    {
      finish();
      overridePendingTransition(0, R.anim.activity_bottom_down_out);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  /**
   * Maps the pay way to the string sent with createPayOrder; any other enum value leaves it null.
   */
  private String generatePayWay(PayDialog.PayWay payType){
    String payWay=null;
    switch (payType){
      case ALIPAY:
        payWay = "aliPay";
        break;
      case WECHAT:
        payWay = "weixinPay";
        break;
      case WALLET:// 钱包
        payWay = "amount";
        break;
    }
    return payWay;
  }

  public Activity getActivity() {
    return this;
  }
}
