/*
 * Runs the screen for joining a group that asks for a four-character code, a payment, or both,
 * chosen by the CheckType intent extra. initView reads the extras, shows the matching sections
 * and, for paid joins, asks JoinGroupCheckPresenter for the balance, whose answer arrives in
 * showBalance. The code is typed into four one-character fields that push extra characters forward
 * and step back on delete; once all four are filled the presenter checks the code and
 * checkCodeResult enables or disables the join button. For paid joins the button requests a
 * payment with the chosen method, and success from paySuccess or a WxPayEvent ends in joinSuccess,
 * which posts GroupInfoUpdateEvent, closes this screen and opens the group conversation.
 */
package com.obderix.wangwangsocial.ui.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.base.utils.ToastUtils;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.ui.group.presenter.JoinGroupCheckPresenter;
import com.obderix.wangwangsocial.ui.group.view.IJoinGroupCheckView;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.garletra.baselib.manager.SkinManager;

/**
 * Serves as the view for JoinGroupCheckPresenter and as the PayUtil.AlipayListener, so presenter
 * results and payment outcomes come back through the interface methods below; checkType, set once
 * in initView, decides which sections show and what the join button does.
 */
public class JoinGroupCheckActivity extends MvpActivity<JoinGroupCheckPresenter> implements IJoinGroupCheckView, PayUtil.AlipayListener {
    @BindView(R.id.tv_check_type)
    TextView tvCheckType;
    @BindView(R.id.et_code1)
    EditText etCode1;
    @BindView(R.id.et_code2)
    EditText etCode2;
    @BindView(R.id.et_code3)
    EditText etCode3;
    @BindView(R.id.et_code4)
    EditText etCode4;
    @BindView(R.id.bt_join_sure)
    Button btJoinSure;
    @BindView(R.id.tv_balance_number)
    TextView tvBalanceNumber;
    @BindView(R.id.img_chose_ali)
    ImageView imgChoseAli;
    @BindView(R.id.img_chose_wechat)
    ImageView imgChoseWechat;
    @BindView(R.id.img_chose_balance)
    ImageView imgChoseBalance;
    @BindView(R.id.lay_check_money)
    LinearLayout layCheckMoney;
    @BindView(R.id.tv_need_pay_number)
    TextView tvNeedPayMoney;
    @BindView(R.id.lay_chose_ali)
    RelativeLayout layChoseAli;
    @BindView(R.id.lay_chose_wechat)
    RelativeLayout layChoseWechat;
    @BindView(R.id.lay_chose_balance)
    RelativeLayout layChoseBalance;
    @BindView(R.id.lay_check_code)
    LinearLayout layCheckCode;
    @BindView(R.id.tv_text_no_more)
    TextView tvTextNoMore;

    /**
     * These three values are compared with the CheckType extra; any other value, or none, fills in
     * neither the code nor the money section, and the join button then does nothing on click.
     */
    public static final String TYPE_CODE = "type_code"; //加入方式：口令
    public static final String TYPE_MONEY = "type_money"; //加入方式：收费
    public static final String TYPE_CODE_MONEY = "type_code_money"; //加入方式：口令和收费

    /**
     * groupId is the part of the intent's GroupId before the first "-" and is what every presenter
     * call gets, while totalGroupId keeps the full value for opening the conversation; for
     * "123-abc" groupId is "123".
     */
    private String groupId;
    private String totalGroupId;
    private String groupName;
    private String checkType;
    /**
     * Created on the first wrong code and reused on later ones; onDestroy dismisses it.
     */
    private Dialog dialog;

    private static final int ALIPAY_TYPE = 1;//支付宝支付
    private static final int WECHAT_TYPE = 2;//微信支付
    private static final int BALANCE_TYPE = 3;//余额支付

    /**
     * Must agree with the checked icon, which is why initView marks the Alipay row as selected for
     * both paid types.
     */
    private int payType = ALIPAY_TYPE;//默认支付类型是支付宝


    @Override
    protected int appointLayoutId() {
        return R.layout.activity_join_group_check;
    }

    @Override
    protected JoinGroupCheckPresenter createPresenter() {
        return new JoinGroupCheckPresenter(mContext, disposables, this);
    }

    @Override
    protected void initView() {
        totalGroupId = getIntent().getStringExtra("GroupId");
        groupName = getIntent().getStringExtra("GroupName");
        // A value without "-" gives a one-element array, so groupId becomes the whole string; with
        // no extra at all groupId stays null.
        if (totalGroupId != null) {
            String[] split = totalGroupId.split("-");
            if (split != null && split.length != 0) {
                groupId = split[0];
            }
        }

        checkType = getIntent().getStringExtra("CheckType");
        if (TYPE_CODE.equals(checkType)) {
            tvCheckType.setText(R.string.type_code);
            layCheckCode.setVisibility(View.VISIBLE);
        } else if (TYPE_MONEY.equals(checkType)) {
            tvCheckType.setText(R.string.type_money);
            // PayMoney is shown as a Float and getBalance parses it the same way, so "10" and
            // "10.5" both work. Without it the balance isn't asked and the button stays disabled.
            String payMoney = getIntent().getStringExtra("PayMoney");
            if (payMoney != null) {
                tvNeedPayMoney.setText(String.format(getString(R.string.join_group_money_format), Float
                        .valueOf(payMoney)));
                presenter.getBalance(Float.valueOf(payMoney));
            }
            // The selected icon comes from SkinManager, as in setPayType, so this initial mark
            // looks the same as one made by a later tap.
            imgChoseAli.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.chongzhi_xuanzhong_ico));
            layCheckMoney.setVisibility(View.VISIBLE);
        } else if (TYPE_CODE_MONEY.equals(checkType)) {
            tvCheckType.setText(R.string.type_code_money);
            layCheckCode.setVisibility(View.VISIBLE);
            String payMoney = getIntent().getStringExtra("PayMoney");
            if (payMoney != null) {
                tvNeedPayMoney.setText(String.format(getString(R.string.join_group_money_format), Float
                        .valueOf(payMoney)));
                presenter.getBalance(Float.valueOf(payMoney));
            }
            imgChoseAli.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.chongzhi_xuanzhong_ico));
            layCheckMoney.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void setListener() {

        // Each of the first three fields holds one character. When a second arrives, onTextChanged
        // copies it into the next field and afterTextChanged cuts this field back to its first:
        // with etCode1 "A" and "B" typed, etCode2 gets "B" and etCode1 returns to "A".
        etCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //多出的字符移到下一个输入框
                if (s.length() == 2) {
                    CharSequence nextS = s.subSequence(1, 2);
                    // setText runs etCode2's own watcher at once, which already moves focus on to
                    // etCode3, so the setCodeFocus(2) after it is what leaves the cursor in
                    // etCode2 behind the moved character.
                    etCode2.setText(nextS);
                    setCodeFocus(2);
                    etCode2.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    setCodeFocus(2);
                }
                if (s.length() == 2) {
                    // This setText fires the watcher again with one character, which takes the
                    // length-1 branch and moves focus to the next field once more.
                    etCode1.setText(s.subSequence(0, 1));
                }
                // Emptying any of the first three fields, including through the delete handling
                // below, disables the join button until the code is checked again.
                if (s.length() == 0) {
                    btJoinSure.setEnabled(false);
                }

            }
        });

        etCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //多出的字符移到下一个输入框
                if (s.length() == 2) {
                    CharSequence nextS = s.subSequence(1, 2);
                    etCode3.setText(nextS);
                    setCodeFocus(3);
                    etCode3.setSelection(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    setCodeFocus(3);
                }
                if (s.length() == 2) {
                    etCode2.setText(s.subSequence(0, 1));
                }
                if (s.length() == 0) {
                    btJoinSure.setEnabled(false);
                }

            }
        });

        etCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //多出的字符移到下一个输入框
                if (s.length() == 2) {
                    CharSequence nextS = s.subSequence(1, 2);
                    etCode4.setText(nextS);
                    setCodeFocus(4);
                    etCode4.setSelection(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    setCodeFocus(4);
                }
                if (s.length() == 2) {
                    etCode3.setText(s.subSequence(0, 1));
                }
                if (s.length() == 0) {
                    btJoinSure.setEnabled(false);
                }

            }

        });

        // The last field starts the check: one character here while each of the first three holds
        // exactly one sends the joined code to the presenter, and its answer comes back in
        // checkCodeResult; any other state disables the button.
        etCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    if (etCode1.getText().toString().length() == 1 && etCode2.getText().toString().length() == 1 &&
                            etCode3.getText().toString().length() == 1) {
                        presenter.checkCode(groupId, getTotalCode());
                    } else {
                        if (btJoinSure.isEnabled()) {
                            btJoinSure.setEnabled(false);
                        }
                    }
                } else {
                    if (btJoinSure.isEnabled()) {
                        btJoinSure.setEnabled(false);
                    }
                }

            }
        });

        // Runs a check again when the last field regains focus with a character in it; the check
        // is sent only when etCode1 and etCode2 hold one character and etCode3 holds two,
        // otherwise the button is disabled.
        etCode4.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (etCode4.getText().length() == 1) {
                        if (etCode1.getText().toString().length() == 1 && etCode2.getText().toString().length() == 1 &&
                                etCode3.getText().toString().length() == 2) {
                            presenter.checkCode(groupId, getTotalCode());
                        } else {
                            if (btJoinSure.isEnabled()) {
                                btJoinSure.setEnabled(false);
                            }
                        }
                    } else {
                        if (btJoinSure.isEnabled()) {
                            btJoinSure.setEnabled(false);
                        }
                    }
                }
            }
        });



        // Delete pressed in fields two to four clears that whole field and moves focus to the one
        // before, with the cursor at its end; returning true consumes the key so the default
        // one-character deletion does not run too. etCode1 has no such listener and edits
        // normally.
        etCode4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    etCode4.setText("");
                    setCodeFocus(3);
                    etCode3.setSelection(etCode3.getText().length());
                    return true;
                }
                return false;
            }
        });

        etCode3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    etCode3.setText("");
                    setCodeFocus(2);
                    etCode2.setSelection(etCode2.getText().length());
                    return true;
                }
                return false;
            }
        });

        etCode2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    etCode2.setText("");
                    setCodeFocus(1);
                    etCode1.setSelection(etCode1.getText().length());
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * A payment row changes payType and redraws the icons only when a different method is chosen;
     * after showBalance disables the balance row it no longer delivers clicks.
     */
    @OnClick({R.id.bt_join_sure, R.id.toolbar_ivb_left, R.id.lay_chose_ali, R.id.lay_chose_wechat, R.id
            .lay_chose_balance})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.lay_chose_ali:
                if (payType != ALIPAY_TYPE) {
                    payType = ALIPAY_TYPE;
                    setPayType(payType);
                }
                break;
            case R.id.lay_chose_wechat:
                if (payType != WECHAT_TYPE) {
                    payType = WECHAT_TYPE;
                    setPayType(payType);
                }
                break;
            case R.id.lay_chose_balance:
                if (payType != BALANCE_TYPE) {
                    payType = BALANCE_TYPE;
                    setPayType(payType);
                }
                break;
            case R.id.bt_join_sure:

                if (TYPE_CODE.equals(checkType)) {
                    // The code-only join sends the type, group id and joined code to the
                    // presenter, which reports back through joinSuccess.
                    presenter.joinThisGroup(checkType, groupId, getTotalCode());
                } else if (TYPE_MONEY.equals(checkType)) {
                    // The amount is re-read from the shown text by dropping its first five
                    // characters and parsing the rest as a Float, so it depends on the
                    // join_group_money_format output keeping a five-character prefix before the
                    // number.
                    Float moneyNumber = Float.valueOf(tvNeedPayMoney.getText().toString().substring(5));
                    if (payType == ALIPAY_TYPE) {
                        // The method travels as one of the strings "aliPay", "weixinPay" or
                        // "balance"; the outcome later arrives in paySuccess, payFail or a
                        // WxPayEvent.
                        presenter.getJoinPayId(groupId, "aliPay", moneyNumber);
                    } else if (payType == WECHAT_TYPE) {
                        presenter.getJoinPayId(groupId, "weixinPay", moneyNumber);
                    } else if (payType == BALANCE_TYPE) {
                        presenter.getJoinPayId(groupId, "balance", moneyNumber);
                    }
                } else if (TYPE_CODE_MONEY.equals(checkType)) {
                    // For code-plus-money joins only the payment is requested here; the code
                    // itself is not sent, the earlier successful check having only unlocked the
                    // button.
                    Float moneyNumber = Float.valueOf(tvNeedPayMoney.getText().toString().substring(5));
                    if (payType == ALIPAY_TYPE) {
                        presenter.getJoinPayId(groupId, "aliPay", moneyNumber);
                    } else if (payType == WECHAT_TYPE) {
                        presenter.getJoinPayId(groupId, "weixinPay", moneyNumber);
                    } else if (payType == BALANCE_TYPE) {
                        presenter.getJoinPayId(groupId, "balance", moneyNumber);
                    }
                }

                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
        }
    }

    /**
     * For TYPE_MONEY this is the only place that enables the join button. When canPay is false the
     * balance icon is hidden, its row disabled and the tv_text_no_more label shown; the balance is
     * still displayed either way.
     */
    @Override
    public void showBalance(double balance, boolean canPay) {
        if (TYPE_MONEY.equals(checkType)) {
            btJoinSure.setEnabled(true);
        }
        if (!canPay) {
            tvTextNoMore.setVisibility(View.VISIBLE);
            imgChoseBalance.setVisibility(View.GONE);
            layChoseBalance.setEnabled(false);
        }
        tvBalanceNumber.setText(String.format(getString(R.string.my_balance_format), balance));
    }

    /**
     * Builds the code sent to the presenter from the four fields, taking only the first character
     * of etCode3, so that field must not be empty when this runs.
     */
    @Override
    public String getTotalCode() {
        return etCode1.getText().toString() + etCode2.getText().toString() + etCode3.getText().toString().substring
                (0, 1) + etCode4.getText().toString();
    }

    /**
     * A wrong code disables the button and shows an error dialog, which is dismissed two seconds
     * later, or by onDestroy if the screen goes first.
     */
    @Override
    public void checkCodeResult(boolean isRight) {
        if (isRight) {
            btJoinSure.setEnabled(true);
        } else {
            btJoinSure.setEnabled(false);
            showCodeErrorDialog("口令错误！");

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        dialog.dismiss();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    /**
     * finish() only schedules this screen's teardown, so gotoConversation can still use it as the
     * context; the conversation opens with the full totalGroupId, not the shortened groupId.
     */
    @Override
    public void joinSuccess() {
        RxBusHelper.post(new GroupInfoUpdateEvent());
        finish();
        NavigationManager.gotoConversation(this, totalGroupId, groupName, Conversation
                .ConversationType.GROUP);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Gives focus to one field and clears it from the other three; a number outside 1 to 4 changes
     * nothing.
     */
    private void setCodeFocus(int num) {
        switch (num) {
            case 1:
                etCode1.requestFocus();
                etCode2.clearFocus();
                etCode3.clearFocus();
                etCode4.clearFocus();
                break;
            case 2:
                etCode2.requestFocus();
                etCode1.clearFocus();
                etCode3.clearFocus();
                etCode4.clearFocus();
                break;
            case 3:
                etCode3.requestFocus();
                etCode1.clearFocus();
                etCode2.clearFocus();
                etCode4.clearFocus();
                break;
            case 4:
                etCode4.requestFocus();
                etCode1.clearFocus();
                etCode2.clearFocus();
                etCode3.clearFocus();
                break;
        }
    }

    /**
     * 显示口令错误弹窗
     */
    private void showCodeErrorDialog(String info) {
        // A fresh content view with the message is inflated on each call, while the dialog object
        // itself is kept in the field and reused.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_remind_info, null);

        TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_give_info);
        tvContent.setText(info);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, 2).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        // Content and window size are applied after show(), so they replace the layout AlertDialog
        // installs while it is being shown; the size is 255 by 125 dp converted to pixels by
        // DpUtil.
        dialog.show();
        dialog.setContentView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(DpUtil.dip2px(255), DpUtil.dip2px(125));
    }

    /**
     * The selected row's icon comes from SkinManager and the other two get the unselected icon
     * from ContextCompat, so exactly one row looks chosen for each of the three types.
     */
    private void setPayType(int payType) {
        switch (payType) {
            case ALIPAY_TYPE:
                imgChoseAli.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable
                        .chongzhi_xuanzhong_ico));
                imgChoseWechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable
                        .chongzhi_weixuanzhong_ico));
                imgChoseBalance.setImageDrawable(ContextCompat.getDrawable(this, R.drawable
                        .chongzhi_weixuanzhong_ico));
                break;
            case WECHAT_TYPE:
                imgChoseAli.setImageDrawable(ContextCompat.getDrawable(this, R.drawable
                        .chongzhi_weixuanzhong_ico));
                imgChoseWechat.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable
                        .chongzhi_xuanzhong_ico));
                imgChoseBalance.setImageDrawable(ContextCompat.getDrawable(this, R.drawable
                        .chongzhi_weixuanzhong_ico));
                break;
            case BALANCE_TYPE:
                imgChoseAli.setImageDrawable(ContextCompat.getDrawable(this, R.drawable
                        .chongzhi_weixuanzhong_ico));
                imgChoseWechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable
                        .chongzhi_weixuanzhong_ico));
                imgChoseBalance.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable
                        .chongzhi_xuanzhong_ico));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The dialog may be showing at this point, for example within the two seconds after a
        // wrong code, so it is dismissed before the activity is torn down.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initRxEvent() {
        // The subscription is added to disposables and delivered on the main thread, so WeChat
        // results update the UI directly.
        RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
            @Override
            public void onEvent(WxPayEvent wxPayEvent) {
                // Success goes down the same path as paySuccess: toast, joinSuccess, then
                // getJoinGroup, which needs groupId to parse as a decimal int; the call is still
                // made after finish() because that only schedules the close.
                if (WxPayEvent.isResult()) {
                    ToastUtils.showCToast("支付成功!");
                    joinSuccess();
                    presenter.getJoinGroup(Integer.valueOf(groupId));
                } else {
                    ToastUtils.showCToast("支付失败!");
                }
            }

            @Override
            public void onError(Exception ex) {
                // An error from the event stream is shown to the user as a failed payment too.
                ToastUtils.showCToast("支付失败!");
            }
        });
    }

    @Override
    public void paySuccess() {
        com.obderix.base.utils.ToastUtils.showShort("支付成功");
        joinSuccess();
        presenter.getJoinGroup(Integer.valueOf(groupId));
    }

    @Override
    public void paying() {

    }

    @Override
    public void payFail() {
        com.obderix.base.utils.ToastUtils.showShort("支付失败");
    }
}
