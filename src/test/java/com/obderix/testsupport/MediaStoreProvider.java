/*
 * Stand-in for the host's media store (the "media" content provider of Android's MediaProvider), which
 * Robolectric does not have: an in-memory SQLite table of files answering the external files, images and
 * video tables (content://media/external/{file,images/media,video/media}[/id]) and the video thumbnails
 * table. Register it with Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)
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
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                        + " mime_type TEXT, _size INTEGER, duration INTEGER, media_type INTEGER, bucket_id TEXT,"
                        + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
                d.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, video_id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** Writes a small file of the given size and adds it to the media store as an image or a video. */
    public static Uri add(Context context, String name, String mimeType, long size, long durationMs) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) Math.min(size, 4096)]);
        }
        boolean video = mimeType.startsWith("video");
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        v.put(MediaStore.MediaColumns.SIZE, size);
        v.put("duration", durationMs);
        v.put("bucket_id", dir.getAbsolutePath().hashCode());
        v.put("bucket_display_name", dir.getName());
        v.put(MediaStore.MediaColumns.DATE_ADDED, System.nanoTime());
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
            if (last.matches("\\d+")) {
                id = Long.parseLong(last);
            }
        }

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
        return db.query(t.table, projection, t.where(selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = new Target(uri);
        if (t.mediaType != null) values.put("media_type", t.mediaType);
        return ContentUris.withAppendedId(uri, db.insert(t.table, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = new Target(uri);
        return db.update(t.table, values, t.where(selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = new Target(uri);
        return db.delete(t.table, t.where(selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
