/*
 * Shared album constants: default pick count and grid columns, request and call codes, a
 * cropped-file name prefix, an intent extra key, and the all-images group name.
 */
package com.bramerel.album.utils;

public class AlbumConfig {
    //默认的选择图片张数
    public static final int DEFAULT_SELECT_SIZE = 9;
    //默认的选择图片列数
    public static final int DEFAULT_SPAN_COUNT = 3;


    public static final int ALBUM_REQUEST_CODE = 0x4458;
    public static final int CALL_CAMERA = 0x17;
    public static final int CALL_CROP = 0x18;
    public static final int CALL_SELECT = 0x19;
    public static final String CACHE_FILE_ROOT_NAME = "img_cropped_";
    public static final String EXTRA_ALBUM_SELECT = "extra_select";
    public static final String ALL_PHOTOS = "All Photos";

}
