/*
 * FileProvider subclass that holds the authority string used for camera file sharing.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.v4.content.FileProvider;

/**
 * 用于兼容安卓7.0
 */

public class NougatCameraProvider extends FileProvider {
    public static final String NOUGAT_CAMERA_PROVIDER_AUTHORITY = "com.obderix.wangwangsocial.camera_provider";

}
