/*
 * Shows the login-choice screen and passes each button press to the presenter as the view's id.
 * The presenter is built with this activity as its view and the shared disposables. It answers
 * through gotoLogin with a route key that picks the next screen. Activity results are also handed
 * to Umeng's share API.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.ChoseLoginWayPresenter;
import com.obderix.wangwangsocial.ui.login.view.IChoseLoginWayView;
import com.umeng.socialize.UMShareAPI;

/**
 * The way in: QQ, WeChat or Weibo (through Umeng), or the phone number's password; new users go on to
 * register, a third-party user not known yet to a phone number and password for that account.
 */
public class ChoseLoginWayActivity extends MvpActivity<ChoseLoginWayPresenter> implements IChoseLoginWayView {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_chose_login_way;
    }

    @Override
    protected ChoseLoginWayPresenter createPresenter() {
        return new ChoseLoginWayPresenter(this, disposables);
    }

    @OnClick({R.id.qq_login, R.id.wx_login, R.id.wb_login, R.id.bt_login, R.id.bt_register})
    public void onViewClicked(View view) {
        presenter.choseLogin(view.getId());
    }

    @Override
    public void gotoLogin(UserInformation userInformation, String targetUrl) {
        // The key picks the screen. For example, "toMainActivity" opens home, and only that case
        // calls finish() here. Any unknown key falls through to the nickname screen, and a null
        // key throws NullPointerException from the string switch.
        switch (targetUrl) {
            case "isNoLogin":
                NavigationManager.gotoPassLogin(this);
                break;
            case "toChoseTagActivity":
                NavigationManager.gotoChoseTag(this, "login");
                break;
            case "toMainActivity":
                NavigationManager.gotoHome(this);
                finish();
                break;
            case "U_share":
                NavigationManager.gotoSetPhonePass(this, userInformation);
                break;
            default:
                NavigationManager.gotoSetNikeName(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng gets the result after the normal handling, so a third-party sign-in started from
        // this screen can report its outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
