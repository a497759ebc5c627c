/*
 * Gates three actions of PostStoryLaoYouJiActivity behind runtime permissions: two location
 * actions and one that needs both audio recording and external storage. Each ...WithCheck method
 * runs its action at once if every permission in its array is already held. Otherwise it asks the
 * system, using a request code that belongs to that action alone. The activity must pass its
 * permission result to onRequestPermissionsResult, which maps the code back to the action and runs
 * it only when every requested permission was granted.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PostStoryLaoYouJiActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GOTOWITH = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  /**
   * Request codes 10, 11 and 12 must stay distinct, because onRequestPermissionsResult tells the
   * three actions apart only by this number.
   */
  private static final int REQUEST_GOTOWITH = 10;

  private static final String[] PERMISSION_GOTOLOCATION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_GOTOLOCATION = 11;

  private static final String[] PERMISSION_GOTOVOICE = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_GOTOVOICE = 12;

  private PostStoryLaoYouJiActivityPermissionsDispatcher() {
  }

  static void gotoWithWithCheck(PostStoryLaoYouJiActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOWITH)) {
      target.gotoWith();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOWITH, REQUEST_GOTOWITH);
    }
  }

  static void gotoLocationWithCheck(PostStoryLaoYouJiActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOLOCATION)) {
      target.gotoLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOLOCATION, REQUEST_GOTOLOCATION);
    }
  }

  static void gotoVoiceWithCheck(PostStoryLaoYouJiActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOVOICE)) {
      target.gotoVoice();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOVOICE, REQUEST_GOTOVOICE);
    }
  }

  static void onRequestPermissionsResult(PostStoryLaoYouJiActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOWITH:
        // With a target SDK below 23, permissions are settled at install time, so if they are
        // still missing the callback returns without running the action.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOWITH)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.gotoWith();
        }
        break;
      case REQUEST_GOTOLOCATION:
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOLOCATION)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.gotoLocation();
        }
        break;
      case REQUEST_GOTOVOICE:
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOVOICE)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.gotoVoice();
        }
        break;
      // Codes from other permission requests in the same activity fall through untouched.
      default:
        break;
    }
  }
}
