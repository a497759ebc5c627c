/*
 * Closes any number of streams or other Closeables in one call, tolerating null and printing close
 * failures instead of throwing them.
 */
package com.selbedex.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * <pre>
 *     desc  : 关闭相关工具类
 * </pre>
 */
public class CloseUtils {

    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 关闭IO
     *
     * @param closeables closeables
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                // Each IOException is caught per element, so one failing close does not stop the
                // later ones from being closed; unchecked exceptions still propagate.
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
