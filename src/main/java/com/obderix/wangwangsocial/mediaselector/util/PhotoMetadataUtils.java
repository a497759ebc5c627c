/*
 * Thin helper that resolves a media-store Uri to a file path by delegating to
 * MediaSelector.getRealFilePath.
 */
package com.obderix.wangwangsocial.mediaselector.util;

import android.content.Context;
import android.net.Uri;

import com.obderix.wangwangsocial.mediaselector.MediaSelector;

/**
 * 媒体文件的信息
 */
public final class PhotoMetadataUtils {

    /**
     * 媒体库 Uri 对应的文件路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        return MediaSelector.getRealFilePath(context, uri);
    }
}
