package com.obderix.testsupport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a phone's media retriever, for the clips the camera stand-in records and the media-store
 * stand-in holds (Motion-JPEG AVI, stubs/camerakit MotionJpegAvi): a frame asked for is the clip's JPEG at that
 * time (the first for a time before it), read from a file path, a URI the content resolver opens or a file
 * descriptor. Frames registered with ShadowMediaMetadataRetriever.addFrame come first; other sources give none.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowFrameRetriever extends ShadowMediaMetadataRetriever {
    private String source;
    private FileDescriptor fd;
    private long offset;

    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        try {
            // DataSource keeps the path or URI string in its private field "dataSource". A failed
            // lookup throws here rather than leaving every later frame request empty.
            Field name = DataSource.class.getDeclaredField("dataSource");
            name.setAccessible(true);
            source = (String) name.get(dataSource);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        super.setDataSource(fd, offset, length);
        // When a descriptor is set, getFrameAtTime reads from it and not from source.
        this.fd = fd;
        this.offset = offset;
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap registered = super.getFrameAtTime(timeUs, option);
        if (registered != null) return registered;
        try {
            byte[] b;
            if (fd != null) {
                FileInputStream in = new FileInputStream(fd); // not closed: the descriptor is the caller's
                // Reading starts at the clip's offset and runs to the end of the file; length is
                // not applied.
                in.getChannel().position(offset);
                b = in.readAllBytes();
            } else {
                b = Launch.read(source);
            }
            return frame(b, timeUs);
        } catch (IOException e) {
            // An unreadable source gives no frame (null), not an exception.
            return null;
        }
    }

    /** The '00dc' JPEG showing at timeUs in a Motion-JPEG AVI (its microseconds per frame at byte 32); null for others. */
    static Bitmap frame(byte[] b, long timeUs) {
        ByteBuffer le = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        // Byte 8 holds the RIFF form type. 56 bytes is enough for the int at byte 32 that is read
        // next.
        if (b.length < 56 || !new String(b, 8, 4, StandardCharsets.US_ASCII).equals("AVI ")) return null;
        // This is the index of the wanted frame. For example, at 40000 µs per frame, timeUs 100000
        // gives 2, the third frame. A negative time counts as 0, the first frame.
        long wanted = Math.max(0, timeUs) / le.getInt(32);
        int at = 12;
        int[] last = null;
        // The loop stops once frame number wanted has been seen or the chunks run out. In the
        // second case last is the final frame in the file.
        for (long n = 0; at + 8 <= b.length && n <= wanted; ) {
            String id = new String(b, at, 4, StandardCharsets.US_ASCII);
            int size = le.getInt(at + 4);
            if (id.equals("LIST")) { // into the list
                // Only the list's 12-byte header (id, size, form type) is skipped, so its child
                // chunks are walked. Any other chunk is skipped whole.
                at += 12;
                continue;
            }
            if (id.equals("00dc")) {
                last = new int[]{at + 8, size};
                n++;
            }
            // Chunks are padded to an even length. A size of 5 puts the next chunk 14 bytes on.
            at += 8 + size + (size & 1);
        }
        return last == null ? null : BitmapFactory.decodeByteArray(b, last[0], last[1]);
    }
}
