/*
 * The video file of the camera stand-in (CameraView records its preview frames into it): a Motion-JPEG AVI,
 * the plain RIFF 'AVI ' format of Microsoft's AVI 1.0 that common players and ffmpeg open. Each frame is a whole
 * JPEG, shown for the same number of microseconds. Layout (numbers little-endian, sizes in bytes):
 *
 *   'RIFF' size 'AVI '
 *     'LIST' 192 'hdrl'
 *       'avih' 56   us per frame, max bytes/s, 0, flags 0x10 (has index), frames, 0, streams 1, buffer size,
 *                   width, height, 4 x 0          (so us per frame is at byte 32 of the file, frames at 48)
 *       'LIST' 116 'strl'
 *         'strh' 56 'vids' 'MJPG', flags 0, priority/language 0, initial frames 0, scale (us per frame),
 *                   rate 1000000, start 0, length (frames), buffer size, quality -1, sample size 0,
 *                   frame rectangle 0 0 width height (4 shorts)
 *         'strf' 40 BITMAPINFOHEADER: 40, width, height, planes 1, bits 24 (shorts), 'MJPG', width*height*3, 4 x 0
 *     'LIST' size 'movi'
 *       '00dc' size JPEG [one pad byte to an even size]      (one chunk per frame)
 *     'idx1' 16 per frame: '00dc', 0x10 (key frame), offset of the chunk from 'movi', JPEG size
 */
package com.flurgle.camerakit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MotionJpegAvi {

    private MotionJpegAvi() {
    }

    /** Writes the JPEG frames (width x height, each shown frameMicros) to the file as a clip. */
    public static void write(File file, List<byte[]> jpegs, int width, int height, int frameMicros) throws IOException {
        ByteArrayOutputStream movi = new ByteArrayOutputStream();
        ByteBuffer index = le(16 * jpegs.size());
        int max = 0;
        for (byte[] jpeg : jpegs) {
            index.put(fourcc("00dc")).putInt(0x10).putInt(4 + movi.size()).putInt(jpeg.length);
            movi.write(le(8).put(fourcc("00dc")).putInt(jpeg.length).array());
            movi.write(jpeg);
            if (jpeg.length % 2 == 1) {
                movi.write(0);
            }
            max = Math.max(max, jpeg.length);
        }
        int frames = jpegs.size();
        ByteBuffer head = le(224).put(fourcc("RIFF")).putInt(4 + 200 + 12 + movi.size() + 8 + index.capacity())
                .put(fourcc("AVI ")).put(fourcc("LIST")).putInt(192).put(fourcc("hdrl"))
                .put(fourcc("avih")).putInt(56).putInt(frameMicros).putInt((int) (max * 1000000L / frameMicros)).putInt(0)
                .putInt(0x10).putInt(frames).putInt(0).putInt(1).putInt(max).putInt(width).putInt(height).putLong(0).putLong(0)
                .put(fourcc("LIST")).putInt(116).put(fourcc("strl"))
                .put(fourcc("strh")).putInt(56).put(fourcc("vids")).put(fourcc("MJPG")).putInt(0).putInt(0).putInt(0)
                .putInt(frameMicros).putInt(1000000).putInt(0).putInt(frames).putInt(max).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) width).putShort((short) height)
                .put(fourcc("strf")).putInt(40).putInt(40).putInt(width).putInt(height).putShort((short) 1)
                .putShort((short) 24).put(fourcc("MJPG")).putInt(width * height * 3).putLong(0).putLong(0)
                .put(fourcc("LIST")).putInt(4 + movi.size()).put(fourcc("movi"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(head.array());
            movi.writeTo(out);
            out.write(le(8).put(fourcc("idx1")).putInt(index.capacity()).array());
            out.write(index.array());
        }
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] fourcc(String code) {
        return code.getBytes(StandardCharsets.US_ASCII);
    }
}
