/*
 * Gates InviteFragment's contacts screen behind the contacts-read and SMS-send permissions. The
 * check method either opens the screen at once or asks the system for both. The fragment must pass
 * the system's answer to onRequestPermissionsResult, which handles only request code 0.
 */
package com.selbedex.wang.ui.group;

import permissions.dispatcher.PermissionUtils;

final class InviteFragmentPermissionsDispatcher {
    private static final int REQUEST_STARTCONTACTSACTIVITY = 0;
    private static final String[] PERMISSION_STARTCONTACTSACTIVITY = new String[]{"android.permission.READ_CONTACTS", "android.permission.SEND_SMS"};

    private InviteFragmentPermissionsDispatcher() {
    }

    static void startContactsActivityWithCheck(InviteFragment target) {
        // The screen opens directly only when both permissions are already held.
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCONTACTSACTIVITY)) {
            target.startContactsActivity();
        } else {
                target.requestPermissions(PERMISSION_STARTCONTACTSACTIVITY, 0);

        }

    }

    static void onRequestPermissionsResult(InviteFragment target, int requestCode, int[] grantResults) {
        switch(requestCode) {
        case 0:
            // For target SDK below 23 the grant array is not relied on: both permissions are
            // checked again, and any missing one counts as denied.
            if(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCONTACTSACTIVITY)) {
                target.onPermissionDenied();
            } else if(PermissionUtils.verifyPermissions(grantResults)) {
                target.startContactsActivity();
            } else {
                target.onPermissionDenied();
            }
        default:
        }
    }
}
