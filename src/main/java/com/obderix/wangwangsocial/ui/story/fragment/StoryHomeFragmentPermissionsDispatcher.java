/*
 * Checks the storage permission before StoryHomeFragment opens the album. When the permission is
 * missing, it requests it under request code 14 and opens the album once the grant arrives.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import permissions.dispatcher.PermissionUtils;

final class StoryHomeFragmentPermissionsDispatcher {
  private static final int REQUEST_GOTOSTORYALBUM = 14;

  private static final String[] PERMISSION_GOTOSTORYALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private StoryHomeFragmentPermissionsDispatcher() {
  }

  static void gotoStoryAlbumWithCheck(StoryHomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOSTORYALBUM)) {
      target.gotoStoryAlbum();
    } else {
      // The answer comes back through the fragment's onRequestPermissionsResult, which forwards it
      // here.
      target.requestPermissions(PERMISSION_GOTOSTORYALBUM, REQUEST_GOTOSTORYALBUM);
    }
  }

  static void onRequestPermissionsResult(StoryHomeFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOSTORYALBUM:
        // Proceeds only when every result is granted; on target SDK below 23 it also requires the
        // permission to be actually held.
        if (!(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOSTORYALBUM)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.gotoStoryAlbum();
        }
        break;
      default:
        break;
    }
  }
}
