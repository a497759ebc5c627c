/*
 * Video player that adds autoPlay, which starts playback only on a connected network whose
 * auto-play setting is on: the WiFi setting for WiFi and the mobile-data setting for other
 * connections. play and pause drive the player through its start button or startVideo, depending
 * on the current state. Each time the base class sets control visibility, the listener is told
 * whether the start button is visible.
 */
package com.obderix.wangwangsocial.commonservice.widget.jzvd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;

import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;

import cn.jzvd.JzvdStd;

/**
 * 列表和详情页的视频播放器：自动播放按设置（WiFi / 移动网络）决定，控制栏显示或隐藏时通知外部
 */
public class WWJzvdStd extends JzvdStd {

    private ViewListener mViewListener;

    public WWJzvdStd(Context context) {
        super(context);
    }

    public WWJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewListener(ViewListener viewListener) {
        mViewListener = viewListener;
    }

    /**
     * 停止滚动后调用：未在播放且当前网络允许自动播放时开始播放
     */
    public void autoPlay() {
        // Playing or preparing returns early, so a repeat call does not restart the video.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPARING) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no active network, or one that is not connected, nothing plays.
        if (info == null || !info.isConnected()) {
            return;
        }
        // Any connection that is not WiFi, such as mobile data or ethernet, falls under the
        // mobile-data setting.
        boolean wifi = info.getType() == ConnectivityManager.TYPE_WIFI;
        if (wifi ? AppDataHelper.isAutoPlayInWifi() : AppDataHelper.isAutoPlayInFlow()) {
            play();
        }
    }

    /**
     * 暂停中则继续，未开始则开始
     */
    public void play() {
        if (currentState == CURRENT_STATE_PAUSE) {
            // From pause, clicking the start button resumes through the player's own handler
            // instead of starting over.
            startButton.performClick();
        } else if (currentState != CURRENT_STATE_PLAYING && currentState != CURRENT_STATE_PREPARING) {
            // Any other state that is neither playing nor preparing starts the video from the
            // beginning.
            startVideo();
        }
    }

    public void pause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            // The start button toggles a playing video to paused; in any other state the call does
            // nothing.
            startButton.performClick();
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        if (mViewListener != null) {
            // shown is true only when the start button's visibility is VISIBLE; INVISIBLE and GONE
            // both give false.
            mViewListener.onControlViewChanged(this, startBtn == View.VISIBLE);
        }
    }

    public interface ViewListener {
        /**
         * @param shown 控制栏（开始按钮）是否显示
         */
        void onControlViewChanged(WWJzvdStd view, boolean shown);
    }
}
