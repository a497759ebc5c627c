/*
 * Collects a phone number and a four-character image code for password recovery. The next button
 * is enabled only when the phone passes RegexUtils.isMobileExact and the code is exactly four
 * characters long. Listeners on both fields re-run that rule after edits, and again when the code
 * field gains focus, so the button follows whichever field changed last. The presenter loads the
 * image code into imgCode when a valid 11-digit number is typed or the image is tapped. The next
 * button hands phone and code to the presenter, and jumpActivity carries the given user onward.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.ForgetPassPresenter;
import com.obderix.wangwangsocial.ui.login.view.IForgetPassView;
import com.obderix.wangwangsocial.view.RoundImageView;

public class ForgetPassActivity extends MvpActivity<ForgetPassPresenter> implements IForgetPassView {


    @BindView(R.id.forg_et_phone)
    EditText forgetPhone;
    @BindView(R.id.forg_et_code)
    EditText forgetCode;
    @BindView(R.id.bt_forg_next)
    Button forgetNext;
    @BindView(R.id.img_code)
    RoundImageView imgCode;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter(this, disposables);
    }

    @Override
    protected void setListener() {
        forgetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length gate comes first, so the regex check and the image request run only
                // at exactly 11 characters; any other length, including a 12th digit, disables the
                // button.
                if (s.length() == 11) {
                    if (!RegexUtils.isMobileExact(getPhone().trim())) {
                        ToastUtils.showShort("手机号码不正确");
                        forgetNext.setEnabled(false);
                    } else {
                        // Every edit that lands on a valid 11-digit number requests a fresh image,
                        // e.g. deleting and retyping the last digit fetches the code again.
                        presenter.getGifCode(imgCode, s.toString());
                        if (getCode().length() == 4) {
                            forgetNext.setEnabled(true);
                        } else {
                            forgetNext.setEnabled(false);
                        }
                    }
                } else {
                    forgetNext.setEnabled(false);
                }
            }
        });
        forgetPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation toasts appear only when the phone field loses focus, so typing is not
                // interrupted; an empty field gets the enter-number prompt and a malformed one the
                // wrong-number prompt.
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
        forgetCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus re-applies the enable rule from the code side, without toasts,
                // using the same empty, format and four-character checks.
                if (hasFocus) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        forgetNext.setEnabled(false);
                    } else {
                        if (!RegexUtils.isMobileExact(getPhone().trim())) {
                            forgetNext.setEnabled(false);
                        } else {
                            if (getCode().length() == 4) {
                                forgetNext.setEnabled(true);
                            } else {
                                forgetNext.setEnabled(false);
                            }
                        }
                    }

                }
            }
        });
        forgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone watcher, seen from the code field: e.g. code "ab12" with
                // an empty phone keeps the button disabled, and the same code with a matching
                // phone enables it.
                if (getCode().length() == 4) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        forgetNext.setEnabled(false);
                    } else {
                        if (!RegexUtils.isMobileExact(getPhone().trim())) {
                            forgetNext.setEnabled(false);
                        } else {
                            forgetNext.setEnabled(true);
                        }
                    }

                } else {
                    forgetNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    public String getPhone() {
        // Returns the raw text; the listeners trim before validating, but the presenter calls
        // receive it untrimmed.
        return forgetPhone.getText().toString();
    }

    @Override
    public String getCode() {
        return forgetCode.getText().toString();
    }

    @Override
    public void jumpActivity(UserInformation userInfo) {
        // Passes the "forget" tag with the user; SetNewPassActivity brings PassLoginActivity back
        // when its from extra equals that string.
        NavigationManager.gotoCheckPhone(this, userInfo, "forget");
    }

    @OnClick({R.id.toolbar_ivb_left, R.id.bt_forg_next, R.id.img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.bt_forg_next:
                // Verification of the entered code is left to the presenter, which also receives
                // imgCode.
                presenter.checkGifCode(imgCode, getPhone(), getCode());
                break;
            case R.id.img_code:
                // Tapping the image refreshes the code, but only after the same empty and format
                // checks used on focus loss; either failure toasts and returns early.
                if (EmptyUtils.isEmpty(getPhone().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else {
                    if (!RegexUtils.isMobileExact(getPhone().trim())) {
                        ToastUtils.showShort("手机号码不正确");
                        return;
                    }
                }
                presenter.getGifCode(imgCode, getPhone());
                break;
        }
    }
}
