/*
 * Checks the two location permissions before calling NewMainActivity.check(), and asks the system
 * for them when they are missing. The answer then reaches onRequestPermissionsResult, which calls
 * check() only once every permission has been granted.
 */
package com.obderix.wangwangsocial.ui.home;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NewMainActivityPermissionsDispatcher {
    private static final int REQUEST_CHECK = 2;

    private static final String[] PERMISSION_CHECK = new String[]{ "android.permission.ACCESS_FINE_LOCATION",  "android.permission.ACCESS_COARSE_LOCATION"};

    private NewMainActivityPermissionsDispatcher() {
    }

    static void checkWithCheck(NewMainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECK)) {
            target.check();
        } else {
            // The literal 2 equals REQUEST_CHECK, and onRequestPermissionsResult matches it in its
            // case label.
            ActivityCompat.requestPermissions(target, PERMISSION_CHECK, 2);
        }
    }

    static void onRequestPermissionsResult(NewMainActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
        case 2:
            // Skips check() when grantResults contains a denial, or when the app targets an SDK
            // below 23 and still lacks the permissions.
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECK) || !PermissionUtils.verifyPermissions(grantResults)) {
                break;
            }

            target.check();
        default:
        }
    }
}
