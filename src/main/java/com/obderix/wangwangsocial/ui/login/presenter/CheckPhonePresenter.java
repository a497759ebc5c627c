/*
 * Finishes the phone-verification step for flows chosen by a source string. For "register" it
 * creates the account and then logs in with the same mobile and password. For "forget" or
 * "setting" it only tells the view to move on. getPhoneCode asks the server to send a verification
 * code and reports the outcome to the view. A successful login stores the token, ids and profile
 * fields in the login preferences and binds the push alias to the user id before calling
 * jumpActivity. Every request runs through ApiExecutor with a ProgressObserver that shares the
 * presenter's disposables.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.login.view.ICheckPhoneView;
import com.obderix.wangwangsocial.util.RequestBodyUtil;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class CheckPhonePresenter extends BasePresenter<ICheckPhoneView>{
    /**
     * Each presenter instance builds its own repository; it is not passed in.
     */
    private LoginRepository loginRepository = new LoginRepository();

    public CheckPhonePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * Only "register", "forget" and "setting" do anything; any other source value falls through
     * both checks silently. A null source throws at the first equals.
     */
    public void checkCode(final UserInformation userInformation, String source){
        if (source.equals("register")){
            String uid = userInformation.getUid();
            // A null or empty uid means a plain phone sign-up. A non-empty uid comes from a
            // third-party login (ChoseLoginWayPresenter sets it on the error-101010 path), so that
            // case goes to registerByOther instead.
            if (TextUtils.isEmpty(uid)) {
                // The whole UserInformation object is serialized into the request body by
                // RequestBodyUtil.
                ApiExecutor.executeNone(loginRepository.register(RequestBodyUtil.getInstance().toBody
                                (userInformation)),
                        new ProgressObserver(context, disposables) {
                            @Override
                            public void onNext(Object o) {
                                ToastUtils.showShort("注册成功，登录中...");
                                // Login is chained right after registration using the mobile and
                                // password from the same object, so both must be filled before
                                // checkCode is called.
                                isLogin(userInformation.getMobile(), userInformation.getPassword());
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                // Error code 16385 gets a fixed message asking the user to go back
                                // and check the parameters; every other code shows the server's
                                // own message.
                                if (errorCode == 16385) {
                                    ToastUtils.showShort("参数验证错误，请返回检查");
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        });
            }else{
                // Unlike the phone branch, the object is handed to the repository as is rather
                // than converted to a body here.
                ApiExecutor.executeNone(loginRepository.registerByOther(userInformation),
                        new ProgressObserver(context, disposables) {
                            @Override
                            public void onNext(Object o) {
                                ToastUtils.showShort("注册成功，登录中...");
                                isLogin(userInformation.getMobile(), userInformation.getPassword());
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                if (errorCode == 16385) {
                                    ToastUtils.showShort("参数验证错误，请返回检查");
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        });
            }
        }
        // This check is independent of the register branch above, so "register" never reaches it.
        if (source.equals("forget")||source.equals("setting")){
            this.getView().jumpActivity();
        }
    }

    /**
     * The type string is passed unchanged to the repository. On success the view gets
     * getCodeSuccess; on failure it gets the code and message to handle itself.
     */
    public void getPhoneCode(String mobile,String type){

        ApiExecutor.executeNone(loginRepository.getPhoneCode(mobile,type),
                new ProgressObserver(context, disposables) {
                    @Override
                    public void onNext(Object o) {
                        getView().getCodeSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        getView().getCodeError(errorCode,msg);
                    }
                });

    }

    /*
     * 密码登录
     * */
    private void isLogin(String phone, String pass){
        // Password login used only after a successful registration. On success it writes the
        // session to preferences and then navigates; on failure it only shows a toast.
        ApiExecutor.execute(loginRepository.loginPass(phone, pass),
          new ProgressObserver<Login>(context, disposables) {
            @Override
            public void onNext(Login logInModel) {
                // The push alias is the numeric user id turned into a string by String.valueOf.
                setJpushAlias(String.valueOf(logInModel.getUserInfo().getUserId()));
                // Each write fetches the login preferences again through SPManager.newInstance();
                // the eight writes together make up the stored session.
                SPManager.newInstance().getLoginSp().user_token(logInModel.getToken());
                SPManager.newInstance().getLoginSp().user_id(logInModel.getUserInfo().getUserId());
                SPManager.newInstance().getLoginSp().rongCloud_token(logInModel.getRongCloudToken());
                SPManager.newInstance().getLoginSp().user_mobile(logInModel.getUserInfo().getPhone());
                SPManager.newInstance().getLoginSp().avatar(logInModel.getUserInfo().getAvatar());
                SPManager.newInstance().getLoginSp().nick_name(logInModel.getUserInfo().getNickname());
                SPManager.newInstance().getLoginSp().user_sex(logInModel.getUserInfo().getSex());
                SPManager.newInstance().getLoginSp().user_birthday(logInModel.getUserInfo().getBirthday());
                // Navigation happens only after all fields are stored, so the next screen can read
                // them.
                getView().jumpActivity();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    private void setJpushAlias(String userID){
        // If push was stopped for this context, it is resumed before the alias is registered.
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        // The alias is set with a null tag set. The result is only logged through KLog.e in every
        // branch, and no branch retries, including the timeout code 6002.
        JPushInterface.setAliasAndTags(context, userID, null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                String logs ;
                switch (code) {
                    case 0:
                        logs = "Set tag and alias success";
                        KLog.e("-jpush----" + code + "------" + alias + "---------" + logs);
                        break;
                    case 6002:
                        logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                        KLog.e("-jpush----" + code + "------" + alias + "---------" + logs);
                        break;
                    default:
                        logs = "Failed with errorCode = ";
                        KLog.e("-jpush----" + code + "------" + alias + "---------" + logs);
                        break;
                }
            }
        });
    }
}
