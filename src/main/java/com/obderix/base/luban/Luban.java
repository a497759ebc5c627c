/*
 * Compresses an image file through a builder. get makes an instance, load sets the source file and
 * putGear picks the size limit. asObservable returns an Observable that does the work on an io
 * thread when subscribed. compress first reads only the image bounds, picks a power-of-two sample
 * size that brings the long side under the gear's limit, then decodes at that size and writes a
 * JPEG at quality 60 into the cache directory. load must be called before subscribing.
 */
package com.obderix.base.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;


import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Compresses a photo before upload: scaled down (the third gear to at most 1280 px on the long
 * side, the first to 1920 px) and written again as a JPEG in the app's cache.
 */
public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private final Context context;
    private File file;
    private int gear = THIRD_GEAR;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban launch() {
        return this;
    }

    /**
     * The compressed file, made on an io thread when subscribed.
     */
    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        }).subscribeOn(Schedulers.io());
    }

    private File compress() throws Exception {
        // Any gear other than FIRST_GEAR, not only THIRD_GEAR, uses the 1280 limit.
        int maxSide = gear == FIRST_GEAR ? 1920 : 1280;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles until the sampled long side fits. Example: a 4000x3000 photo with limit 1280
        // gives 4000, then 2000, then 1000, so the sample size is 4 and the result is about
        // 1000x750. If the bounds can't be read, outWidth and outHeight are -1, the loop doesn't
        // run and the decode below returns null.
        while (longSide / options.inSampleSize > maxSide) {
            options.inSampleSize <<= 1;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // Thrown inside fromCallable, so it reaches the subscriber's onError.
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + file);
        }
        // The name is built from the current time, so each compression writes a new file.
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        // The bitmap is recycled because only the written file is returned.
        bitmap.recycle();
        return out;
    }
}
