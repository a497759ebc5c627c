/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a file on a background thread, and hands
 * each chunk it reads to an optional stream listener at the same time. createDefaultAudio must set
 * the output path before startRecord, which writes a 44-byte placeholder and then starts the
 * reader thread. stopRecord later overwrites that placeholder with a WAV header sized from the
 * file length. pauseRecord, stopRecord and cancel all go through halt, which clears the volatile
 * flag the reader loops on, waits for the thread and releases the AudioRecord. Every
 * OnRecoderListener callback is posted to the main looper.
 */
package com.obderix.wangwangsocial.commonservice.utils.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音：16k 单声道 16 位 PCM 写入 wav 文件，录音数据同时交给 RecordStreamListener（讯飞识别）
 */
public class AudioRecorder {

    private static final int SAMPLE_RATE = 16000;
    /**
     * Created lazily and shared by all callers; getInstance is synchronized so two threads cannot
     * each create one.
     */
    private static AudioRecorder sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AudioRecord mAudioRecord;
    private String mOutFile;
    /**
     * Volatile because halt writes it on the caller's thread while the reader thread polls it in
     * its loop.
     */
    private volatile boolean mRecording;
    private Thread mThread;
    private OnRecoderListener mListener;

    public static synchronized AudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new AudioRecorder();
        }
        return sInstance;
    }

    public void setOnRecoderListener(OnRecoderListener listener) {
        mListener = listener;
    }

    /**
     * 设置录音文件
     * @param dir 目录
     * @param fileName 文件名
     */
    public void createDefaultAudio(String dir, String fileName) {
        // The mkdirs result is not checked; if the directory cannot be made, opening the file in
        // startRecord fails and reports an error instead.
        new File(dir).mkdirs();
        mOutFile = new File(dir, fileName).getAbsolutePath();
    }

    public void startRecord(final RecordStreamListener listener) {
        // A second call while recording returns at once, so the running thread keeps its file and
        // stream listener.
        if (mRecording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for parameters the device cannot take;
        // 2048 bytes is then used, which is 1024 samples or 64 ms at 16 kHz.
        if (bufferSize <= 0) {
            bufferSize = 2048;
        }
        try {
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            mAudioRecord.startRecording();
        } catch (RuntimeException e) {
            notifyError("录音失败");
            return;
        }
        final FileOutputStream out;
        try {
            out = new FileOutputStream(mOutFile);
            // Reserves 44 zero bytes at the start for the WAV header, so audio data begins at
            // offset 44.
            out.write(new byte[44]);
        } catch (IOException e) {
            mAudioRecord.release();
            notifyError("录音文件创建失败");
            return;
        }
        mRecording = true;
        final byte[] buffer = new byte[bufferSize];
        // Local copy so the thread keeps reading the same AudioRecord even after halt sets the
        // field to null.
        final AudioRecord record = mAudioRecord;
        mThread = new Thread(() -> {
            try {
                while (mRecording) {
                    int read = record.read(buffer, 0, buffer.length);
                    // Only positive counts are written; zero and negative error results are
                    // skipped and the loop reads again.
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        if (listener != null) {
                            // The same buffer is refilled on the next read, so the listener must
                            // use or copy the bytes before returning.
                            listener.recordOfByte(buffer, 0, read);
                        }
                    }
                }
                // The stream is closed only after the loop sees the flag cleared, so halt has to
                // wait for this thread before the header is rewritten.
                out.close();
            } catch (IOException ignored) {
            }
        });
        mThread.start();
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onStart();
            }
        });
    }

    /**
     * 暂停：停止采集，文件保留，等待 stopRecord 完成
     */
    public void pauseRecord() {
        halt();
    }

    /**
     * 结束录音，写好 wav 头后回调 onComplete
     */
    public void stopRecord() {
        // Stops the reader first so that, within halt's one-second wait, the file is closed before
        // its header is rewritten.
        halt();
        if (mOutFile == null || !new File(mOutFile).exists()) {
            notifyError("录音失败");
            return;
        }
        try {
            writeWavHeader(mOutFile);
        } catch (IOException e) {
            notifyError("录音失败");
            return;
        }
        final String outFile = mOutFile;
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onComplete(outFile);
            }
        });
    }

    /**
     * 取消录音，删除文件
     */
    public void cancel() {
        halt();
        if (mOutFile != null) {
            new File(mOutFile).delete();
        }
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
    }

    private void halt() {
        mRecording = false;
        if (mThread != null) {
            try {
                // Waits at most one second for the loop to finish its current read and close the
                // file.
                mThread.join(1000);
            } catch (InterruptedException ignored) {
            }
            mThread = null;
        }
        if (mAudioRecord != null) {
            try {
                // stop throws IllegalStateException when the record was never started; it is
                // swallowed so release still runs.
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }

    private void notifyError(final String msg) {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onError(msg);
            }
        });
    }

    private static void writeWavHeader(String path) throws IOException {
        RandomAccessFile file = new RandomAccessFile(path, "rw");
        // Audio bytes are everything after the header; three seconds of audio is 96,000 bytes,
        // giving a file of 96,044 and a dataLength of 96,000.
        long dataLength = Math.max(0, file.length() - 44);
        // 16,000 samples per second times 2 bytes per sample in one channel gives 32,000 bytes per
        // second.
        int byteRate = SAMPLE_RATE * 2;
        byte[] header = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, header, 0, 4);
        // The RIFF size counts everything after its own 8-byte chunk header: 36 header bytes plus
        // the data.
        putInt(header, 4, (int) (dataLength + 36));
        System.arraycopy("WAVEfmt ".getBytes(), 0, header, 8, 8);
        putInt(header, 16, 16);
        // Format tag 1 marks PCM and offset 22 holds one channel; only the low byte is set because
        // the high byte of each little-endian field is already zero.
        header[20] = 1;
        header[22] = 1;
        putInt(header, 24, SAMPLE_RATE);
        putInt(header, 28, byteRate);
        // Block align is 2 bytes per mono 16-bit frame, and offset 34 holds 16 bits per sample.
        header[32] = 2;
        header[34] = 16;
        System.arraycopy("data".getBytes(), 0, header, 36, 4);
        putInt(header, 40, (int) dataLength);
        file.seek(0);
        file.write(header);
        file.close();
    }

    private static void putInt(byte[] b, int at, int value) {
        // Writes the value little-endian, low byte first; 16000 (0x3E80) becomes 0x80, 0x3E, 0x00,
        // 0x00.
        b[at] = (byte) value;
        b[at + 1] = (byte) (value >> 8);
        b[at + 2] = (byte) (value >> 16);
        b[at + 3] = (byte) (value >> 24);
    }

    public interface OnRecoderListener {
        void onStart();

        void onComplete(String outFile);

        void onCancel();

        void onError(String msg);
    }
}
