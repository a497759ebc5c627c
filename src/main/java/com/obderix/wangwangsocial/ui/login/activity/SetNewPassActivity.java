/*
 * Lets the user enter a new password after a verified code, reading the origin tag, the code and
 * the user from the launching intent in initView. The finish button unlocks at six characters and
 * submits the user's mobile, the new password and the code to the presenter. jumpActivity then
 * toasts and brings PassLoginActivity or SettingActivity forward, depending on whether the origin
 * is "forget" or "setting".
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.ActivityManager;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.SetNewPassPresenter;
import com.obderix.wangwangsocial.ui.login.view.ISetNewPassView;
import com.obderix.wangwangsocial.ui.personal.activity.SettingActivity;

public class SetNewPassActivity extends MvpActivity<SetNewPassPresenter> implements ISetNewPassView {


    @BindView(R.id.forg_et_pass)
    EditText newPass;
    @BindView(R.id.forg_bt_finish)
    Button btFinish;
    private String from;
    private String code;
    private UserInformation userInfo;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_set_new_pass;
    }

    @Override
    protected SetNewPassPresenter createPresenter() {
        return new SetNewPassPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // These extras are read once here and used later by the click handler and jumpActivity;
        // from and userInfo are dereferenced there, so the launcher must supply them.
        from = getIntent().getStringExtra("from");
        code = getIntent().getStringExtra("code");
        userInfo = (UserInformation) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void setListener() {
        newPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables at 6 or more characters with no upper bound and no trimming, so six
                // spaces count as a valid length.
                if (s.length() >= 6) {
                    btFinish.setEnabled(true);
                } else {
                    btFinish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.forg_bt_finish, R.id.toolbar_ivb_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.forg_bt_finish:
                // The mobile comes from the user passed in the intent, not from any field on this
                // screen.
                presenter.setNewPass(userInfo.getMobile(), newPass.getText().toString(), code);
                break;
        }
    }

    @Override
    public void jumpActivity() {
        // The two checks are independent ifs; a tag other than these two shows no toast and
        // navigates nowhere.
        if (from.equals("forget")) {
            ToastUtils.showShort("密码修改成功，请登录");
            ActivityManager.getInstance().showActivity(PassLoginActivity.class);
        }
        if (from.equals("setting")) {
            ToastUtils.showShort("密码修改成功");
            ActivityManager.getInstance().showActivity(SettingActivity.class);
        }
    }
}
