/*
 * Queries the external media store for one album's files, images or videos according to
 * MediaSelector.isOnlyShowVideo, and hands the listener a cursor whose first row is a synthetic
 * capture entry. init must run first, because load returns without doing anything while the
 * context or listener is missing. The controller owns the current cursor: each load closes the
 * previous one, and onDestroy closes the last after telling the listener to reset.
 */
package com.obderix.wangwangsocial.mediaselector.controller;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;

import com.obderix.wangwangsocial.mediaselector.MediaSelector;
import com.obderix.wangwangsocial.mediaselector.model.Album;
import com.obderix.wangwangsocial.mediaselector.model.Item;

/**
 * 从媒体库读出一个相册的文件（只看图片或只看视频，按 MediaSelector 的设置），第一行是拍摄入口
 */
public class ItemController {

    /**
     * Item.valueOf reads these columns; the capture row below uses this same projection so that
     * MergeCursor sees matching columns.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};

    private Context mContext;
    private IControllerListener mListener;
    private Cursor mCursor;

    public void init(Activity activity, IControllerListener listener) {
        mContext = activity.getApplicationContext();
        mListener = listener;
    }

    public void loadAll(Context context) {
        load(new Album(Album.ALBUM_ID_ALL, null, null, 0));
    }

    public void resetLoad(Album album) {
        if (mListener != null) {
            mListener.onLoaderReset();
        }
        load(album);
    }

    private void load(Album album) {
        if (mContext == null || mListener == null) {
            return;
        }
        int mediaType = MediaSelector.isOnlyShowVideo ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        // Zero-size entries are excluded; when an album is given, a bucket id match is added.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
        String[] args;
        if (album.isAll()) {
            args = new String[]{String.valueOf(mediaType)};
        } else {
            selection += " AND bucket_id=?";
            args = new String[]{String.valueOf(mediaType), album.getId()};
        }
        // Newest files come first.
        Cursor items = mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                PROJECTION, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        MatrixCursor capture = new MatrixCursor(PROJECTION);
        // The id ITEM_ID_CAPTURE makes Item.isCapture true for this row, and the empty MIME type
        // makes it neither image nor video.
        capture.addRow(new Object[]{Item.ITEM_ID_CAPTURE, "Capture", "", 0, 0});
        // The old cursor is closed before the new one reaches the listener;
        // BaseRecycleCursorAdapter counts a closed cursor as zero rows.
        closeCursor();
        // A null query result still yields the capture row on its own.
        mCursor = items == null ? capture : new MergeCursor(new Cursor[]{capture, items});
        mListener.onLoadFinished(mCursor);
    }

    private void closeCursor() {
        if (mCursor != null) {
            mCursor.close();
            mCursor = null;
        }
    }

    public void onDestroy() {
        if (mListener != null) {
            mListener.onLoaderReset();
        }
        closeCursor();
        // With the listener cleared, later load calls return early.
        mListener = null;
    }
}
