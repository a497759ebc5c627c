/*
 * Shows a list of music tracks, highlights the one being played and plays its URL through one
 * MediaPlayer that all rows share. setPlay stores the chosen row, redraws the list and posts
 * playMusic on a Handler. On first use playMusic builds the player; after that it resets the
 * player and loads the new URL asynchronously. A position of -1 means no track is playing, and
 * setStop releases the player and drops the Handler and the runnable.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.mironor.system.LogUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;
import com.garletra.baselib.manager.SkinManager;

import java.io.IOException;
import java.util.List;

/**
 * 动态音乐列表
 */
public class StoryMusicListAdapter extends SuperAdapter<TopicMusicListModel> {

    /**
     * playMusic creates this on first playback and reuses it for every later track; it is null
     * before then and again after setStop.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Row index that onBind draws as playing, or -1 for none.
     */
    private int playPosition = -1;

    public StoryMusicListAdapter(Context mContext, List<TopicMusicListModel> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int layoutPosition, TopicMusicListModel item) {
        final TextView tv_music_name = holder.findViewById(R.id.tv_music_name);
        final ImageButton ib_paly = holder.findViewById(R.id.ib_paly);
        // Both branches set the color and the button visibility, so a recycled row does not keep
        // the other state.
        if (layoutPosition == playPosition) {//播放样式
            tv_music_name.setTextColor(SkinManager.getInstance().getColor(R.color.theme_color));
            ib_paly.setVisibility(View.VISIBLE);
        } else {//正常样式
            tv_music_name.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_normal));
            ib_paly.setVisibility(View.GONE);
        }
        tv_music_name.setText(item.getMusicName());
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * The position is stored even when its URL is empty, but then the list is not redrawn and
     * nothing plays. The pending runnable is removed before posting, so rapid calls start only the
     * last chosen track.
     */
    public synchronized void setPlay(final int playPosition) {
        LogUtils.showTagE(playPosition + "");
        this.playPosition = playPosition;
        // Passing -1 stops the sound by resetting the player without releasing it, so the next
        // track reuses the same instance.
        if (playPosition == -1 && mediaPlayer != null) {
            mediaPlayer.reset();
        } else if (playPosition >= 0) {
            if (!TextUtils.isEmpty(mDatas.get(playPosition).getMusicUrl())) {
                notifyDataSetChanged();
                handler.removeCallbacks(play);
                handler.post(play);
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the adapter, so playMusic runs on that
     * thread.
     */
    private Handler handler = new Handler();
    private playMusic play = new playMusic();

    private class playMusic implements Runnable {

        @Override
        public void run() {
            // playPosition is read when the runnable runs, not when it was posted, so it always
            // plays the latest selection.
            if (playPosition != -1) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(mContext, Uri.parse(mDatas.get(playPosition).getMusicUrl()));
                    if (mediaPlayer == null) {
                        return;
                    }
                    // create() has already prepared the player, so the prepared listener won't fire for it
                    mediaPlayer.start();
                } else {

                    try {
                        // reset puts the player back in its idle state, which setDataSource
                        // requires before a new URL can be loaded.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mContext, Uri.parse(mDatas.get(playPosition).getMusicUrl()));
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
            }
        }
    }

    public void setStop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        if (handler != null) {
            handler.removeCallbacks(play);
        }
        mediaPlayer = null;
        handler = null;
        play = null;
    }
}
