package com.obderix.testsupport;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes in a native library built for Android only, which the JVM can't load (its static
 * initializer fails). This shadow decodes the GIF's first frame with javax.imageio instead, for drawables opened
 * from a file descriptor (GifDrawable(Resources, id), the one the app uses); such a drawable shows that still frame.
 * Needs {@code instrumentedPackages=pl.droidsonroids.gif} (robolectric.properties).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * The handles given to the drawable are keys into this map, not native pointers.
     */
    private static final Map<Long, BufferedImage> FRAMES = new ConcurrentHashMap<>();
    /**
     * Handles count up from 1 and are not reused within a JVM.
     */
    private static final AtomicLong NEXT = new AtomicLong(1);

    /**
     * This empty body stands in for the initializer that loads the native library.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
        // closeOriginal is ignored, and this stream is never closed.
        FileChannel channel = new FileInputStream(fd).getChannel();
        channel.position(offset);
        BufferedImage image = ImageIO.read(Channels.newInputStream(channel));
        if (image == null) {
            // ImageIO.read gives null for a format it can't read. Throwing here means no handle
            // exists without an image.
            throw new IOException("not a GIF");
        }
        long ptr = NEXT.getAndIncrement();
        FRAMES.put(ptr, image);
        return ptr;
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return FRAMES.get(ptr).getWidth();
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return FRAMES.get(ptr).getHeight();
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        // Only the first frame is decoded, so the drawable never animates.
        return 1;
    }

    @Implementation
    protected static long renderFrame(long ptr, Bitmap bitmap) {
        BufferedImage image = FRAMES.get(ptr);
        // Only the overlap is copied. A 200x100 image into a 100x100 bitmap fills it with the
        // image's left 100x100 pixels.
        int w = Math.min(image.getWidth(), bitmap.getWidth());
        int h = Math.min(image.getHeight(), bitmap.getHeight());
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        return -1;
    }

    @Implementation
    protected static void free(long ptr) {
        // Any call with this handle after free throws NullPointerException.
        FRAMES.remove(ptr);
    }
}
