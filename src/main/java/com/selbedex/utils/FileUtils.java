/*
 * Copies one regular file to another path, creating absent parent directories and reporting
 * success as a boolean instead of throwing; both streams are closed through CloseUtils.
 */
package com.selbedex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <pre>
 *     desc  : 文件相关工具类
 * </pre>
 */
public class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制文件
     *
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @return {@code true}: 复制成功<br>{@code false}: 复制失败
     */
    public static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null || !srcFile.exists() || !srcFile.isFile()) {
            return false;
        }
        // File.equals compares abstract paths, so copying onto the same path is refused; otherwise
        // opening the output would truncate the source before it is read.
        if (srcFile.equals(destFile)) return false;
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(srcFile);
            // FileOutputStream truncates an existing destination, so a copy that fails partway
            // leaves a shortened file behind.
            os = new FileOutputStream(destFile);
            byte[] data = new byte[8192];
            int len;
            while ((len = is.read(data)) != -1) {
                os.write(data, 0, len);
            }
            // Errors raised while closing in the finally block are only printed by CloseUtils and
            // do not change this result.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.closeIO(is, os);
        }
    }
}
