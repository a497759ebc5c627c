/*
 * Builds a photo file path under the WW3 folder of external storage and calls FileUtil.createDir
 * on it before returning it.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import android.os.Environment;

import com.garletra.baselib.util.FileUtil;

public final class WWFileUtils {

    /**
     * 返回一个存储拍照照片的路径
     */
    public static String getTempImageFilepath() {
        String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WW3/" + FileUtil.getPhotoFileName();
        FileUtil.createDir(filepath);
        return filepath;
    }
}
