package com.obderix.voice;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays story voices and videos from a local cache: the first play streams the remote URL while it is
 * downloaded in the background, later plays take the cached file.
 */
public class Manager {

    /**
     * Process-wide singleton; newInstance returns the same object every time.
     */
    private static final Manager INSTANCE = new Manager();
    /**
     * Runs one download at a time, in the order they were requested.
     */
    private final ExecutorService downloads = Executors.newSingleThreadExecutor();
    private Proxy proxy;

    public static Manager newInstance() {
        return INSTANCE;
    }

    /**
     * The proxy is built once, from the application cache dir. Context arguments on later calls
     * are ignored.
     */
    public synchronized Proxy getProxy(Context context) {
        if (proxy == null) {
            File dir = new File(context.getApplicationContext().getCacheDir(), "media");
            dir.mkdirs();
            proxy = new Proxy(dir);
        }
        return proxy;
    }

    public class Proxy {
        private final File dir;

        Proxy(File dir) {
            this.dir = dir;
        }

        /** The cached file's path when there is one, else url (and the download is started). */
        public String getProxyUrl(final String url) {
            // The file name is a name-based UUID of the URL bytes, so the same URL always maps to
            // the same cache file.
            final File file = new File(dir, UUID.nameUUIDFromBytes(url.getBytes()).toString());
            if (file.isFile()) {
                return file.getAbsolutePath();
            }
            // Not cached yet: a download is queued, and the caller streams the remote url in the
            // meantime.
            downloads.execute(new Runnable() {
                @Override
                public void run() {
                    // Writes to a .part file and renames it only after a full copy, so isFile
                    // never sees a half-written download.
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    } catch (Exception e) {
                        // Any failure discards the partial file, and the next getProxyUrl call for
                        // this URL tries again.
                        part.delete();
                        return;
                    }
                    part.renameTo(file);
                }
            });
            return url;
        }
    }
}
