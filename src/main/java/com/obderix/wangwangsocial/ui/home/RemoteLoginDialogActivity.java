/*
 * Dialog-styled screen that tells the user the session was signed in elsewhere. The user can go to
 * password login or leave the app, and Back also leaves. When the screen is destroyed, it asks
 * ActivityManager to finish activities except the PassLoginActivity class.
 */
package com.obderix.wangwangsocial.ui.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.obderix.base.common.ActivityManager;
import com.obderix.base.common.BaseActivity;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.ui.login.activity.PassLoginActivity;

/**
 * 被踢下线提醒
 */
public class RemoteLoginDialogActivity extends BaseActivity {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_remote_login_dialog;
    }

    @Override
    protected void initView() {
        // Sets the width to 85% of the screen and the height to fit the content, so a 1080-pixel
        // screen gives 918.
        getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.rld_tvb_login, R.id.rld_tvb_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rld_tvb_login:
                NavigationManager.gotoPassLogin(this);
                // Finishing here runs onDestroy, which applies the keep-login clean-up.
                finish();
                break;
            case R.id.rld_tvb_exit:
                ActivityManager.getInstance().exit(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the dialog; it takes the same exit path as the exit button.
        ActivityManager.getInstance().exit(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), and the call is made by class name.
        ActivityManager.getInstance().finishExceptActivity(PassLoginActivity.class.getName());
    }
}
