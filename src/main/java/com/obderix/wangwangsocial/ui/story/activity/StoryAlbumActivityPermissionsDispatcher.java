/*
 * Checks and requests camera permission for StoryAlbumActivity and calls its gotoCamera once
 * permission is available. That happens either right away or from the permission result forwarded
 * by the activity.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoryAlbumActivityPermissionsDispatcher {
  /**
   * Request code that ties the permission result back to the camera request in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_GOTOCAMERA = 13;

  private static final String[] PERMISSION_GOTOCAMERA = new String[] {"android.permission.CAMERA"};

  private StoryAlbumActivityPermissionsDispatcher() {
  }

  static void gotoCameraWithCheck(StoryAlbumActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERA)) {
      target.gotoCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERA, REQUEST_GOTOCAMERA);
    }
  }

  static void onRequestPermissionsResult(StoryAlbumActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERA:
      // With a target SDK below 23, the grant results are not relied on alone: if the permission
      // is still not held, the result is ignored.
      if (PermissionUtils.getTargetSdkVersion(target)<23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERA)) {
          return;
      }
      // gotoCamera runs only when every requested permission was granted; a denial does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.gotoCamera();
      }
      break;
      default:
      break;
    }
  }
}
