/*
 * Collects a nickname of up to eight characters during sign-up and routes the user onward. A text
 * watcher enables the delete and register buttons while the field has text. An input filter caps
 * the length and drops a typed single space. Register, login and agreement clicks go to the
 * presenter's gotoOther, and the three social buttons start registerByOtherWay. jumpActivity maps
 * a tag onto the next screen, and activity results are forwarded to UMShareAPI.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.SetNickNamePresenter;
import com.obderix.wangwangsocial.ui.login.view.ISetNickNameView;
import com.umeng.socialize.UMShareAPI;

public class SetNickNameActivity extends MvpActivity<SetNickNamePresenter> implements ISetNickNameView {


    @BindView(R.id.et_nickname)
    EditText etNickName;
    @BindView(R.id.imb_delete)
    ImageButton imbDelete;
    @BindView(R.id.bt_nickname_register)
    Button btRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_user_deal)
    TextView tvUserDeal;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_set_nick_name;
    }

    @Override
    protected SetNickNamePresenter createPresenter() {
        return new SetNickNamePresenter(this, disposables);
    }

    @Override
    protected void setListener() {

        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness uses the raw length, so pasted "  " enables register while getNickName
                // returns an empty string.
                if (s.length() == 0) {
                    imbDelete.setVisibility(View.GONE);
                    btRegister.setEnabled(false);
                } else {
                    imbDelete.setVisibility(View.VISIBLE);
                    btRegister.setEnabled(true);
                }
            }
        });

        // setFilters replaces the field's existing filter array, so this filter becomes the only
        // input limit on the field.
        etNickName.setFilters(new InputFilter[]{filter});
        etNickName.setSingleLine(true);
    }


    /**
     * Field initialisers run when the activity is constructed, so the filter exists before
     * setListener installs it.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only an insertion that is exactly one space is dropped; spaces inside longer
            // inserted text pass.
            if (source.equals(" ")) return "";
            // dest.length() counts the whole current text, including any selected span being
            // replaced. With 5 characters present and "abcd" typed, room is 3, 4 < 3 fails, and
            // "abc" is kept. With 8 present, room is 0 and subSequence(0, 0) inserts nothing.
            if (dest.length() <= 8) {
                if (source.length() < 8 - dest.length()) return null;

                return source.subSequence(0, 8 - dest.length());
            } else {
                return "";
            }
        }
    };

    @Override
    public String getNickName() {
        return etNickName.getText().toString().trim();
    }

    @Override
    public void clearNickName() {
        etNickName.setText("");
    }

    @Override
    public void jumpActivity(UserInformation userInformation, String tag) {
        // Tags are compared constant-first, so a null or unknown tag falls through to the
        // agreement page.
        if ("U_share".equals(tag)) {
            NavigationManager.gotoSetPhonePass(this, userInformation);
        } else if ("SetSexActivity".equals(tag)) {
            NavigationManager.gotoSetSex(this, userInformation);
        } else if ("PassLoginActivity".equals(tag)) {
            NavigationManager.gotoPassLogin(this);
            // Only the login route finishes this screen; the other routes leave it on the back
            // stack.
            finish();
        } else {
            //网址
            NavigationManager.gotoWeb(mContext, "注册协议", "http://app.example/share/v_1.5/about/ios/userAgreement.html");
        }
    }

    @OnClick({R.id.bt_nickname_register, R.id.tv_login, R.id.wx_login, R.id.qq_login,
            R.id.wb_login, R.id.imb_delete, R.id.tv_user_deal, R.id.toolbar_ivb_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.bt_nickname_register:
            case R.id.tv_login:
            case R.id.tv_user_deal:
                presenter.gotoOther(view);
                break;
            case R.id.qq_login:
            case R.id.wx_login:
            case R.id.wb_login:
                presenter.registerByOtherWay(view.getId());
                break;
            case R.id.imb_delete:
                clearNickName();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI after the base handling, whatever its request
        // code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
