/*
 * Bitmap helpers: converting a Drawable to a Bitmap, writing a Bitmap to a file, and computing a
 * BitmapFactory sample size from the bounds already decoded into options.
 */
package com.obderix.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as the same object, so recycling the result
        // also affects the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, so each side is raised to at least 1, since
        // createBitmap rejects zero or negative sizes.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        return save(src, file, format, false);
    }

    /**
     * Writes the bitmap to the file (its folder is made); recycles it afterwards when asked.
     */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || src.isRecycled()) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok = false;
        try (FileOutputStream os = new FileOutputStream(file)) {
            // Quality 100. The result is false when compress fails or an IOException occurs while
            // opening, writing or closing the file.
            ok = src.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycles only when asked, and does so even when saving failed.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ok;
    }

    /**
     * The power-of-two sample size that keeps the decoded image within minSideLength on its short
     * side and maxNumOfPixels in all (-1 for no bound).
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // The smallest factor that keeps w*h divided by its square within maxNumOfPixels. Example:
        // 4000x3000 with a bound of 1,000,000 gives ceil(sqrt(12)) = 4.
        int lower = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // The largest factor that keeps both sides at least minSideLength. Example: 4000x3000 with
        // 500 gives min(8, 6) = 6.
        int upper = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        int initial;
        // When the pixel bound needs more shrinking than the side bound allows, the pixel bound
        // wins.
        if (upper < lower) {
            initial = lower;
        } else if (maxNumOfPixels == -1 && minSideLength == -1) {
            initial = 1;
        } else if (minSideLength == -1) {
            initial = lower;
        } else {
            initial = upper;
        }
        int size = 1;
        // Rounds up to a power of two: 6 becomes 8 and 4 stays 4.
        while (size < initial) {
            size <<= 1;
        }
        return size;
    }
}
