/*
 * Logs in with phone and password. On success it registers the user id as the push alias and
 * writes the token, ids and profile fields to the login preferences. It then routes the view by
 * tags: an account without tags goes to "register", otherwise the tag names are stored as a
 * comma-joined string and the view goes to "toMain". Failures only show the server message.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.login.view.IPassLoginView;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class PassLoginPresenter extends BasePresenter<IPassLoginView> {
    public PassLoginPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
    private LoginRepository loginRepository = new LoginRepository();

    public void login(String phone, String pass){
        ApiExecutor.execute(loginRepository.loginPass(phone, pass), new ProgressObserver<Login>
                (context, disposables) {
            @Override
            public void onNext(Login logInModel) {
                // The alias is set before the preference writes; the alias callback result does
                // not affect navigation.
                setJpushAlias(String.valueOf(logInModel.getUserInfo().getUserId()));
                // Each write fetches the login preferences again through SPManager.newInstance().
                SPManager.newInstance().getLoginSp().user_token(logInModel.getToken());
                SPManager.newInstance().getLoginSp().user_id(logInModel.getUserInfo().getUserId());
                SPManager.newInstance().getLoginSp().rongCloud_token(logInModel.getRongCloudToken());
                SPManager.newInstance().getLoginSp().user_mobile(logInModel.getUserInfo().getPhone());
                SPManager.newInstance().getLoginSp().avatar(logInModel.getUserInfo().getAvatar());
                SPManager.newInstance().getLoginSp().nick_name(logInModel.getUserInfo().getNickname());
                SPManager.newInstance().getLoginSp().user_sex(logInModel.getUserInfo().getSex());
                SPManager.newInstance().getLoginSp().user_birthday(logInModel.getUserInfo().getBirthday());
                // With no tags the view receives "register" and no tag string is saved.
                if (logInModel.getUserTags().size()==0){
                    getView().jumpActivity("register");
                }else{
                    // Names are joined without a trailing comma: tags A and B give "A,B".
                    String tagString="";
                    int tagNum  = logInModel.getUserTags().size();
                    for (int i =0;i<tagNum;i++){
                        if (i==tagNum-1){
                            tagString += logInModel.getUserTags().get(i).getName();
                        }else{
                            tagString += logInModel.getUserTags().get(i).getName()+",";
                        }
                    }
                    SPManager.newInstance().getLoginSp().user_tags(tagString);
                    getView().jumpActivity("toMain");
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Resumes push if it was stopped, then sets the user id as the alias with a null tag set.
     * Every result code is only logged, and none retries.
     */
    private void setJpushAlias(String userID){
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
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
