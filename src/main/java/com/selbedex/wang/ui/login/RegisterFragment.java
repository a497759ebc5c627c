/*
 * Registration screen fragment: the get-code button validates the phone and asks the injected
 * RegisterPresenter for a verification code, and when the presenter calls done a 60-second
 * countdown on that button starts; the register button validates phone, password and code and
 * hands them to RegisterInitFragment. Countdown state is the disposable field plus the static
 * counter, which every instance shares; restoreCountDown disposes the timer, resets the counter
 * and re-enables the button, and is called before leaving the screen by register, login-now or
 * back. Presenter results arrive through the LoginContract.View callbacks.
 */
package com.selbedex.wang.ui.login;

import android.os.Build;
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
import com.selbedex.wang.ui.login.presenter.RegisterPresenter;
import com.selbedex.wang.utils.KeyboardBugUtils;
import com.selbedex.wang.view.AvatarView;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterFragment extends DaggerFragment<RegisterPresenter> implements LoginContract.View {
    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_verify_code)
    EditText etInputVerifyCode;
    @BindView(R.id.tv_verify_code_status)
    TextView tvVerifyCodeStatus;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login_now)
    TextView tvLoginNow;
    private static final int DEFAULT_COUNT_DOWN_TIME = 60;

    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= 19) {
            KeyboardBugUtils.assistActivity(_mActivity);
        }
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;

    /**
     * Static, so every RegisterFragment shares it; nothing here decrements it, countDown only
     * reads it and restoreCountDown resets it.
     */
    private static int counter = DEFAULT_COUNT_DOWN_TIME;


    @OnClick({R.id.tv_get_verify_code, R.id.tv_register, R.id.tv_login_now})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verify_code:
                // The countdown does not start here; it starts in done, only after the presenter
                // reports the code was requested.
                phone = etInputPhone.getText().toString().trim();
                KLog.d(phone);
                if (EmptyUtils.isEmpty(phone)) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!RegexUtils.isMobileExact(phone)) {
                    Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
                } else {
                    // The request body holds just the trimmed phone under the key mobile.
                    Map<String, String> params = new HashMap();
                    params.put("mobile", phone);
                    presenter.getVerifyCode(params);
                }

                break;
            case R.id.tv_register:

                if (check()) {
                    KLog.d("register");
                    // The timer is stopped before pushing RegisterInitFragment, which receives the
                    // phone, password and code that check just stored; no registration request is
                    // sent from this fragment.
                    restoreCountDown();
                    start(RegisterInitFragment.newInstance(phone, pwd, code));
                }

                break;
            case R.id.tv_login_now:
                restoreCountDown();
                pop();
                break;
        }
    }

    /**
     * Holds the running countdown's subscription, set in onSubscribe; null or disposed means no
     * countdown is running.
     */
    private Disposable disposable;

    private void countDown() {
        tvGetVerifyCode.setEnabled(false);
        // A second done while a countdown is running only disables the button again and starts no
        // new timer.
        if (disposable == null || disposable.isDisposed()) {
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(@NonNull Long timeInterval) throws Exception {
                            // Ticks start at 0 with no initial delay, so with counter 60 the
                            // values shown are 60, 59, ..., 0.
                            return counter - timeInterval;
                        }
                    })
                    .take(counter + 1)
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long timeLeft) {
                            String s = timeLeft + "秒";
                            if (tvGetVerifyCode != null)
                                tvGetVerifyCode.setText(s);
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
     * Can be called with no timer running: dispose is skipped when the disposable is null or
     * already disposed, and the text and enabled state are restored only if the view is bound.
     */
    private void restoreCountDown() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        counter = DEFAULT_COUNT_DOWN_TIME;
        if (tvGetVerifyCode != null) {
            tvGetVerifyCode.setText(getResources().getString(R.string.txt_verify_code));
            tvGetVerifyCode.setEnabled(true);
        }
    }

    private String phone;
    private String pwd;
    private String code;

    /**
     * Same first-failure order as the phone checks in onClick, then password empty, then code
     * empty; the code only has to be non-empty here.
     */
    private boolean check() {
        boolean verify = true;
        phone = etInputPhone.getText().toString().trim();
        pwd = etNewPwd.getText().toString().trim();
        code = etInputVerifyCode.getText().toString().trim();

        if (EmptyUtils.isEmpty(phone)) {
            verify = false;
            Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.isMobileExact(phone)) {
            verify = false;
            Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
        } else if (EmptyUtils.isEmpty(pwd)) {
            verify = false;
            Toast.makeText(getContext(), "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (EmptyUtils.isEmpty(code)) {
            verify = false;
            Toast.makeText(getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
        }

        return verify;
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        presenter.unSubscribe();
    }

    @Override
    public void done() {
        hideLoadingDialog();
        countDown();
        Toast.makeText(getContext(), R.string.get_verify_code, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void error(int code) {
        KLog.d(" error code :" + code);
        hideLoadingDialog();
        // Only codes 0 and 10040 get a toast; any other code just hides the dialog.
        if (code == 0) {
            Toast.makeText(getContext(), R.string.verify_code_high_request, Toast.LENGTH_LONG).show();
        }

        if (code == 10040) {
            Toast.makeText(getContext(), R.string.already_registed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void empty() {

    }

    @Override
    public void loading() {

    }

    @Override
    public boolean onBackPressedSupport() {
        restoreCountDown();
        return super.onBackPressedSupport();
    }
}
