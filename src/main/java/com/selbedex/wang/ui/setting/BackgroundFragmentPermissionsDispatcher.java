/*
 * Gates startAlbum behind the camera permission and two storage permissions. startAlbumWithCheck
 * calls it at once when all three are held, and otherwise requests them with code 1. The fragment
 * forwards the permission result here, and startAlbum runs only if the code matches and every
 * grant result passes.
 */
package com.selbedex.wang.ui.setting;

import permissions.dispatcher.PermissionUtils;

final class BackgroundFragmentPermissionsDispatcher {
  private static final int REQUEST_STARTALBUM = 1;

  private static final String[] PERMISSION_STARTALBUM = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private BackgroundFragmentPermissionsDispatcher() {
  }

  static void startAlbumWithCheck(BackgroundFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTALBUM)) {
      target.startAlbum();
    } else {
      target.requestPermissions(PERMISSION_STARTALBUM, REQUEST_STARTALBUM);
    }
  }

  static void onRequestPermissionsResult(BackgroundFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTALBUM:
      // When the target SDK is below 23 and the permissions are still missing, the album stays
      // closed whatever grantResults says.
      if (!(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTALBUM)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.startAlbum();
        }
      break;
      default:
      break;
    }
  }
}
