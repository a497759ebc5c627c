/*
 * ARouter route strings for the media module's picture select, picture preview, video select and
 * video preview screens.
 */
package com.obderix.wangwangsocial.commonservice.router.mediaselector;

public interface MediaSelectorPath {
  /**
   * Equals the /MEDIA/ first segment of each path below, which is ARouter's default group.
   */
  String GROUP = "MEDIA";
  /**
   * 照片选择
   */
  String PATH_MEDIA_PICTURE_SELECT = "/MEDIA/PICTURE_SELECT";
  /**
   * 照片预览
   */
  String PATH_MEDIA_PICTURE_PREVIEW = "/MEDIA/PICTURE_PREVIEW";
  /**
   * 视频选择
   */
  String PATH_MEDIA_VIDEO_SELECT = "/MEDIA/VIDEO_SELECT";
  /**
   * 视频预览
   */
  String PATH_MEDIA_VIDEO_PREVIEW = "/MEDIA/VIDEO_PREVIEW";
}
