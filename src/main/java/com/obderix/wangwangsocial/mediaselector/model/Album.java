/*
 * Immutable value for one media-store bucket, built either directly or from the current row of an
 * album cursor through valueOf.
 */
package com.obderix.wangwangsocial.mediaselector.model;

import android.database.Cursor;

import com.obderix.wangwangsocial.mediaselector.R;

/**
 * 相册（媒体库的一个目录）；ALBUM_ID_ALL 是全部文件
 */
public class Album {
    /**
     * The string "-1"; isAll compares ids with it, and ItemController drops the bucket filter for
     * such an album.
     */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final int ALBUM_NAME_ALL_RES_ID = R.string.ms_album_name_all;
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final String mCoverPath;
    private final String mDisplayName;
    private final long mCount;

    public Album(String id, String coverPath, String albumName, long count) {
        mId = id;
        mCoverPath = coverPath;
        mDisplayName = albumName;
        mCount = count;
    }

    /**
     * Reads the current row, so the cursor must already be positioned, and its query must include
     * bucket_id, _data, bucket_display_name and count.
     */
    public static Album valueOf(Cursor cursor) {
        return new Album(
                cursor.getString(cursor.getColumnIndex("bucket_id")),
                cursor.getString(cursor.getColumnIndex("_data")),
                cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean isAll() {
        // The constant is on the left of equals, so a null id returns false.
        return ALBUM_ID_ALL.equals(mId);
    }
}
