/*
 * Shows a full-screen splash that fetches a billboard, displays its picture as a GIF and counts
 * down its time in seconds before moving on. initData wires the click handlers and starts the
 * request, and the request's completion callback hands the billboard to start. start either skips
 * at once or runs a countdown that ends in skip. skip and openGuidePage choose the next screen
 * from the login state, the label state and a stored launch counter, then finish. A tap on the
 * picture is debounced through a Handler and opens the billboard link. The billboard field is
 * shared by the request callbacks, the completion callback and the click runnable.
 */
package com.obderix.wangwangsocial.mvp.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.rxlifecycle.RxLifecycleEvent;
import com.garletra.baselib.ui.BaseActivity;
import com.garletra.baselib.util.SPUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;
import com.obderix.wangwangsocial.modelservice.api.AppStratBillboardApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BillboardDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.mvp.guidepage.GuidePageActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class SplashActivity extends BaseActivity {

    ImageView bgImage;
    TextView skipText;

    /**
     * Null until onNext runs, so taps made before a response arrives do nothing.
     */
    BillboardDTO billboard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loadup;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The status bar is hidden through both the window flag and the decor view flag, and the
        // action bar is hidden just above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);
        bgImage = (ImageView) findViewById(R.id.bgImage);
        skipText = (TextView) findViewById(R.id.skipText);
        bgImage.setOnClickListener((view) -> clickBillboard());
        skipText.setOnClickListener((view) -> skip());
        // From here, leaving the splash depends on the completion callback, a tap on the picture,
        // or the skip text.
        getBillboard();
    }

    private void getBillboard() {
        ApiHelper.execute(this
                , AppStratBillboardApi.getBillboard()
                , new ErrorHandleObserver<BillboardDTO>() {
                    @Override
                    public void onNext(BillboardDTO billboard) {
                        SplashActivity.this.billboard = billboard;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.e(e.getMessage());
                        // Clears any earlier value, so later taps find no billboard.
                        billboard = null;
                    }
                }, disposable -> {
                    // 开始请求
                }, () -> {
                    // 请求结束
                    if (billboard == null || TextUtils.isEmpty(billboard.getPicUrl())) {
                        // With no billboard or an empty picture URL, start(null) goes straight to
                        // skip.
                        start(null);
                    } else {
                        // The countdown starts right after the load is requested and does not wait
                        // for the image to finish loading.
                        Glide.with(this)
                                .load(billboard.getPicUrl())
                                .asGif()
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(bgImage);
                        start(billboard);
                    }
                });
    }

    private void start(BillboardDTO billboardDTO) {
        // A time of zero also skips, so no countdown is shown.
        if (billboardDTO == null || billboardDTO.getTime() == 0) {
            skip();
            return;
        }
        skipText.setVisibility(View.VISIBLE);
        // interval emits 0, 1, 2 and so on, starting at once and one per second, and take(time +
        // 1) lets it reach time itself. For example, time 3 emits 0 to 3, which shows 3, 2, 1 and
        // 0, and skip runs on the last tick. Binding to DESTROY stops the ticks once the activity
        // is destroyed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(billboardDTO.getTime()+ 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle(RxLifecycleEvent.DESTROY))
                .subscribe(time -> {
                    long currentTime = (billboardDTO.getTime() - time);
                    skipText.setText(currentTime + " 跳过");
                    if (currentTime <= 0) {
                        skip();
                    }
                }, error -> {
                    // If the timer fails, the splash still moves on.
                    skip();
                }, () -> {
                });
    }

    /**
     * 跳过或者倒计时结束时，根据登录与标签状态进行跳转
     */
    private void skip() {
        // A logged-in user without a label is sent to label choice. Everyone else goes through
        // openGuidePage.
        if (LoginHelper.isLogin() && !AppDataHelper.hasLable()) {
            LoginRouterHelper.toChooseLablePage();
            finish();
        } else {
            openGuidePage();
        }
    }

    private void openGuidePage() {
        // The counter defaults to 0, so the first launch shows the guide page and later launches
        // open home. It is raised on every pass, for example from 0 to 1.
        int launchCount = SPUtils.getInstance().getInt("launchCount", 0);
        if (launchCount <= 0) {
            startActivity(new Intent(this, GuidePageActivity.class));
        } else {
            HomeRouterHelper.startHomePage(this);
        }
        SPUtils.getInstance().put("launchCount", ++launchCount);
        finish();
    }

    Handler handler = new Handler();

    /**
     * 点击广告
     */
    public void clickBillboard() {
        // Removing any pending run before posting again means several taps within 500 ms collapse
        // into one run, 500 ms after the last tap.
        handler.removeCallbacks(clickRunnable);
        handler.postDelayed(clickRunnable, 500);
    }

    Runnable clickRunnable = () -> {
        // Without a billboard or link the tap does nothing, and the countdown keeps running.
        if (billboard != null && !TextUtils.isEmpty(billboard.getLinkUrl())) {
            ProfileRouterHelper.toH5Page(billboard.getLinkUrl(), "");
            // The click report is sent after the link page opens. Its result reaches only the
            // empty onNext.
            ApiHelper.executeForData(this
                    , AppStratBillboardApi.clickBillboard(billboard.getBillboardId())
                    , new ErrorHandleObserver() {
                        @Override
                        public void onNext(Object o) {
                            // 点击统计
                        }
                    });
            finish();
        }
    };

    /**
     * Back presses are ignored, so the splash leaves only through skip, the countdown or a link
     * tap.
     */
    @Override
    public void onBackPressed() {
        // 不做回退操作
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tap so it cannot open the link or call finish after destruction.
        if (handler != null && clickRunnable != null) {
            handler.removeCallbacks(clickRunnable);
        }
    }
}
