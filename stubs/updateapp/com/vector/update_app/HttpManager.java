/*
 * Stand-in for update-app's HttpManager: the app's own HTTP client that UpdateAppManager fetches the
 * version information through.
 */
package com.vector.update_app;

import android.support.annotation.NonNull;

import java.util.Map;

public interface HttpManager {

    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
