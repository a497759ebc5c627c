/*
 * Stand-in for mp3recorder's MP3Recorder (com.czt.mp3recorder). A microphone is a device, so this is a
 * plain stand-in: it records silence — while recording and not paused it appends a zero volume sample
 * to the wave list every 100 ms, and on stop writes the time recorded as silent MP3 frames (MPEG-1
 * Layer III, 128 kbit/s, 44.1 kHz) into the file. A file that can't be written is an IOException from
 * start, or a message to the error handler.
 */
package com.czt.mp3recorder;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder extends BaseRecorder {

    public static final int ERROR_TYPE = 22;

    /** One silent frame: header FF FB 90 44, all side information and main data zero. */
    private static final int FRAME_SIZE = 417;
    private static final double FRAMES_PER_SECOND = 44100 / 1152.0;

    private final File mRecordFile;
    private Handler mErrorHandler;
    private volatile boolean mIsRecording;
    private volatile boolean mPause;
    private long mRecordedMillis;
    private long mResumedAt;
    private Thread mSampler;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void setErrorHandler(Handler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        File parent = mRecordFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        new FileOutputStream(mRecordFile).close();
        mRecordedMillis = 0;
        mResumedAt = now();
        mPause = false;
        mIsRecording = true;
        mSampler = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mIsRecording) {
                    if (!mPause) {
                        addSample((short) 0);
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "MP3Recorder");
        mSampler.start();
    }

    public boolean isRecording() {
        return mIsRecording;
    }

    public boolean isPause() {
        return mPause;
    }

    public synchronized void setPause(boolean pause) {
        if (!mIsRecording || pause == mPause) {
            return;
        }
        if (pause) {
            mRecordedMillis += now() - mResumedAt;
        } else {
            mResumedAt = now();
        }
        mPause = pause;
    }

    public synchronized void stop() {
        if (!mIsRecording) {
            return;
        }
        if (!mPause) {
            mRecordedMillis += now() - mResumedAt;
        }
        mIsRecording = false;
        mPause = false;
        try {
            writeSilence(mRecordedMillis);
        } catch (IOException e) {
            if (mErrorHandler != null) {
                mErrorHandler.sendEmptyMessage(ERROR_TYPE + 1);
            }
        }
    }

    /** Wall-clock milliseconds: the time a user holds the button is real time. */
    private static long now() {
        return System.nanoTime() / 1000000L;
    }

    private void writeSilence(long millis) throws IOException {
        int frames = (int) Math.ceil(millis / 1000.0 * FRAMES_PER_SECOND);
        byte[] frame = new byte[FRAME_SIZE];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x44;
        OutputStream out = new FileOutputStream(mRecordFile);
        try {
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        } finally {
            out.close();
        }
    }
}
