/*
 * Collects a phone number and password during registration, keeps the continue button enabled only
 * while the inputs pass its checks, and then asks the presenter whether the phone is already
 * registered. initView reads a serialized UserInformation from the "userInfo" intent extra and
 * shows its nickname and head image. setListener attaches text and focus listeners that show or
 * hide the clear buttons and re-evaluate the continue button. onViewClicked routes clicks. The
 * presenter answers through showPhoneIsExist, which either shows a toast or copies the phone and
 * password into the shared userInfo and moves on to phone verification in "register" mode.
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

import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.SetPhonePassPresenter;
import com.obderix.wangwangsocial.ui.login.view.ISetPhonePassView;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetPhonePassActivity extends MvpActivity<SetPhonePassPresenter> implements ISetPhonePassView {
    @BindView(R.id.rg_iv_head)
    CircleImageView cimgHead;
    @BindView(R.id.rg_tv_nickname)
    TextView tvNickName;
    @BindView(R.id.rg_et_phone)
    EditText etPhone;
    @BindView(R.id.rg_imb_phone_delete)
    ImageButton imbPhoneDelete;
    @BindView(R.id.rg_et_pass)
    EditText etPass;
    @BindView(R.id.rg_imb_pass_delete)
    ImageButton imbPassDelete;
    @BindView(R.id.rg_bt_continue)
    Button btContinue;

    /**
     * Profile carried in from the previous screen and later passed on with mobile and password
     * filled in; initView dereferences it at once, so the intent extra has to be present.
     */
    private UserInformation userInfo;


    @Override
    protected int appointLayoutId() {
        return R.layout.activity_set_phone_pass;
    }

    @Override
    protected SetPhonePassPresenter createPresenter() {
        // Hands this view and the inherited disposables container to the presenter.
        return new SetPhonePassPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // A missing "userInfo" extra leaves this null, and the toString call on the next line then
        // throws.
        userInfo = (UserInformation) getIntent().getSerializableExtra("userInfo");
        KLog.e("----------------" + userInfo.toString());
        tvNickName.setText(userInfo.getNickname());
        ImageLoader.getInstance().loadImageWithNew(SetPhonePassActivity.this, cimgHead, userInfo.getHeadUrl());

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void setListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each clear button is visible only while its field contains text.
                if (editable.length() == 0) {
                    imbPhoneDelete.setVisibility(View.GONE);
                } else {
                    imbPhoneDelete.setVisibility(View.VISIBLE);
                }
                // An 11-character phone plus a trimmed password of at least 6 enables continue,
                // and any other phone length disables it; with an 11-character phone and a shorter
                // password the button keeps whatever state it had.
                if (getPhone().length() == 11) {
                    if (getPass().trim().length() >= 6) {
                        btContinue.setEnabled(true);
                    }
                } else {
                    btContinue.setEnabled(false);
                }
            }
        });

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressWarnings("StatementWithEmptyBody")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks run when the phone field loses focus: empty text shows a toast asking for
                // a number, a value that fails RegexUtils.isMobileExact shows a toast that the
                // number is wrong, and a match shows nothing.
                if (!hasFocus) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        ToastUtils.showShort("请输入手机号");
                    } else if (RegexUtils.isMobileExact(getPhone().trim())) {
                    } else {
                        ToastUtils.showShort("手机号码不正确");
                    }
                }
            }
        });

        etPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, continue is enabled only if the trimmed phone is non-empty and
                // matches isMobileExact, and the untrimmed password length is between 6 and 13
                // inclusive.
                if (hasFocus) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        btContinue.setEnabled(false);
                    } else if (!RegexUtils.isMobileExact(getPhone().trim())) {
                        btContinue.setEnabled(false);
                    } else {
                        if (getPass().length() >= 6 && getPass().length() <= 13) {
                            btContinue.setEnabled(true);
                        } else {
                            btContinue.setEnabled(false);
                        }
                    }
                }
            }
        });
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    imbPassDelete.setVisibility(View.GONE);
                } else {
                    imbPassDelete.setVisibility(View.VISIBLE);
                }
                // Password accepted here when its trimmed length is at least 6 and its raw length
                // at most 18; for example "  abcdef" passes (trimmed 6, raw 8), after which the
                // phone must also be non-empty and match isMobileExact.
                if (getPass().trim().length() >= 6 && getPass().length() <= 18) {
                    if (EmptyUtils.isEmpty(getPhone().trim())) {
                        btContinue.setEnabled(false);
                    } else if (!RegexUtils.isMobileExact(getPhone().trim())) {
                        btContinue.setEnabled(false);
                    } else {
                        btContinue.setEnabled(true);
                    }
                } else {
                    btContinue.setEnabled(false);
                }
            }
        });
    }


    /**
     * One handler for both clear buttons, continue and the toolbar back button; clearing a field
     * fires its TextWatcher, which hides the clear button and re-evaluates continue.
     */
    @OnClick({R.id.rg_imb_pass_delete, R.id.rg_imb_phone_delete, R.id.rg_bt_continue, R.id.toolbar_ivb_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rg_imb_pass_delete:
                clearPass();
                break;
            case R.id.rg_imb_phone_delete:
                clearPhone();
                break;
            case R.id.rg_bt_continue:
                // Sends the untrimmed phone to the presenter; the result comes back through
                // showPhoneIsExist.
                presenter.checkPhoneIsExist(getPhone());
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public void clearPhone() {
        etPhone.setText("");
    }

    @Override
    public String getPass() {
        return etPass.getText().toString();
    }

    @Override
    public void clearPass() {
        etPass.setText("");
    }

    /**
     * Presenter callback: an existing account only produces a toast, otherwise the current field
     * values are written into userInfo and the flow continues to phone checking with "register".
     */
    @Override
    public void showPhoneIsExist(boolean isExist) {
        if (isExist) {
            ToastUtils.showShort("该账户已存在！");
        } else {
            userInfo.setMobile(getPhone());
            userInfo.setPassword(getPass());
            NavigationManager.gotoCheckPhone(SetPhonePassActivity.this, userInfo, "register");
        }
    }
}
