/* Stand-in for Tencent IM's TIMSoundElem (com.tencent.imsdk): a voice element: the recorded file and its length (its bytes travel with the message, under a uuid). */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;
    String uuid = UUID.randomUUID().toString();
    byte[] data;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getUuid() {
        return uuid;
    }

    /** Writes the voice to path: the bytes received, or the local file this element was made from. */
    public void getSoundToFile(String path, TIMCallBack callback) {
        // This writes on the calling thread and downloads nothing. The real SDK fetches the voice
        // from the server asynchronously.
        write(data, this.path, path, callback);
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }

    static byte[] read(String path) {
        if (path == null) {
            return null;
        }
        File f = new File(path);
        if (!f.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            byte[] b = new byte[(int) f.length()];
            int n = 0;
            for (int r; n < b.length && (r = in.read(b, n, b.length - n)) > 0; ) {
                n += r;
            }
            return b;
        } catch (IOException e) {
            return null;
        }
    }

    static void write(byte[] data, String source, String target, TIMCallBack callback) {
        byte[] bytes = data != null ? data : read(source);
        Handler main = new Handler(Looper.getMainLooper());
        if (bytes == null) {
            main.post(() -> callback.onError(6004, "no file data"));
            return;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
        } catch (IOException e) {
            main.post(() -> callback.onError(6005, String.valueOf(e.getMessage())));
            return;
        }
        main.post(callback::onSuccess);
    }
}
