/*
 * Runs MainActivity.check() only when both location permissions are held, and asks for them first
 * with request code 1 when they are not.
 */
package com.obderix.wangwangsocial.ui.home;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

// @formatter:off
final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_CHECK = 1;

  private static final String[] PERMISSION_CHECK = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private MainActivityPermissionsDispatcher() {
  }

  static void checkWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECK)) {
      target.check();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHECK, REQUEST_CHECK);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHECK:
        // Runs check() only when every grant result is granted. It skips the call when the app
        // targets a level below API 23 but still lacks the permissions.
        if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECK)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.check();
        }
        break;
      default:
        break;
    }
  }
}
