/*
 * Opens the media module's picture and video pickers, the picture preview and the video player
 * through ARouter. The public pick methods fill in fixed presets and pass them to forPhotoSelect
 * or forVideoSelect. Those two first ask RxPermissions for READ_EXTERNAL_STORAGE and navigate only
 * once it is granted, using the Activity so a result can come back under requestCode. Preview and
 * playback navigate straight away without a permission request. The NAME_ constants are the extra
 * keys shared with the receiving screens.
 */
package com.obderix.wangwangsocial.commonservice.router.mediaselector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garletra.baselib.ui.IBaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * MediaSelector模块的路由
 */

public final class MediaSelectorHelper {

  /**
   * Intent extra keys shared with the media screens; both sides should refer to these constants so
   * the strings match exactly.
   */
  public static final String NAME_FILE_PATH = "NAME_FILE_PATH";
  public static final String NAME_URI = "NAME_URI";
  public static final String NAME_FILE_PATH_LIST = "NAME_FILE_PATH_LIST";

  public static final String NAME_SPAN_COUNT = "NAME_SPAN_COUNT ";
  public static final String NAME_MAX_SELECTION = "NAME_MAX_SELECTION";
  public static final String NAME_IS_AVATAR = "NAME_IS_AVATAR";
  public static final String NAME_IS_PUBLISH = "NAME_IS_PUBLISH";

  public static final String NAME_VIDEO_DURATION = "NAME_VIDEO_DURATION";
  public static final String NAME_VIDEO_THUMBNAIL = "NAME_VIDEO_THUMBNAIL";
  public static final String NAME_VIDEO_SIZE = "NAME_VIDEO_SIZE";

  public static final String NAME_INDEX = "NAME_INDEX";

  public static void forPhotoResult(Activity activity, int requestCode, ArrayList<String> paths,
      int maxSelection) {
    // Uses a grid of 3 columns, the caller's preselected paths and limit, and turns off both
    // avatar and publish mode.
    forPhotoSelect(activity, requestCode, 3, paths, maxSelection, false, false);
  }

  public static void forAvatarResult(Activity activity, int requestCode) {
    // Avatar mode allows a single selection, with limit 1 and no preselected paths.
    forPhotoSelect(activity, requestCode, 3, null, 1, true, false);
  }

  public static void forPhotoPublish(Activity activity) {
    // Publish mode allows up to 9 pictures, with request code 0.
    forPhotoSelect(activity, 0, 3, null, 9, false, true);
  }

  private static void forPhotoSelect(Activity activity, int requestCode, int spanCount,
      ArrayList<String> paths, int maxSelection, boolean isAvatar, boolean isPublish) {
    // requestEach emits one Permission for each requested permission. If it is granted, the picker
    // opens. If it is permanently denied, with no rationale to show, a toast asks for file
    // read/write access. A plain denial does nothing.
    new RxPermissions(activity).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
        permission -> {
          if (permission.granted) {
            ARouter.getInstance().build(MediaSelectorPath.PATH_MEDIA_PICTURE_SELECT)
                .withStringArrayList(NAME_FILE_PATH_LIST, paths)
                .withInt(NAME_SPAN_COUNT, spanCount)
                .withInt(NAME_MAX_SELECTION, maxSelection)
                .withBoolean(NAME_IS_AVATAR, isAvatar)
                .withBoolean(NAME_IS_PUBLISH, isPublish)
                .navigation(activity, requestCode);
          } else if (!permission.shouldShowRequestPermissionRationale) {
            // The toast only appears when the Activity implements IBaseView; other activities get
            // no feedback.
            if (activity != null && activity instanceof IBaseView) {
              ((IBaseView) activity).toastShort("请打开文件读写权限");
            }
          }
        });
  }

  public static void forVideoResult(Activity activity, int requestCode, String path) {
    // Presets are 3 columns, one video, a duration limit of 3 * 60 = 180 and a size limit of 15 *
    // 1024 * 1024 = 15,728,640, with path passed under NAME_FILE_PATH.
    forVideoSelect(activity, requestCode, 3, null, path, 1, 3 * 60, 15 * 1024 * 1024,
        false);
  }

  public static void forVideoPublish(Activity activity) {
    forVideoSelect(activity, 0, 3, null, null, 1, 3 * 60, 15 * 1024 * 1024, true);
  }

  private static void forVideoSelect(Activity activity, int requestCode, int spanCount,
      ArrayList<String> paths,
      String path, int maxSelection,
      long duration, long videoSize, boolean isPublish) {
    new RxPermissions(activity).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
        permission -> {
          if (permission.granted) {
            ARouter.getInstance().build(MediaSelectorPath.PATH_MEDIA_VIDEO_SELECT)
                .withInt(NAME_SPAN_COUNT, spanCount)
                .withStringArrayList(NAME_FILE_PATH, paths)
                .withString(NAME_FILE_PATH, path)
                .withInt(NAME_MAX_SELECTION, maxSelection)
                .withLong(NAME_VIDEO_DURATION, duration)
                .withLong(NAME_VIDEO_SIZE, videoSize)
                .withBoolean(NAME_IS_PUBLISH, isPublish)
                .navigation(activity, requestCode);
          } else if (!permission.shouldShowRequestPermissionRationale) {
            if (activity instanceof IBaseView) {
              ((IBaseView) activity).toastShort("请打开文件读写权限");
            }
          }
        });
  }

  public static void startPicturePreview(Activity activity, int index, String... fileNames) {
    // The varargs are copied into an ArrayList because withStringArrayList takes an ArrayList.
    // Passing no arguments gives an empty list, and selectable is false.
    ArrayList<String> filesName = new ArrayList<>();
    filesName.addAll(Arrays.asList(fileNames));
    startPicturePreview(activity, index, filesName, false);
  }

  public static void startPicturePreview(Activity activity, int index,
      ArrayList<String> fileNames, boolean selectable) {
    ARouter.getInstance().build(MediaSelectorPath.PATH_MEDIA_PICTURE_PREVIEW)
        .withInt(NAME_INDEX, index)
        .withStringArrayList(NAME_FILE_PATH_LIST, fileNames)
        .withBoolean("selectable", selectable)
        .navigation(activity);
  }

  public static void startVideoPlay(Context context, String path) {
    // Passes the path under the literal key "url" rather than a NAME_ constant.
    ARouter.getInstance().build(MediaSelectorPath.PATH_MEDIA_VIDEO_PREVIEW).withString("url", path)
        .navigation(context);
  }
}
