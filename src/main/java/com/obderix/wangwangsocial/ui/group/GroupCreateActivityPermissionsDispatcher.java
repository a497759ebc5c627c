/*
 * Gates GroupCreateActivity.checkAndStart behind the camera and external-storage permissions.
 * checkAndStartWithCheck calls it at once when both permissions are held, and otherwise requests
 * them with request code 0. The activity forwards the system's answer to
 * onRequestPermissionsResult, which calls checkAndStart if the grant succeeds and permissionDenied
 * if it does not.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GroupCreateActivityPermissionsDispatcher {
  private static final int REQUEST_CHECKANDSTART = 0;

  private static final String[] PERMISSION_CHECKANDSTART = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private GroupCreateActivityPermissionsDispatcher() {
  }

  static void checkAndStartWithCheck(GroupCreateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKANDSTART)) {
      target.checkAndStart();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHECKANDSTART, REQUEST_CHECKANDSTART);
    }
  }

  static void onRequestPermissionsResult(GroupCreateActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHECKANDSTART:
        // For apps targeting an SDK below 23, the held permissions are checked directly instead of
        // relying on grantResults. If either permission is missing, denial is reported at once.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKANDSTART)) {
          target.permissionDenied();
          return;
        }
        // Succeeds only when each entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkAndStart();
        } else {
          target.permissionDenied();
        }
        break;
      // Results for other request codes are ignored.
      default:
        break;
    }
  }
}
