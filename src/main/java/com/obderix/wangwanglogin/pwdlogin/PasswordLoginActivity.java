/*
 * Password login screen: it reads a phone number and a fromApp flag from the launching intent,
 * sends them with the password typed into phoneEdit to the injected presenter, and routes on the
 * result. A tap on reSendBtn goes through singleLogin, where SingleClickAspect decides whether the
 * login body runs. setupDagger2Component injects the presenter into mPresenter, which the login
 * body uses. On success the screen closes and opens phone binding, the label screen or the home
 * page; on failure it shows a toast.
 */
package com.obderix.wangwanglogin.pwdlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.aspect.singleclick.SingleClick;
import com.garletra.baselib.aspect.singleclick.SingleClickAspect;
import com.garletra.baselib.mvp.BaseMVPActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwanglogin.R;
import com.obderix.wangwanglogin.bind.BindPhoneActivity;
import com.obderix.wangwanglogin.lable.LableActivity;
import com.obderix.wangwanglogin.pwdlogin.di.DaggerPasswordLoginComponent;
import com.obderix.wangwanglogin.pwdlogin.di.PasswordLoginModule;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PasswordLoginActivity
    extends BaseMVPActivity<PasswordLoginContract.Presenter>
    implements PasswordLoginContract.View {

    // AspectJ join point for the single-click guard on singleLogin()
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.backView)
    ImageView backView;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.reSendBtn)
    Button reSendBtn;
    private String phone;
    private boolean fromApp;

    static {
        // Fills ajc$tjp_0 once per class load, so every singleLogin call builds its join point
        // from the same static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PasswordLoginActivity.java", PasswordLoginActivity.class);
        // Describes singleLogin on this class as a method-execution join point with no parameters
        // and a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "singleLogin",
                        "com.obderix.wangwanglogin.pwdlogin.PasswordLoginActivity", "", "", "", "void"), 97);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_enter_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.backView));
        // getStringExtra gives null when the launcher supplied no phone; fromApp falls back to
        // false.
        phone = getIntent().getStringExtra("phone");
        fromApp = getIntent().getBooleanExtra("fromApp", false);
        reSendBtn.setSelected(true);
    }

    @Override
    public void setupDagger2Component() {
        // Builds a new component on each call and injects this activity at once; the component
        // itself is not kept.
        DaggerPasswordLoginComponent.builder()
                .passwordLoginModule(new PasswordLoginModule(this))
                .build()
                .inject(this);
    }

    public static void toActivity(Activity activity, String phone, boolean fromApp) {
        // The "phone" and "fromApp" keys must match the ones initData reads back.
        Intent intent = new Intent(activity, PasswordLoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("fromApp", fromApp);
        activity.startActivity(intent);
    }

    @Override
    public void loginSuccess(LoginDTO loginDTO) {
        // Any nonzero tag count, such as 3, records that the user has labels; 0 records none, and
        // the same test drives the routing below.
        AppDataHelper.setHasLable(loginDTO.getUserTagCount() != 0);
        // Logged in: this screen closes, whichever screen comes next.
        finish();
        // Routing trace: an empty or null phone on the user info always goes to BindPhoneActivity.
        // Otherwise, a tag count of 2 with fromApp false opens home, and with fromApp true opens
        // nothing. A count of 0 opens LableActivity.
        if (TextUtils.isEmpty(loginDTO.getUserInfo().getPhone())) {
            BindPhoneActivity.toActivity(this, loginDTO.getUserTagCount() != 0, fromApp);
            return;
        }
        if (loginDTO.getUserTagCount() != 0) {
            // A login started from inside the app opens nothing here: back where it began.
            if (!fromApp) {
                HomeRouterHelper.startHomePage(this);
            }
        } else {
            LableActivity.toActivity(this, fromApp);
        }
    }

    @Override
    public void loginError(String errMsg) {
        // The message comes from the presenter, which derives it from the failure through
        // ExceptionHandle.
        toastShort(errMsg);
    }

    @OnClick(R.id.backView)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R.id.reSendBtn)
    public void onReSendBtnClicked() {
        // Calls singleLogin rather than the body so the single-click advice is applied.
        singleLogin();
    }

    /**
     * Runs only when the advice proceeds. It is static, so it reaches fields through the activity
     * argument. The password is read from phoneEdit: an empty field shows a prompt toast and sends
     * nothing; otherwise the presenter gets the phone from the intent and the typed text.
     */
    static final void singleLogin_aroundBody0(PasswordLoginActivity activity, JoinPoint joinPoint) {
        String pwd = activity.phoneEdit.getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            activity.mPresenter.login(activity.phone, pwd);
        } else {
            activity.toastShort("请输入密码");
        }
    }

    @SingleClick(id = 2131492994, interval = 500)
    public void singleLogin() {
        try {
            // The activity is both this and target of the join point; the closure then holds the
            // activity and join point for doSingleClick to run or skip.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect.aspectOf().doSingleClick(
                    new PasswordLoginActivity$AjcClosure1(new Object[]{this, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // singleLogin declares no throws, so any throwable from the advice leaves unwrapped
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast performs no check and
        // the original throwable propagates as is. The method never returns normally; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
