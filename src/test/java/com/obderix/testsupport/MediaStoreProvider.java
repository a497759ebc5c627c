/*
 * Stand-in for the host's media store (the "media" content provider of Android's MediaProvider), which
 * Robolectric does not have: an in-memory SQLite table of files answering the external files, images and
 * video tables (content://media/external/{file,images/media,video/media}[/id]) and the video thumbnails
 * table, and opening a row's file. Register it with Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)
 * and fill it with add().
 */
package com.obderix.testsupport;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.flurgle.camerakit.MotionJpegAvi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Every call parses its uri into a Target and runs against the one database opened in onCreate.
 * Images and videos share the files table and are told apart only by media_type.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Set in onCreate; query, insert, update and delete all use it, so the provider must be
     * created first (Robolectric.setupContentProvider does this).
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null database name gives an in-memory SQLite database, so each provider starts with
        // empty tables.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                // Images and videos both go into this table; insert fills media_type from the uri,
                // and the images and video uris filter on it.
                d.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                        + " mime_type TEXT, _size INTEGER, duration INTEGER, media_type INTEGER, bucket_id TEXT,"
                        + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
                // Only uris whose path is video/thumbnails reach this table.
                d.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, video_id INTEGER)");
            }

            // The version stays 1 and the database is new on each creation, so there is nothing to
            // upgrade.
            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** Writes a small file of the given size (a video: a clip of durationMs) and adds it to the media store as an image or a video. */
    public static Uri add(Context context, String name, String mimeType, long size, long durationMs) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        // mimeType chooses both the file's content and the uri it is inserted under; a null
        // mimeType throws NullPointerException here.
        boolean video = mimeType.startsWith("video");
        if (video) { // a clip as the camera stand-in records one: a single frame (its colour and name) for durationMs
            Bitmap frame = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            // hashCode can be negative, so the remainder runs from -59 to 59 and green from 1 to
            // 119; for example, a hash remainder of -7 gives green 53.
            canvas.drawColor(Color.rgb(90, 60 + name.hashCode() % 60, 140));
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(24);
            canvas.drawText(name, 20, 160, paint);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            // With one frame, the frame length is the whole duration in microseconds: 3000 ms
            // becomes 3,000,000. The product fits an int only up to 2,147,483 ms.
            MotionJpegAvi.write(file, Collections.singletonList(jpeg.toByteArray()), 240, 320,
                    (int) (durationMs * 1000));
        } else try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds at most 4096 zero bytes, while the SIZE column records the full size:
            // a size of 5,000,000 writes 4096 bytes but reports 5,000,000. A negative size throws
            // NegativeArraySizeException.
            out.write(new byte[(int) Math.min(size, 4096)]);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        v.put(MediaStore.MediaColumns.SIZE, size);
        v.put("duration", durationMs);
        // The bucket comes from the directory path, so every added file lands in one bucket named
        // DCIM.
        v.put("bucket_id", dir.getAbsolutePath().hashCode());
        v.put("bucket_display_name", dir.getName());
        // nanoTime is not a calendar time; it grows with each add, so sorting on date_added gives
        // the order of adding.
        v.put(MediaStore.MediaColumns.DATE_ADDED, System.nanoTime());
        // The resolver routes this to insert below, which returns this uri with the new row's id
        // appended.
        return context.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** The table and the media type a uri names; the id (last segment) when it names one row. */
    private static final class Target {
        String table = "files";
        Integer mediaType;
        Long id;

        Target(Uri uri) {
            List<String> s = uri.getPathSegments();
            String kind = s.size() > 1 ? s.get(1) : "file";
            String sub = s.size() > 2 ? s.get(2) : "";
            if ("images".equals(kind)) {
                mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            } else if ("video".equals(kind)) {
                if ("thumbnails".equals(sub)) {
                    table = "thumbnails";
                } else {
                    mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                }
            }
            String last = s.isEmpty() ? "" : s.get(s.size() - 1);
            // Only an all-digit last segment counts as an id, so a collection uri selects every
            // row of its type.
            if (last.matches("\\d+")) {
                id = Long.parseLong(last);
            }
        }

        /**
         * An images uri with id 12 and the selection mime_type=? gives media_type=1 AND _id=12 AND
         * (mime_type=?). The parentheses keep an OR in the caller's selection inside the filter.
         * Null means the whole table.
         */
        String where(String selection) {
            StringBuilder w = new StringBuilder();
            if (mediaType != null) w.append("media_type=").append(mediaType);
            if (id != null) w.append(w.length() > 0 ? " AND " : "").append("_id=").append(id);
            if (selection != null && !selection.isEmpty()) {
                w.append(w.length() > 0 ? " AND " : "").append('(').append(selection).append(')');
            }
            return w.length() == 0 ? null : w.toString();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target t = new Target(uri);
        // The id is written into the where text, so selectionArgs bind only the caller's own
        // placeholders.
        return db.query(t.table, projection, t.where(selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = new Target(uri);
        // The uri's media type overwrites any caller value in values. A failed insert returns -1,
        // which then becomes the id in the uri.
        if (t.mediaType != null) values.put("media_type", t.mediaType);
        return ContentUris.withAppendedId(uri, db.insert(t.table, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = new Target(uri);
        // The same filtering as query applies, so a typed uri only changes rows of its own media
        // type; the count of changed rows is returned.
        return db.update(t.table, values, t.where(selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = new Target(uri);
        return db.delete(t.table, t.where(selection), selectionArgs);
    }

    /** The row's file, read-only (the pickers' thumbnails are loaded through it). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // This goes through query, so the same uri rules apply; mode is ignored. For a uri with no
        // id, the first matching row's file is opened.
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        // The resolver gets no MIME type for any of these uris.
        return null;
    }
}
