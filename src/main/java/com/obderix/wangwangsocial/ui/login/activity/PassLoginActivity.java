/*
 * Handles phone-and-password login. Text watchers and focus listeners on the two fields show a
 * clear button per field while it has text and decide whether the login button is enabled. Each of
 * the three listeners applies its own length bounds, so the button state depends on which one
 * fired last. Clicks clear a field, submit the credentials to the presenter or open password
 * recovery. jumpActivity sends a "register" origin to interest-tag selection and any other origin
 * to the home screen, then finishes the tracked activities.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.ActivityManager;
import com.obderix.base.common.MvpActivity;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.ui.login.presenter.PassLoginPresenter;
import com.obderix.wangwangsocial.ui.login.view.IPassLoginView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class PassLoginActivity extends MvpActivity<PassLoginPresenter> implements IPassLoginView {


    @BindView(R.id.et_phone)
    EditText phoneNumber;
    @BindView(R.id.imb_phone_delete)
    ImageButton imbPhoneDelete;
    @BindView(R.id.et_pass)
    EditText passWord;
    @BindView(R.id.imb_pass_delete)
    ImageButton imbPassDelete;
    @BindView(R.id.bt_passlogin)
    Button passLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.pass_log_toolbar)
    SocialToolBar toolBar;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_pass_login;
    }

    @Override
    protected PassLoginPresenter createPresenter() {
        return new PassLoginPresenter(this, disposables);
    }

    @Override
    protected void setListener() {

        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text.
                if (s.length() == 0) {
                    imbPhoneDelete.setVisibility(View.GONE);
                } else {
                    imbPhoneDelete.setVisibility(View.VISIBLE);
                }
                // Here the phone is judged by length alone, with no regex and no upper password
                // bound; any phone length other than 11 disables the button.
                if (getPhone().length() == 11) {
                    if (getPass().trim().length() < 6) {
                        // password too short: leave the button state unchanged
                    } else {
                        passLogin.setEnabled(true);
                    }
                } else {
                    passLogin.setEnabled(false);
                }

            }
        });
        phoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Toasts only on focus loss: an empty phone gets the enter-number prompt, a
                // non-matching one the wrong-number prompt.
                if (!hasFocus) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        ToastUtils.showShort("请输入手机号");
                    } else {
                        if (!RegexUtils.isMobileExact(getPhone().trim())) {
                            ToastUtils.showShort("手机号码不正确");
                        }
                    }

                }
            }
        });
        passWord.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the raw password must be 6 to 13 characters, e.g. a 14-character
                // password disables the button here though the watcher below accepts up to 18.
                if (hasFocus) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        passLogin.setEnabled(false);
                    } else {
                        if (!RegexUtils.isMobileExact(getPhone().trim())) {
                            passLogin.setEnabled(false);
                        } else {
                            if (getPass().length() < 6 || getPass().length() > 13) {
                                passLogin.setEnabled(false);
                            } else {
                                passLogin.setEnabled(true);
                            }
                        }
                    }

                }
            }
        });
        passWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    imbPassDelete.setVisibility(View.GONE);
                } else {
                    imbPassDelete.setVisibility(View.VISIBLE);
                }
                // The lower bound uses the trimmed length and the upper bound the raw length: "
                // abcd  " trims to 4 and disables, while seven letters plus two trailing spaces is
                // 7 trimmed and 9 raw, so it goes on to the phone checks.
                if (getPass().trim().length() < 6 || getPass().length() > 18) {
                    passLogin.setEnabled(false);
                } else {
                    // Unlike the phone watcher, this path also requires the phone to match
                    // RegexUtils.isMobileExact.
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        passLogin.setEnabled(false);
                    } else {
                        if (!RegexUtils.isMobileExact(getPhone().trim())) {
                            passLogin.setEnabled(false);
                        } else {
                            passLogin.setEnabled(true);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.imb_phone_delete, R.id.imb_pass_delete, R.id.bt_passlogin, R.id.tv_forget
    ,R.id.toolbar_ivb_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.imb_phone_delete:
                clearPhone();
                break;
            case R.id.imb_pass_delete:
                clearPass();
                break;
            case R.id.bt_passlogin:
                // Phone and password go to the presenter untrimmed.
                presenter.login(getPhone(), getPass());
                break;
            case R.id.tv_forget:
                NavigationManager.gotoForgetPass(this);
                break;
        }
    }

    @Override
    public String getPhone() {
        return phoneNumber.getText().toString();
    }

    @Override
    public String getPass() {
        return passWord.getText().toString();
    }

    @Override
    public void clearPhone() {
        phoneNumber.setText("");
    }

    @Override
    public void clearPass() {
        passWord.setText("");
    }

    @Override
    public void jumpActivity(String where) {
        // equals is called on where, so it must be non-null; "register" leads to tag selection and
        // anything else is treated as a normal login.
        if (where.equals("register")) {
            ToastUtils.showShort("登录成功，请添加个人兴趣标签");
            NavigationManager.gotoChoseTag(this,"register");
        } else {
            ToastUtils.showShort("登录成功");
            NavigationManager.gotoHome(this);
           ActivityManager.getInstance().finishAllActivity();
        }
    }
}
