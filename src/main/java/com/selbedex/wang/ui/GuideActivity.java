package com.selbedex.wang.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.VideoView;

import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GuideActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        toggleHideyBar();
        playVideo();
    }

    /**
     * Flips the hide-navigation flag, plus fullscreen on API 16 and up and immersive-sticky on API
     * 18 and up; because XOR toggles, a second call would restore bars hidden by the first.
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

    private void playVideo() {
        videoView = (VideoView) findViewById(R.id.vv_video_view);
        try {
            // Builds an android.resource URI that addresses a resource in this package by numeric
            // id.
            String videoUri = "android.resource://" + getPackageName() + "/2131230720";
            videoView.setVideoURI(Uri.parse(videoUri));
            // The completion listener is attached before start, so the end of playback is always
            // caught.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Delays routing by 500 ms after the video completes; the timer emits one
                    // value, which triggers the consumer below.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            })
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(@NonNull Long aLong) throws Exception {
                                    if (!StringUtils.isEmpty(SPManager.getInstance().getUserSp().rong_im_token()) ){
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
                                        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                    // Finishes in both branches so back navigation does not return
                                    // to the guide.
                                    finish();
                                }
                            });
                }
            });
            videoView.start();
        } catch (Exception e) {
            // If setting up playback throws, the same token check and routing run at once, without
            // the timer.
            e.printStackTrace();

            if (!StringUtils.isEmpty(SPManager.getInstance().getUserSp().rong_im_token())) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse("wang://" + getPackageName());
                Uri.Builder builder = uri.buildUpon();
                builder.appendPath("main_page").appendQueryParameter("jumpType",
                        "none");
                uri = builder.build();
                intent.setData(uri);
                startActivity(intent);
            } else {
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }
}
