package com.obderix.wangwangsocial.commonservice.utils.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 录音（16 kHz 单声道 16 位 PCM）：startRecord 在后台线程读麦克风写 pcm 并把数据交给 RecordStreamListener，
 * pauseRecord 暂停，stopRecord 把 pcm 写成 wav 交给 OnRecoderListener.onComplete，cancel 丢弃
 */
public class AudioRecorder {

    public interface OnRecoderListener {
        void onStart();

        void onComplete(String path);

        void onCancel();

        void onError(String msg);
    }

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecorder sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioRecord audioRecord;
    private int bufferSize;
    private String wavPath;
    private File pcmFile;
    private volatile boolean recording;
    private Thread recordThread;
    private OnRecoderListener onRecoderListener;

    public static synchronized AudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new AudioRecorder();
        }
        return sInstance;
    }

    public void setOnRecoderListener(OnRecoderListener onRecoderListener) {
        this.onRecoderListener = onRecoderListener;
    }

    /**
     * 新的录音：文件 basePath/fileName，之前未写完的数据丢弃
     */
    public void createDefaultAudio(String basePath, String fileName) {
        release();
        new File(basePath).mkdirs();
        wavPath = new File(basePath, fileName).getAbsolutePath();
        pcmFile = new File(basePath, fileName + ".pcm");
        pcmFile.delete();
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
    }

    public void startRecord(RecordStreamListener listener) {
        if (audioRecord == null || recording) {
            return;
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            post(() -> onRecoderListener.onError("录音启动失败"));
            return;
        }
        recording = true;
        post(() -> onRecoderListener.onStart());
        recordThread = new Thread(() -> {
            byte[] data = new byte[bufferSize];
            try (OutputStream out = new FileOutputStream(pcmFile, true)) {
                while (recording) {
                    int read = audioRecord.read(data, 0, bufferSize);
                    if (read > 0) {
                        out.write(data, 0, read);
                        if (listener != null) {
                            listener.recordOfByte(data, 0, read);
                        }
                    }
                }
            } catch (IOException e) {
                post(() -> onRecoderListener.onError(e.getMessage()));
            }
        });
        recordThread.start();
    }

    public void pauseRecord() {
        stopThread();
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    public void stopRecord() {
        pauseRecord();
        if (pcmFile == null || !pcmFile.exists()) {
            post(() -> onRecoderListener.onError("没有录音"));
            return;
        }
        try {
            pcmToWav(pcmFile, new File(wavPath));
            pcmFile.delete();
            String path = wavPath;
            post(() -> onRecoderListener.onComplete(path));
        } catch (IOException e) {
            post(() -> onRecoderListener.onError(e.getMessage()));
        }
        release();
    }

    public void cancel() {
        pauseRecord();
        if (pcmFile != null) {
            pcmFile.delete();
        }
        release();
        post(() -> onRecoderListener.onCancel());
    }

    private void stopThread() {
        recording = false;
        if (recordThread != null) {
            try {
                recordThread.join();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
    }

    private void release() {
        stopThread();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (onRecoderListener != null) {
                r.run();
            }
        });
    }

    private static void pcmToWav(File pcm, File wav) throws IOException {
        long dataLength = pcm.length();
        int byteRate = SAMPLE_RATE * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (dataLength + 36)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(byteRate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt((int) dataLength);
        try (InputStream in = new FileInputStream(pcm);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wav))) {
            out.write(header.array());
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
