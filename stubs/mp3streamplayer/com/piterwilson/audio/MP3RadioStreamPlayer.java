/*
 * Stand-in for MP3RadioStreamPlayer (com.piterwilson.audio): plays an mp3 file or address through the
 * platform MediaPlayer, can pause and resume, and tells its delegate when it buffers, starts, stops
 * (also at the end of the sound) or fails. It adds no volume samples to the wave list.
 */
package com.piterwilson.audio;

import android.media.MediaPlayer;
import android.util.Log;

import com.czt.mp3recorder.BaseRecorder;

import java.io.IOException;

public class MP3RadioStreamPlayer extends BaseRecorder {

    public enum State {
        Retrieving, Stopped, Playing, Pause
    }

    private String mUrlString;
    private MP3RadioStreamDelegate mDelegate;
    private MediaPlayer mMediaPlayer;
    private State mState = State.Retrieving;

    public void setUrlString(String urlString) {
        mUrlString = urlString;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        mDelegate = delegate;
    }

    public State getState() {
        return mState;
    }

    public void play() throws IOException {
        release();
        mState = State.Retrieving;
        if (mDelegate != null) {
            mDelegate.onRadioPlayerBuffering(this);
        }
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mp.start();
                mState = State.Playing;
                if (mDelegate != null) {
                    mDelegate.onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mMediaPlayer) {
                    stop();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail("playback error " + what + "/" + extra);
                return true;
            }
        });
        try {
            player.setDataSource(mUrlString);
            player.prepareAsync();
        } catch (IOException e) {
            release();
            mState = State.Stopped;
            throw e;
        } catch (RuntimeException e) {
            fail(e.toString());
        }
    }

    private void fail(String why) {
        Log.e("MP3RadioStreamPlayer", why + ": " + mUrlString);
        release();
        mState = State.Stopped;
        if (mDelegate != null) {
            mDelegate.onRadioPlayerError(this);
        }
    }

    public void setPause(boolean pause) {
        if (mMediaPlayer == null) {
            return;
        }
        if (pause && mState == State.Playing) {
            mMediaPlayer.pause();
            mState = State.Pause;
        } else if (!pause && mState == State.Pause) {
            mMediaPlayer.start();
            mState = State.Playing;
        }
    }

    public void stop() {
        if (mState == State.Stopped) {
            return;
        }
        if (mMediaPlayer != null && (mState == State.Playing || mState == State.Pause)) {
            mMediaPlayer.stop();
        }
        mState = State.Stopped;
        if (mDelegate != null) {
            mDelegate.onRadioPlayerStopped(this);
        }
    }

    public void release() {
        MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
