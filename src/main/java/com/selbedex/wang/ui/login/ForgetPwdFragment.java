/*
 * Runs the forgotten-password screen, where the user enters a phone number, asks for a
 * verification code, then submits that code with a new password. Each tap is checked locally
 * before the presenter is called, and the presenter answers through pre, getCode, error and
 * modifyPwd, which show and hide the loading dialog. A successful code request starts a one-second
 * RxJava countdown that disables the code button and writes the seconds left into it until
 * restoreCountDown puts it back. The static counter, the disposable field and the button's enabled
 * state together hold that countdown state.
 */
package com.selbedex.wang.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.RegexUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.login.contract.LoginContract;
import com.selbedex.wang.ui.login.presenter.ForgetPwdPresenter;
import com.selbedex.wang.view.ToolBar;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPwdFragment extends DaggerFragment<ForgetPwdPresenter> implements LoginContract.ForgetPwdView {

    /**
     * Countdown length in seconds; restoreCountDown copies it back into counter.
     */
    private static final int DEFAULT_COUNT_DOWN_TIME = 60;
    /**
     * Static, so the value is shared by every instance of this fragment; countDown uses it both as
     * the start value and to size take.
     */
    private static int counter = DEFAULT_COUNT_DOWN_TIME;
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_verify_code)
    EditText etInputVerifyCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Set by check, or by the verify-code branch of onClick, just before the presenter is called,
     * so they hold the trimmed text of the latest attempt.
     */
    private String phone;
    private String newPwd;
    private String code;
    /**
     * Subscription of the running countdown, set in onSubscribe; while it is not disposed,
     * countDown will not start a second timer.
     */
    private Disposable disposable;

    public static ForgetPwdFragment newInstance() {

        Bundle args = new Bundle();
        ForgetPwdFragment fragment = new ForgetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    protected void componentInject() {
        // The presenter only exists after inject, so onAttach must come second.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                hideSoftInput();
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

    @OnClick({R.id.tv_confirm, R.id.tv_get_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // check also stores phone, newPwd and code, which are passed straight to the
                // presenter.
                if (check()) {
                    presenter.forgetPwd(phone, newPwd, code);
                }
                break;
            case R.id.tv_get_verify_code:
                // A code request validates only the phone; the password and code fields may still
                // be empty.
                phone = etInputPhone.getText().toString().trim();
                if (EmptyUtils.isEmpty(phone)) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.getVerifyCode(phone);
                break;
        }
    }

    /**
     * Checks in this order: phone present, phone accepted by RegexUtils.isMobileExact, password
     * present, code present. It stops at the first failure with a toast and returns false, so a
     * valid phone with both other fields empty only reports the password.
     */
    private boolean check() {
        phone = etInputPhone.getText().toString().trim();
        newPwd = etNewPwd.getText().toString().trim();
        code = etInputVerifyCode.getText().toString().trim();
        if (EmptyUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (EmptyUtils.isEmpty(newPwd)) {
            Toast.makeText(getContext(), "请填写密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (EmptyUtils.isEmpty(code)) {
            Toast.makeText(getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void countDown() {
        // Disabled before the guard, so the button stays off even if a timer is already running,
        // until restoreCountDown.
        tvGetVerifyCode.setEnabled(false);
        if (disposable == null || disposable.isDisposed()) {

            // interval emits 0, 1, 2 and so on, starting at once, and the map turns each tick into
            // counter minus tick, so with counter 60 the text reads 60, 59, down to 0.
            Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(@NonNull Long timeInterval) throws Exception {
                                            return counter - timeInterval;
                                        }
                                    });

            // take(counter + 1) keeps 61 values for counter 60, so 0 is shown before onComplete
            // fires.
            observable.take(counter + 1)
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long timeLeft) {
                            String s = timeLeft + "秒";
                            if (tvGetVerifyCode != null) {
                                tvGetVerifyCode.setText(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            restoreCountDown();
                        }

                        @Override
                        public void onComplete() {
                            KLog.d(" on complete ");
                            restoreCountDown();
                        }
                    });
        }
    }

    /**
     * Shared end point for completion and error: disposes the timer if it is live, resets counter,
     * and restores the default text and the enabled state.
     */
    private void restoreCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        counter = DEFAULT_COUNT_DOWN_TIME;
        if (tvGetVerifyCode != null) {
            tvGetVerifyCode.setText(getResources().getString(R.string.txt_verify_code));
            tvGetVerifyCode.setEnabled(true);
        }
    }

    @Override
    public void pre() {
        hideSoftInput();
        showLoadingDialog();
    }

    @Override
    public void getCode() {
        hideLoadingDialog();
        countDown();
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Cancelling the loading dialog also cancels the presenter's pending request.
        presenter.unSubscribe();
    }

    @Override
    public void error(int code) {
        KLog.d(" error code " + code);
        if (code == 0) {
            Toast.makeText(getContext(), R.string.verify_code_high_request, Toast.LENGTH_LONG).show();
        }

        if (code == 10040) {
            Toast.makeText(getContext(), R.string.no_this_user, Toast.LENGTH_LONG).show();
        }

        hideLoadingDialog();
    }

    @Override
    public void modifyPwd(boolean isSuccess) {
        hideLoadingDialog();
        Toast.makeText(_mActivity, "修改成功", Toast.LENGTH_SHORT).show();
        hideSoftInput();
        pop();
    }
}
