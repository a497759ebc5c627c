/*
 * Hides the system bars, then routes after 2 seconds. If the stored version code matches the
 * installed app, it opens the main-page deep link when an IM token is stored, or LoginActivity
 * otherwise. On a first run or after an update, it saves the new version code and opens
 * GuideActivity instead. Pressing back during the wait cancels the pending routing.
 */
package com.selbedex.wang.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.selbedex.utils.AppUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.SettingSharedPreferences;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.login.LoginActivity;

public class SplashActivity extends AppCompatActivity {

    private Handler mHandler;
    /**
     * Although BreakThread extends Thread, it is only posted to the Handler as a Runnable, so run
     * executes on the main thread rather than as a separate thread.
     */
    private BreakThread mBreakThread;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleHideyBar();
        mBreakThread = new BreakThread();
        // The Handler binds to the main looper, since onCreate runs on the main thread.
        mHandler = new Handler();
        mHandler.postDelayed(mBreakThread, 2000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing the callback stops the delayed routing from starting an activity after the user
        // has left the splash.
        mHandler.removeCallbacks(mBreakThread);
    }

    /**
     * 隐藏导航栏与状态栏
     */
    private void toggleHideyBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 18) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    class BreakThread extends Thread {
        /*
         * 线程实现
         */
        @Override
        public void run() {
            // A stored version code that differs from the installed one, including on a first run,
            // sends the user to the guide instead of the normal start.
            SettingSharedPreferences settingSp = SPManager.getInstance().getSettingSp();
            UserSharedPreference userSp = SPManager.getInstance().getUserSp();
            // 如果版本相同
            if (settingSp.version_code() == AppUtils.getAppVersionCode(SplashActivity.this)) {
                // 正常启动
                if (!StringUtils.isEmpty(userSp.rong_im_token())) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.parse("wang://"+getPackageName());
                    Uri.Builder builder = uri.buildUpon();
                    builder.appendPath("main_page").appendQueryParameter("jumpType",
                            "none");
                    uri = builder.build();
                    intent.setData(uri);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            } else {
                // 保存版本信息
                settingSp.version_code(AppUtils.getAppVersionCode(SplashActivity.this));
                // 进入向导页
                Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                // The version was saved just above, so the guide opens once per installed version
                // code.
                startActivity(intent);
            }
            // Finishes in every branch so the splash is not left on the back stack.
            SplashActivity.this.finish();
        }
    }
}
