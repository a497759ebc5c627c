/*
 * Form screen for changing the phone number. Its two buttons share onClick, which reads the
 * trimmed phone text for either case. checkPhoneNumber tests the phone against
 * RegexUtils.isMobileExact, and checkAuthCode requires exactly six characters. Each check shows a
 * short toast and returns false when it fails. The back button pops the screen, and
 * componentInject attaches this view to the injected presenter.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.utils.RegexUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.setting.contract.ChangeNumberContract;
import com.selbedex.wang.ui.setting.presenter.ChangeNumberPresenter;
import com.selbedex.wang.view.ToolBar;

public class ChangeNumberFragment extends DaggerFragment<ChangeNumberPresenter> implements ChangeNumberContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.cn_et_phone_number)
    EditText cnEtPhoneNumber;
    @BindView(R.id.cn_et_auth_code)
    EditText cnEtAuthCode;

    /**
     * Uses an empty argument Bundle; the screen starts with blank fields.
     */
    public static ChangeNumberFragment newInstance() {
        Bundle args = new Bundle();
        ChangeNumberFragment fragment = new ChangeNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_change_number;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);

        // Runs only after inject has set the presenter, and registers this fragment as its view.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }

    /**
     * Both button ids are bound to this one handler. The phone field is read and trimmed once
     * before the switch because both branches need it.
     */
    @OnClick({R.id.cn_tv_get_auth_code, R.id.cn_tb_sure})
    public void onClick(View view) {
        String phoneNumber = cnEtPhoneNumber.getText().toString().trim();
        switch (view.getId()) {
            case R.id.cn_tv_get_auth_code:
                if (checkPhoneNumber(phoneNumber)) {

                }
                break;

            case R.id.cn_tb_sure:
                // The auth code is read only for the confirm button, also trimmed.
                String authCode = cnEtAuthCode.getText().toString().trim();
                // && short-circuits, so an invalid phone shows only the phone toast and the code
                // is not checked. One tap therefore gives at most one toast.
                if (checkPhoneNumber(phoneNumber) && checkAuthCode(authCode)) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * Length-only test on the trimmed code: "123456" passes, while "12345" or "1234567" fails with
     * a toast. The characters themselves are not inspected.
     */
    private boolean checkAuthCode(String authCode) {
        boolean result = false;
        if (authCode.length() == 6) {
            result = true;
        } else {
            ToastUtils.showShortToast(R.string.setting_toast_auth_error);
        }
        return result;
    }

    /**
     * Format rules for the number come entirely from RegexUtils.isMobileExact. On a mismatch the
     * phone error toast is shown.
     */
    private boolean checkPhoneNumber(String phoneNumber) {
        boolean result = false;
        if (RegexUtils.isMobileExact(phoneNumber)) {
            result = true;
        } else {
            ToastUtils.showShortToast(R.string.setting_toast_phone_error);
        }
        return result;
    }
}
