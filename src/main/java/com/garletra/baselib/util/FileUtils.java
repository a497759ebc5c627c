package com.garletra.baselib.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Length in bytes, -1 when the path is no file.
     */
    public static long getFileLength(String filePath) {
        if (filePath == null) {
            return -1;
        }
        File file = new File(filePath);
        // A directory and a missing path both give -1.
        return file.isFile() ? file.length() : -1;
    }

    public static boolean deleteFile(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        // True when nothing exists at the path, e.g. a file already deleted; false for a directory
        // or a failed delete.
        return !file.exists() || (file.isFile() && file.delete());
    }
}
