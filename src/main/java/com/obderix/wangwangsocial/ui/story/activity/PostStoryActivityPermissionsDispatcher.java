/*
 * Runs three activity actions only once their runtime permissions are held. Each WithCheck method
 * calls its action at once when every permission in its set is granted; otherwise it asks the
 * system for them under its own request code. The activity has to pass its permission-result
 * callback to onRequestPermissionsResult. That method maps the code back to the action and runs it
 * only on a full grant, and a denial does nothing.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PostStoryActivityPermissionsDispatcher {
    /**
     * Request codes 7 to 9 identify which action a result belongs to. They must not clash with
     * other codes the activity handles in the same callback.
     */
    private static final int REQUEST_GOTOWITH = 7;

    private static final String[] PERMISSION_GOTOWITH = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_GOTOLOCATION = 8;

    /**
     * Same permission set as PERMISSION_GOTOWITH, but with a separate request code, so the
     * callback knows whether to resume gotoLocation or gotoWith.
     */
    private static final String[] PERMISSION_GOTOLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_GOTOVOICE = 9;

    private static final String[] PERMISSION_GOTOVOICE = new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static-only helper that is never instantiated.
     */
    private PostStoryActivityPermissionsDispatcher() {
    }

    static void gotoWithWithCheck(PostStoryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOWITH)) {
            target.gotoWith();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOWITH, REQUEST_GOTOWITH);
        }
    }

    static void gotoLocationWithCheck(PostStoryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOLOCATION)) {
            target.gotoLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOLOCATION, REQUEST_GOTOLOCATION);
        }
    }

    static void gotoVoiceWithCheck(PostStoryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOVOICE)) {
            target.gotoVoice();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOVOICE, REQUEST_GOTOVOICE);
        }
    }

    static void onRequestPermissionsResult(PostStoryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOWITH:
                // For apps targeting below M, a fresh hasSelfPermissions check must also pass.
                // From M up, only grantResults decides, and every entry must be granted. Example:
                // with target SDK 22, all entries granted but the check failing, gotoWith is
                // skipped.
                if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOWITH)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.gotoWith();
                }
                break;
            case REQUEST_GOTOLOCATION:
                if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOLOCATION)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.gotoLocation();
                }
                break;
            case REQUEST_GOTOVOICE:
                if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOVOICE)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.gotoVoice();
                }
                break;
            // Unknown request codes have no effect here.
            default:
                break;
        }
    }
}
