/*
 * Scans the device's image store on a background thread and groups the JPEG and PNG paths it finds
 * by the name of their parent folder. Every existing file is also collected under the ALL_PHOTOS
 * group. When the scan ends, the grouped map and the ordered group names are posted to the main
 * thread and published as an AlbumLoadOkEvent through RxBusHelper, so callers get results by
 * subscribing to that event, not from getPhotos. getPhotoUri separately maps a file path back to a
 * media content Uri.
 */
package com.bramerel.album.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.obderix.base.rx.rxbus.RxBusHelper;
import com.bramerel.album.model.AllGroup;
import com.bramerel.album.utils.event.AlbumLoadOkEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import static com.bramerel.album.utils.AlbumConfig.ALL_PHOTOS;

public class AlbumHelper {
    private Activity activity;
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    //所有图片组
    public HashMap<String, List<String>> groupMap = new LinkedHashMap<>();

    public AlbumHelper(Activity activity) {
        this.activity = activity;
    }

    public void getPhotos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = activity.getContentResolver();
                //只查询jpeg和png的图片
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, "date_added DESC");
                // When the query returns null, no event is posted.
                if (mCursor != null) {
                    final List<String> dirs = new ArrayList<>();
                    // Example: rows /sdcard/DCIM/Camera/a.jpg and then /sdcard/Pictures/b.png give
                    // dirs [ALL_PHOTOS, Camera, Pictures]. ALL_PHOTOS holds both paths, Camera
                    // holds a.jpg and Pictures holds b.png.
                    while (mCursor.moveToNext()) {
                        // 获取图片的全路径
                        String path = mCursor.getString(mCursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));
                        File file = new File(path);
                        if (file.exists()) {
                            //获取图片的父目录
                            String parentPath = file.getParentFile().getName();
                            //所有
                            if (!groupMap.containsKey(ALL_PHOTOS)) {
                                dirs.add(ALL_PHOTOS);
                                List<String> allImage = new ArrayList<>();
                                allImage.add(path);
                                groupMap.put(ALL_PHOTOS, allImage);
                            } else {
                                groupMap.get(ALL_PHOTOS).add(path);
                            }

                            if (!groupMap.containsKey(parentPath)) {
                                dirs.add(parentPath);
                                List<String> groupImage = new ArrayList<>();
                                groupImage.add(path);
                                groupMap.put(parentPath, groupImage);
                            } else {
                                List<String> groupImage = groupMap.get(parentPath);
                                groupImage.add(path);
                            }
                        }
                    }
                    mCursor.close();
                    //在主线程发送加载完成事件
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AllGroup allGroup = new AllGroup();
                            allGroup.photoGroup = groupMap;
                            allGroup.groups = dirs;
                            RxBusHelper.post(new AlbumLoadOkEvent(allGroup));
                        }
                    });
                }
            }
        }).start();

    }

    public Uri getPhotoUri(String path) {
        Uri uri = null;
        String filePath = Uri.decode(path);
        ContentResolver cr = activity.getContentResolver();
        StringBuffer buff = new StringBuffer();
        buff.append("(")
                .append(MediaStore.Images.ImageColumns.DATA)
                .append("=?")
                .append(")");
        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns._ID},
                buff.toString(), new String[]{filePath}, null);
        int _id = 0;
        // If several rows match, the id of the last one is kept. With no match, _id stays 0 and
        // null is returned.
        while (cur.moveToNext()) {
            int _idColumn = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            _id = cur.getInt(_idColumn);
        }
        if (_id != 0) {
            uri = Uri.parse("content://media/external/images/media/" + _id);
        }
        cur.close();
        return uri;
    }

}
