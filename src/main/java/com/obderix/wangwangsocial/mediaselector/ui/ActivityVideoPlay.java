/*
 * Full-screen player that takes a path or URL from the "url" extra, starts playing at once with
 * standard media controls, and closes itself when playback ends.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 播放一个视频（本地路径或网址，extra "url"），全屏
 */
@Route(path = "/MEDIA/VIDEO_PREVIEW")
public class ActivityVideoPlay extends AppCompatActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ActivityVideoPlay.class);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // The end of playback closes the screen, so the user returns to the previous page.
        videoView.setOnCompletionListener(mp -> finish());
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }
}
