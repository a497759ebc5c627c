/*
 * Runs EditorActivity.getAudio only while RECORD_AUDIO is held: getAudioWithCheck calls it at once
 * if granted, else asks the system with request code 6. The activity must pass its permission
 * result to onRequestPermissionsResult, which calls getAudio if the grant succeeded.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EditorActivityPermissionsDispatcher {
  private static final int REQUEST_GETAUDIO = 6;

  private static final String[] PERMISSION_GETAUDIO = new String[]{"android.permission.RECORD_AUDIO"};

  private EditorActivityPermissionsDispatcher() {
  }

  static void getAudioWithCheck(EditorActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETAUDIO)) {
      target.getAudio();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETAUDIO, REQUEST_GETAUDIO);
    }
  }

  static void onRequestPermissionsResult(EditorActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETAUDIO:
        // With a target SDK below 23 the permission is not granted at runtime, so a result while
        // it is still missing returns without calling getAudio.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETAUDIO)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getAudio();
        }
        break;
      default:
        break;
    }
  }
}
