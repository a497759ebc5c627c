/*
 * Screen where a user enters a four-character verification code sent to their phone, one character
 * per box, then goes on to set a new password or to an invitation code page. The intent supplies a
 * UserInformation and a from value (register, forget or setting), which decide the code type
 * requested and where a verified code leads. Text watchers move overflow characters and focus
 * forward from box to box, and delete-key listeners clear a box and step focus back. Once all four
 * boxes hold a character, the assembled code is stored on userInfo and passed to
 * CheckPhonePresenter.checkCode. The presenter reports back through getCodeSuccess, getCodeError
 * and jumpActivity.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.CheckPhonePresenter;
import com.obderix.wangwangsocial.ui.login.view.ICheckPhoneView;

public class CheckPhoneActivity extends MvpActivity<CheckPhonePresenter> implements ICheckPhoneView {

    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.et_code1)
    EditText etCode1;
    @BindView(R.id.et_code2)
    EditText etCode2;
    @BindView(R.id.et_code3)
    EditText etCode3;
    @BindView(R.id.et_code4)
    EditText etCode4;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    /**
     * Read from the intent in initView; its mobile number is displayed and sent with code
     * requests, and setCode writes the typed code into it before each check.
     */
    private UserInformation userInfo;
    /**
     * Expected to be register, forget or setting; any other value makes the resend button and
     * jumpActivity do nothing.
     */
    private String fromWhere;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    protected CheckPhonePresenter createPresenter() {
        return new CheckPhonePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // Both extras must be present, since the mobile number is read from userInfo immediately.
        userInfo = (UserInformation) getIntent().getSerializableExtra("userInfo");
        fromWhere = getIntent().getStringExtra("from");
        userPhone.setText(userInfo.getMobile());
    }


    @Override
    protected void setListener() {
        // Overflow handling, for example: box 1 holds 4 and the user types 7, so s is 47.
        // onTextChanged copies 7 into box 2 and focuses it. Then afterTextChanged sets box 1 back
        // to 4, which re-enters this watcher with length 1 and focuses box 2 again.
        etCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    CharSequence nextS = s.subSequence(1, 2);
                    etCode2.setText(nextS);
                    setCodeFocus(2);
                    //光标重新定位到末位
                    etCode2.setSelection(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A single character means box 1 is complete, so focus moves on.
                if (s.length() == 1) {
                    setCodeFocus(2);
                }
                if (s.length() == 2) {
                    etCode1.setText(s.subSequence(0, 1));
                }
            }
        });

        // Same overflow pattern, moving box 2's extra character into box 3.
        etCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    CharSequence nextS = s.subSequence(1, 2);
                    etCode3.setText(nextS);
                    setCodeFocus(3);
                    //光标重新定位到末位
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
            }
        });

        // Same pattern into box 4; box 3 still holds two characters while box 4 is set and
        // focused, which the focus listener and getTotalCode rely on.
        etCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    CharSequence nextS = s.subSequence(1, 2);
                    etCode4.setText(nextS);
                    setCodeFocus(4);
                    //光标重新定位到末位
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
            }
        });

        etCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits only when every box holds exactly one character. During box 3's
                // overflow, box 3 still has two characters, so this check fails there and the
                // focus listener below does the submit instead.
                if (s.length() == 1 && etCode1.getText().toString().length() == 1 && etCode2.getText().toString().length() == 1 && etCode3.getText().toString().length() == 1) {
                    userInfo.setCode(getTotalCode());
                    presenter.checkCode(userInfo, fromWhere);
                }
            }
        });

        etCode4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fires when box 4 gains focus already filled, which happens when box 3 overflows
                // into it.
                if (hasFocus && etCode4.getText().length() == 1) {
                    if (etCode1.getText().toString().length() == 1 && etCode2.getText().toString().length() == 1 && etCode3.getText().toString().length() == 2) {
                        userInfo.setCode(getTotalCode());
                        presenter.checkCode(userInfo, fromWhere);
                    }
                }
            }
        });

        // Each delete listener reacts only to the key-down event and returns true to consume it.
        // It clears its own box outright and moves the cursor to the end of the previous box; box
        // 1 has no such listener.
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

    @OnClick({R.id.tv_send_code, R.id.toolbar_ivb_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // Type 1 is requested for registration and type 2 for forget or setting.
                if (fromWhere.equals("register")) {
                    presenter.getPhoneCode(userInfo.getMobile(), "1");
                }
                if (fromWhere.equals("forget") || fromWhere.equals("setting")) {
                    presenter.getPhoneCode(userInfo.getMobile(), "2");
                }
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
        }
    }

    /**
     * 设置验证码光标
     *
     * @param num
     */
    private void setCodeFocus(int num) {
        // Focuses the numbered box and clears focus from the other three; numbers outside 1 to 4
        // change nothing.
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
            default:
                break;
        }

    }

    /**
     * Counts down 60 seconds in one-second ticks, keeping the resend label disabled. At 59000 ms
     * remaining the label shows 59s through integer division, and onFinish re-enables it. Each
     * callback returns early if the view reference is null.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSendCode == null || tvSendCode == null) {
                return;
            }
            tvSendCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tvSendCode.setTextColor(ContextCompat.getColor(CheckPhoneActivity.this, R.color.bg_button_dis_enable));
            tvSendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            if (tvSendCode == null || tvSendCode == null) {
                return;
            }
            tvSendCode.setEnabled(true);
            tvSendCode.setText("重新发送");
            tvSendCode.setTextColor(ContextCompat.getColor(CheckPhoneActivity.this, R.color.send_code_text));

        }
    };

    @Override
    public void getCodeSuccess() {
        ToastUtils.showShort("验证码发送成功");
        // The countdown starts only after the server confirms the code was sent, not on the button
        // press.
        timer.start();
    }

    @Override
    public void getCodeError(int errorCode, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void jumpActivity() {
        // The typed code is passed along with userInfo and fromWhere to the new-password screen;
        // registration goes to the invitation code screen instead.
        if(fromWhere.equals("forget")||fromWhere.equals("setting")){
            NavigationManager.gotoSetNewPass(this, userInfo,getTotalCode(),fromWhere);
        }
        if(fromWhere.equals("register")){
            NavigationManager.gotoInvitationCode(this);
        }
    }

    @Override
    public String getTotalCode() {
        // Takes only the first character of box 3 so the code is right even while box 3 briefly
        // holds two: boxes 1, 2, 34 and 4 give 1234. Box 3 must not be empty, which both submit
        // paths check.
        return etCode1.getText().toString()+etCode2.getText().toString()+etCode3.getText().toString().substring(0,1)+etCode4.getText().toString();
    }
}
