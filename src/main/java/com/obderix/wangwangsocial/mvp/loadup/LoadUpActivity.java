/*
 * Launch screen that decides where the app opens. It first requests the record-audio permission. A
 * logged-in user arriving through a "wang" scheme link with target and targetId parameters gets
 * the home page if needed and is then routed by target. Otherwise, after one second, a logged-in
 * user without a label goes to the label chooser, and everyone else goes through openGuidePage.
 * openGuidePage shows the guide only while a stored launch counter is zero. Every routing branch
 * finishes this activity.
 */
package com.obderix.wangwangsocial.mvp.loadup;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.rxlifecycle.RxLifecycleEvent;
import com.garletra.baselib.ui.BaseActivity;
import com.garletra.baselib.util.SPUtils;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.notice.NoticeRouterHelper;
import com.obderix.wangwangsocial.mvp.guidepage.GuidePageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LoadUpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //请求录音权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission result is ignored, so routing continues whatever the user answers.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
        });

        Intent intent = getIntent();
        //判断是点击推送打开的应用
        //未登录无需处理
        //已登录则判断点击了哪类消息
        if (LoginHelper.isLogin() && intent != null && !TextUtils.isEmpty(intent.getScheme()) && intent.getScheme().equals("wang")) {
            Set<String> queryParameterNames = intent.getData().getQueryParameterNames();
            if (queryParameterNames.contains("target") && queryParameterNames.contains("targetId")) {
                String target = intent.getData().getQueryParameter("target");
                String targetID = intent.getData().getQueryParameter("targetId");
                try {
                    // The class is looked up by name, so this code does not reference it directly.
                    // If it is absent, the catch falls back to openGuidePage.
                    Class<?> homepagecls = Class.forName("com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity");
                    // The home page is started only when the activity stack does not already hold
                    // one, before the notice page is launched.
                    if (AppManager.getInstance().findActivity(homepagecls) == null) {
                        HomeRouterHelper.startHomePage(this);
                    }

                    performRemoteCall(target, targetID);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    openGuidePage();
                }
            } else {
                openGuidePage();
            }
        } else {
            //延时1s
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle(RxLifecycleEvent.DESTROY))
                    .subscribe(aLong -> {
                        // Runs on the main thread after one second, and only while this activity
                        // is alive, since the subscription is bound to DESTROY.
                        if (LoginHelper.isLogin() && !AppDataHelper.hasLable()) {
                            LoginRouterHelper.toChooseLablePage();
                            finish();
                        } else {
                            openGuidePage();
                        }
                    });
        }

    }

    /**
     * Maps a link target to a notice page call, and returns early for a null or empty target.
     * key_c2c passes 2 as the last argument, key_comment_list passes 1, and praise and follow both
     * pass 0. key_share_app and unknown targets start nothing.
     */
    public void performRemoteCall(String target, String targetID) {
        if (TextUtils.isEmpty(target)) {
            return;
        }

        try {
            Integer.parseInt(targetID);

        } catch (Exception e) {
        }
        switch (target) {
            case "key_c2c":
                NoticeRouterHelper.startNoticePage(this, 0, 0, 0, 2);
                break;
            case "key_praise_list"://点赞
                NoticeRouterHelper.startNoticePage(this, 0, 0, 0, 0);
                break;
            case "key_follow_list":  //关注
                NoticeRouterHelper.startNoticePage(this, 0, 0, 0, 0);
                break;
            case "key_comment_list":  //评论
                NoticeRouterHelper.startNoticePage(this, 0, 0, 0, 1);
                break;
            case "key_share_app":  // 分享
                break;
            case "app"://启动app
                List<AppCompatActivity> activityList = AppManager.getInstance().getActivityList();
                // Opens home only when the stack is null or holds at most one activity. For
                // example, a list holding just this activity has size 1, so home starts.
                if (activityList == null || activityList.size() <= 1) {
                    //只剩当前页面时才打开首页
                    HomeRouterHelper.startHomePage(this);
                }
                break;

        }
    }

    private void openGuidePage() {
        // The counter defaults to 0, so the first launch reads 0 and shows the guide. A later
        // launch reads 1 or more and goes straight home.
        int launchCount = SPUtils.getInstance().getInt("launchCount", 0);
        if (launchCount <= 0) {
            Intent intent = new Intent(this, GuidePageActivity.class);
            startActivity(intent);

        } else {
            HomeRouterHelper.startHomePage(this);
        }
        // The counter is incremented after either branch, so the guide appears on only one launch.
        SPUtils.getInstance().put("launchCount", launchCount + 1);
        finish();
    }

    /**
     * The empty body keeps the back key from interrupting routing.
     */
    @Override
    public void onBackPressed() {
    }
}
