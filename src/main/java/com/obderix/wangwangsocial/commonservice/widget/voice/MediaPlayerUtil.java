/*
 * Holds a single MediaPlayer, created when the class loads, that every caller of getMediaPlayer
 * shares.
 */
package com.obderix.wangwangsocial.commonservice.widget.voice;

import android.media.MediaPlayer;

public class MediaPlayerUtil {

    private static MediaPlayer mediaPlayer = new MediaPlayer();

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
