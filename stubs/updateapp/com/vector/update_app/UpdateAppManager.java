/*
 * Stand-in for update-app's UpdateAppManager (com.vector.update_app): checkNewApp fetches the update
 * address through the app's HttpManager, lets the callback parse the answer, and calls hasNewApp when
 * it names an update; showDialogFragment then shows the version and change log with an update button
 * that hands the apk address to the system to download (a required update can't be put off).
 */
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class UpdateAppManager {

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
    }

    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null || mActivity == null || mHttpManager == null || TextUtils.isEmpty(mUpdateUrl)) {
            Log.e("UpdateAppManager", "activity, httpManager and updateUrl must be set");
            return;
        }
        mHttpManager.asyncGet(mUpdateUrl, new HashMap<String, String>(), new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handle(callback, result);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.noNewApp(error);
                    }
                });
            }
        });
    }

    private void handle(UpdateCallback callback, String result) {
        try {
            mUpdateApp = callback.parseJson(result);
        } catch (RuntimeException e) {
            callback.noNewApp(e.getMessage());
            return;
        }
        if (mUpdateApp != null && mUpdateApp.isUpdate()) {
            callback.hasNewApp(mUpdateApp, this);
        } else {
            callback.noNewApp("no new version");
        }
    }

    /**
     * This stub shows a plain AlertDialog with the version, change log and buttons, unlike
     * update-app, which shows its own update dialog fragment.
     */
    public void showDialogFragment() {
        if (mUpdateApp == null || mActivity.isFinishing()) {
            return;
        }
        final UpdateAppBean bean = mUpdateApp;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("New version " + (bean.getNewVersion() == null ? "" : bean.getNewVersion()))
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(bean);
                    }
                });
        if (!bean.isConstraint()) {
            builder.setNegativeButton("Later", null);
        }
        builder.show();
    }

    /**
     * This stub hands the apk address to another app through an ACTION_VIEW intent, unlike
     * update-app, which downloads the apk itself through the HttpManager and a download service.
     */
    private void download(UpdateAppBean bean) {
        if (TextUtils.isEmpty(bean.getApkFileUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkFileUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("UpdateAppManager", "nothing can download " + bean.getApkFileUrl());
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
