/*
 * Guards DressUPActivity.skinCopy behind the two storage permissions. skinCopyWithCheck either
 * runs it directly or starts a request under REQUEST_SKINCOPY. onRequestPermissionsResult then
 * sends the result to skinCopy, noPer or isNever.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DressUPActivityPermissionsDispatcher {
    /**
     * Only this code is handled in onRequestPermissionsResult; any other request code is ignored.
     */
    private static final int REQUEST_SKINCOPY = 3;

    private static final String[] PERMISSION_SKINCOPY = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    private DressUPActivityPermissionsDispatcher() {
    }

    static void skinCopyWithCheck(DressUPActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SKINCOPY)) {
            target.skinCopy();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SKINCOPY, REQUEST_SKINCOPY);
        }
    }

    static void onRequestPermissionsResult(DressUPActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SKINCOPY:
                // Below target SDK 23, grantResults cannot be relied on, so the real permission
                // state is checked again.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SKINCOPY)){
                    target.noPer();
                }else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.skinCopy();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SKINCOPY)) {
                    target.isNever();
                }else {
                    target.noPer();
                }
                break;
            default:
                break;
        }
    }
}
