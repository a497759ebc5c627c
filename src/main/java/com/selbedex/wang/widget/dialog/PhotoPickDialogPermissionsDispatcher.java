/*
 * Runs getPhoto only when the camera and both storage permissions are held. It calls getPhoto at
 * once if they already are; otherwise it requests them through the fragment and later routes the
 * answer to getPhoto or onDenied.
 */
package com.selbedex.wang.widget.dialog;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class PhotoPickDialogPermissionsDispatcher {

  private static final int REQUEST_GETPHOTO = 2;

  private static final String[] PERMISSION_GETPHOTO = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private PhotoPickDialogPermissionsDispatcher() {
  }

  static void getPhotoWithCheck(final PhotoPickDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHOTO)) {
      target.getPhoto();
    } else {
      target.requestPermissions(PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
    }
  }

  static void onRequestPermissionsResult(final PhotoPickDialog target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHOTO:
        // For apps targeting below API 23 the grant results are not relied on: the held
        // permissions are checked again, and any missing one counts as a denial.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHOTO)) {
          target.onDenied();
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getPhoto();
        } else {
          target.onDenied();
        }
        break;
      default:
        break;
    }
  }
}
