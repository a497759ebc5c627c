/*
 * Login screen fragment: the login button reads and validates the phone and password, then asks
 * the injected LoginPresenter to log in, while two other buttons push the register and
 * forgot-password fragments. The presenter reports back through the LoginView methods: pre shows a
 * loading dialog, login stores the returned tokens and user fields in the user preferences and
 * opens the main page, and error hides the dialog and toasts a message. The phone and pwd fields
 * are shared between check, which fills them, and the click handler, which sends them.
 */
package com.selbedex.wang.ui.login;

import android.content.Intent;
import android.net.Uri;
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
import com.selbedex.wang.entities.LoginEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.login.contract.LoginContract;
import com.selbedex.wang.ui.login.presenter.LoginPresenter;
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

public class LoginFragment extends DaggerFragment<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;



    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register_now)
    TextView tvRegisterNow;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    /**
     * The arguments bundle is empty; the fragment needs no inputs.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by check on each login click, and only read after check returns true.
     */
    private String phone;
    private String pwd;

    @Override
    protected int appointLayout() {
        return R.layout.fragment_login;
    }


    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= 19) {
            KeyboardBugUtils.assistActivity(_mActivity);
        }
    }


    @OnClick({R.id.tv_login, R.id.tv_register_now, R.id.tv_forget_pwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:

                if (check()) {
                    // Login proceeds only when check passes, and it sends the phone and pwd values
                    // that check just stored.
                    presenter.login(phone, pwd);
                }

                break;
            case R.id.tv_register_now:
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_forget_pwd:
                start(ForgetPwdFragment.newInstance());
                break;
        }
    }

    /**
     * Trims both inputs and stops at the first failing rule, in the order phone empty, phone
     * format, password empty, so only one toast shows; for example a phone of only spaces trims to
     * empty and fails the first rule. The password has no format rule, only a non-empty one.
     */
    private boolean check() {
        boolean verify = true;
        phone = etPhone.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();


        if (EmptyUtils.isEmpty(phone)) {
            verify = false;
            Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.isMobileExact(phone)) {
            verify = false;
            Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
        } else if (EmptyUtils.isEmpty(pwd)) {
            verify = false;
            Toast.makeText(getContext(), "请输入密码", Toast.LENGTH_SHORT).show();
        }

        return verify;
    }


    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void login(LoginEntity loginEntity) {
        // Because observeOn comes before map, the preference writes in map and the onNext handler
        // both run on the main thread.
        Observable.just(loginEntity)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<LoginEntity, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull LoginEntity loginInfo) throws Exception {
                        UserSharedPreference sp = SPManager.getInstance().getUserSp();
                        // A null user preference makes map yield false, which hides the dialog but
                        // keeps the user on this screen.
                        if (sp != null) {
                            sp.user_token(loginInfo.getUserToken());
                            sp.rong_im_token(loginInfo.getRongYunToken());
                            sp.user_id(loginInfo.getUserInfo().getId());
                            sp.user_headimg(loginInfo.getUserInfo().getHeadimg());
                            sp.user_nickname(loginInfo.getUserInfo().getNickname());
                            sp.user_mobile(loginInfo.getUserInfo().getMobile());
                            sp.user_sex(loginInfo.getUserInfo().getSex());
                            sp.user_birth(loginInfo.getUserInfo().getBirth());
                            return true;
                        }
                        return false;
                    }
                }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                hideLoadingDialog();
                if (aBoolean) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri.Builder uriBuilder = Uri.parse("wang://" + _mActivity.getPackageName()).buildUpon();
                    uriBuilder.appendPath("main_page").appendQueryParameter("jumpType", "none");
                    Uri uri = uriBuilder.build();
                    intent.setData(uri);
                    startActivity(intent);
                    _mActivity.finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void error(int code) {
        KLog.d(" error code " + code);
        hideLoadingDialog();
        // Code 10003 gets a fixed message; any other code is shown raw, so 500 becomes "code :
        // 500".
        String msg = "";
        switch (code) {
            case 10003:
                msg = "用户或密码不正确";
                break;
            default:
                msg = "code : " + code;
        }

        Toast.makeText(_mActivity, msg, Toast.LENGTH_SHORT).show();


    }

}
