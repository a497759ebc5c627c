package com.obderix.base.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * Saves the bitmap as a JPEG in the pictures folder and gives its file (null when it fails).
     */
    public static File saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Named by the current time in milliseconds; null means nothing usable was written.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? file : null;
    }
}
