/*
 * Screen that takes a phone number, asks the presenter to send a code to it and, on success, opens
 * the code-entry screen with that number. toActivity packs the hasLable and fromApp extras.
 * initData reads hasLable, and getCodeSuccess reads fromApp and forwards both. The phone field is
 * shared: bindPhone sets it before calling the presenter, and getCodeSuccess passes it on, so the
 * callback sends the number last submitted. When the user returns here already logged in, the
 * screen closes itself.
 */
package com.obderix.wangwanglogin.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.mvp.BaseMVPActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwanglogin.R;
import com.obderix.wangwanglogin.R2;
import com.obderix.wangwanglogin.bind.di.BindPhoneModule;
import com.obderix.wangwanglogin.bind.di.DaggerBindPhoneComponent;
import com.obderix.wangwanglogin.phonecode.EnterCodeActivity;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;

public class BindPhoneActivity extends BaseMVPActivity<BindPhoneContract.Presenter> implements BindPhoneContract.View {

    @BindView(R2.id.phoneEdit)
    EditText phoneEdit;

    @BindView(R2.id.okBtn)
    Button okBtn;

    private boolean hasLable;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_bindphone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.backView));

        // Defaults to false when the activity is started without this extra, for example other
        // than through toActivity.
        hasLable = getIntent().getBooleanExtra("hasLable", false);
        okBtn.setSelected(true);
    }

    /**
     * The fromMine argument is stored under the "fromApp" key, which getCodeSuccess reads back.
     */
    public static void toActivity(Activity from, boolean hasLable, boolean fromMine) {
        Intent intent = new Intent(from, BindPhoneActivity.class);
        intent.putExtra("hasLable", hasLable);
        intent.putExtra("fromApp", fromMine);
        from.startActivity(intent);
    }

    @Override
    public void setupDagger2Component() {
        DaggerBindPhoneComponent.builder().bindPhoneModule(new BindPhoneModule(this)).build().inject(this);
    }

    private String phone;

    @OnClick(R2.id.okBtn)
    public void bindPhone() {
        phone = phoneEdit.getText().toString();
        // Only the length is checked. An empty field or "1234567890" (10 characters) gets the
        // toast, while any 11 characters go on to the presenter.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toastShort(getString(R.string.login_login_phone_input_illegal));
            return;
        }
        mPresenter.getCode(phone);
    }

    @OnClick(R2.id.backView)
    public void backViewClick() {
        finish();
    }

    @Override
    public void getCodeSuccess() {
        EnterCodeActivity.toActivity(this, phone, 11, hasLable, getIntent().getBooleanExtra("fromApp", false));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from code entry with the phone bound (logged in): the binding is done.
        if (LoginHelper.isLogin()) {
            finish();
        }
    }

    @Override
    public void getCodeError(String error) {
        toastShort(error);
    }
}
