/*
 * Stand-in for update-app's UpdateCallback: turns the version check's answer into an UpdateAppBean and
 * is told whether a new version exists.
 */
package com.vector.update_app;

public class UpdateCallback {

    protected UpdateAppBean parseJson(String json) {
        return null;
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void noNewApp(String error) {
    }
}
