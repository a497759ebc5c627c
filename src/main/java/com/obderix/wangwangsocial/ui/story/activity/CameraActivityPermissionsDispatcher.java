/*
 * Checks camera and storage permissions for CameraActivity: if all three are held it calls
 * startCamera, otherwise it requests them with code 5. The later request result is routed to
 * startCamera or permissionDenied.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CameraActivityPermissionsDispatcher {
  private static final int REQUEST_STARTCAMERA = 5;

  private static final String[] PERMISSION_STARTCAMERA = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CameraActivityPermissionsDispatcher() {
  }

  static void startCameraWithCheck(CameraActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
      target.startCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
    }
  }

  static void onRequestPermissionsResult(CameraActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCAMERA:
        // Below target SDK 23 the grant array is not relied on; a live permission check decides
        // instead.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
          target.permissionDenied();
          break;
        }
        // verifyPermissions needs every entry granted; one refusal leads to permissionDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCamera();
        } else {
          target.permissionDenied();
        }
        break;
      default:
        break;
    }
  }
}
