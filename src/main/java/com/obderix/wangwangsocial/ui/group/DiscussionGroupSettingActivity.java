/*
 * Shows and edits a discussion group's join settings: an optional four-digit join code and a join
 * fee in diamonds. initView reads the group id from the intent and asks the presenter for the
 * current setting. showSetting fills the code digits and switch, records which fee state the group
 * is in, and unlocks saving. The toolbar's right button builds a code string and a fee string from
 * the widgets and setState, then passes them to the presenter, and setSuccess closes the screen.
 * The flags isFirstIn and getSettingfinish are shared between the load callbacks and the
 * listeners, so loading does not draw new digits and saving waits for the load.
 */
package com.obderix.wangwangsocial.ui.group;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.DiscussionGroupSettingModel;
import com.obderix.wangwangsocial.listener.EditTextWatcher;
import com.obderix.wangwangsocial.listener.KeyboardChangeListener;
import com.obderix.wangwangsocial.ui.group.presenter.DiscussionGroupSettingPresenter;
import com.obderix.wangwangsocial.ui.group.view.IDiscussionGroupSettingView;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DiscussionGroupSettingActivity extends MvpActivity<DiscussionGroupSettingPresenter> implements IDiscussionGroupSettingView, View.OnClickListener {

    @BindView(R.id.lsi_swb_need_code)
    SwitchButton swbNeedCode;
    @BindView(R.id.lay_code)
    LinearLayout layCodes;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_code3)
    TextView tvCode3;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.rg_radio_group)
    RadioGroup rgCondition;
    @BindView(R.id.rb_free_join)
    RadioButton rbFreeJoin;
    @BindView(R.id.rb_pay_join)
    RadioButton rbPayJoin;
    @BindView(R.id.lay_pay_content)
    LinearLayout layPayContent;
    @BindView(R.id.rg_money_group)
    RadioGroup rgMoneyGroup;
    @BindView(R.id.rb_money_1)
    RadioButton rbMoney_1;
    @BindView(R.id.rb_money_3)
    RadioButton rbMoney_3;
    @BindView(R.id.rb_money_5)
    RadioButton rbMoney_5;
    @BindView(R.id.et_money_input)
    EditText etMoneyInput;
    @BindView(R.id.lay_pay_know)
    LinearLayout layPayKnow;
    @BindView(R.id.lay_focus)
    LinearLayout layFocus;
    @BindView(R.id.lay_show_join_money)
    RelativeLayout layShowJoinMoney;
    @BindView(R.id.tv_join_need_money_number)
    TextView tvJoinNeedMoneyNumber;
    @BindView(R.id.tv_show_free_join)
    TextView tvShowFreeJoin;
    @BindView(R.id.lay_chose_join_way)
    LinearLayout layChoseJoinWay;


    /**
     * Stays true until showSetting or getSettingError runs, so the switch change made while
     * showing the loaded setting keeps the stored digits instead of drawing new random ones.
     */
    private boolean isFirstIn = true;
    /**
     * Set only by a successful load; while it is false the save button shows a toast and sends
     * nothing.
     */
    private boolean getSettingfinish;
    /**
     * Holds one of the three constants below, chosen in showSetting from the loaded fee: null
     * gives NO_SET, "0" gives FREE_SET, any other value PAY_SET. Only NO_SET lets the radio
     * buttons decide the fee on save.
     */
    private int setState;
    private static final int NO_SET = 10001;
    private static final int FREE_SET = 10002;
    private static final int PAY_SET = 10003;

    private String groupId;
    /**
     * Loaded fee text for a group in PAY_SET, sent back unchanged on save.
     */
    private String consumeDiamonds;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_discussion_group_setting;
    }

    @Override
    protected DiscussionGroupSettingPresenter createPresenter() {
        return new DiscussionGroupSettingPresenter(mContext, disposables);
    }

    @Override
    protected void initView() {
        // The same id is used both to load the setting and later to save it.
        groupId = getIntent().getStringExtra("GroupId");
        // Saving stays refused until showSetting marks the load as finished.
        presenter.getDiscussionSetting(groupId);
    }

    @Override
    protected void setListener() {
        new KeyboardChangeListener(this)
                .setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                // Hides the focus layout while the soft keyboard is open and shows it again when
                // the keyboard closes.
                layFocus.setVisibility(isShow ? View.GONE : View.VISIBLE);
            }
        });

        swbNeedCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes isFirstIn, so checking done by showSetting keeps the loaded digits, while
                // a later toggle by the user draws a new code.
                setNeedCode(isChecked, isFirstIn);
            }
        });

        layPayKnow.setOnClickListener(this);

        // Choosing free join hides the fee choices and the payment notice row; the visibility
        // checks only skip calls that would change nothing.
        rbFreeJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (layPayContent.getVisibility() == View.VISIBLE) {
                        layPayContent.setVisibility(View.GONE);
                    }

                    if (layPayKnow.getVisibility() == View.VISIBLE) {
                        layPayKnow.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Choosing paid join shows the payment notice row and the fee choices again.
        rbPayJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (layPayKnow.getVisibility() == View.GONE) {
                        layPayKnow.setVisibility(View.VISIBLE);
                    }
                    if (layPayContent.getVisibility() == View.GONE) {
                        layPayContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Picking a preset amount clears the custom amount, so only one fee source is set at a
        // time.
        rbMoney_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etMoneyInput.setText(null);
                }
            }
        });

        rbMoney_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etMoneyInput.setText(null);
                }
            }
        });

        rbMoney_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etMoneyInput.setText(null);
                }
            }
        });

        // Typing a custom amount unchecks every preset, the mirror of the preset listeners. When a
        // preset listener clears this field, the text is empty, so this block is skipped and the
        // preset stays checked.
        etMoneyInput.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (rbMoney_1.isChecked()) {
                        rbMoney_1.setChecked(false);
                    }

                    if (rbMoney_3.isChecked()) {
                        rbMoney_3.setChecked(false);
                    }

                    if (rbMoney_5.isChecked()) {
                        rbMoney_5.setChecked(false);
                    }
                }

                // A lone "0" passes the input filter through its second alternative, so this step
                // is what removes it. Example: typing "0" into an empty field leaves the field
                // empty.
                if (s.length() == 1 && "0".equals(s.toString())) {
                    s.clear();
                }
            }
        });

        // Each inserted chunk is checked on its own, not the whole text. For example "5" and "0"
        // pass, while a letter or a pasted "05" is replaced by the empty string and dropped.
        etMoneyInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //只允许输入非零开头的数字。
                if (!RegexUtils.isMatch("^[1-9]\\d*|0$", source)) {
                    return "";
                }
                return source;
            }
        }});
    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                // Saving needs a finished load, because setState and the code digits come from it.
                if (getSettingfinish) {
                    /**
                     * 设置房间
                     */
                    String setPass = "";
                    // The code is the four digit views joined, for example 4, 0, 7, 1 gives
                    // "4071". With the switch off, an empty string is sent.
                    if (swbNeedCode.isChecked()) {
                        setPass = tvCode1.getText().toString() + tvCode2.getText().toString() + tvCode3.getText().toString() + tvCode4.getText().toString();
                    }

                    String setPay = "0";
                    //当用户处于初始化时
                    switch (setState) {
                        case NO_SET:
                            if (rbFreeJoin.isChecked()) {
                                setPay = "0";
                            }
                            // If neither join radio is checked, the fee stays "0". The presets map
                            // to 100, 300 and 500.
                            if (rbPayJoin.isChecked()) {
                                if (rbMoney_1.isChecked()) {
                                    setPay = "100";
                                } else if (rbMoney_3.isChecked()) {
                                    setPay = "300";
                                } else if (rbMoney_5.isChecked()) {
                                    setPay = "500";
                                } else {
                                    if (!TextUtils.isEmpty(etMoneyInput.getText())) {
                                        String inputNum = etMoneyInput.getText().toString().trim();
                                        // BigInteger parses long digit strings without overflow.
                                        // For example, 99 is refused with a toast and nothing is
                                        // sent, while 150 is sent as "150".
                                        if (new BigInteger(inputNum).compareTo(BigInteger.valueOf(100)) < 0) {
                                            ToastUtils.showShort("请输入100以上的钻石数");
                                            return;
                                        }
                                        setPay = inputNum;
                                    } else {
                                        // Paid join with no preset and no typed amount shows a
                                        // toast and returns without saving.
                                        ToastUtils.showShort("请设置加入需支付的金额");
                                        return;
                                    }
                                }
                            }
                            break;
                        case FREE_SET:
                            break;
                        case PAY_SET:
                            setPay = consumeDiamonds;
                            break;
                    }

                    // On success, setSuccess shows a toast and closes the screen.
                    presenter.setDiscussionGroup(groupId, setPass, setPay);
                } else {
                    ToastUtils.showShort("获取设置信息未完成，请返回重试！");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the payment notice row is registered for this listener in setListener; it opens the
        // notice screen.
        switch (v.getId()) {
            case R.id.lay_pay_know:
                NavigationManager.gotoGroupPaymentNoticeActivity(mContext);
                break;
        }
    }

    private void setNeedCode(boolean isNeed, boolean isFirst) {
        // Draws four independent digits 0 to 9 from SecureRandom, giving codes from "0000" to
        // "9999". This happens only when the switch turns on outside the initial load. Turning the
        // switch off hides the digits without clearing them, and save then sends an empty code.
        if (isNeed && !isFirst) {
            SecureRandom random = new SecureRandom();
            tvCode1.setText(String.valueOf(random.nextInt(10)));
            tvCode2.setText(String.valueOf(random.nextInt(10)));
            tvCode3.setText(String.valueOf(random.nextInt(10)));
            tvCode4.setText(String.valueOf(random.nextInt(10)));
        }
        layCodes.setVisibility(isNeed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSetting(DiscussionGroupSettingModel discussionGroupSettingModel) {
        getSettingfinish = true;
        String password = discussionGroupSettingModel.getPassword();
        String totalFee = discussionGroupSettingModel.getTotalFee();
        //设置密码
        if (password == null || password.equals("0")) {
            swbNeedCode.setChecked(false);
        } else {
            if (password.length() == 4) {
                tvCode1.setText(password.subSequence(0, 1));
                tvCode2.setText(password.subSequence(1, 2));
                tvCode3.setText(password.subSequence(2, 3));
                tvCode4.setText(password.subSequence(3, 4));
                swbNeedCode.setChecked(true);
            }
        }
        // This is cleared only after the switch has been set, so that change did not draw new
        // digits.
        isFirstIn = false;

        //设置金额
        if (totalFee == null) {
            //未设置收费
            setState = NO_SET;
            // With no stored fee, the join-way choice is shown and defaults to free. This is the
            // only state in which save reads the radio buttons.
            rbFreeJoin.setChecked(true);
            layChoseJoinWay.setVisibility(View.VISIBLE);
        } else {
            // A fee of "0" is shown as free join without the payment notice. Any other value is
            // kept in consumeDiamonds and displayed through diamond_format.
            if ("0".equals(totalFee)){
                setState = FREE_SET;

                tvShowFreeJoin.setVisibility(View.VISIBLE);
                layPayKnow.setVisibility(View.GONE);
            }else {
                setState = PAY_SET;
                consumeDiamonds = totalFee;
                tvJoinNeedMoneyNumber.setText(String.format(getString(R.string.diamond_format), totalFee));
                layShowJoinMoney.setVisibility(View.VISIBLE);
                layPayKnow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getSettingError(int errorCode, String msg) {
        // Leaves getSettingfinish false so save stays refused, and turns the code switch off.
        // isFirstIn is cleared first, but with the switch off no digits are drawn either way.
        ToastUtils.showShort(msg);
        isFirstIn = false;
        getSettingfinish = false;
        swbNeedCode.setChecked(false);
    }

    @Override
    public void setSuccess() {
        ToastUtils.showShort("设置成功");
        finish();
    }
}
