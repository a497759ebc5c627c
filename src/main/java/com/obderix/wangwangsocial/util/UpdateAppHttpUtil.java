/*
 * Sends a GET with the given parameters added as query pairs through one shared OkHttp client, and
 * hands the body text or an error string to the update library's callback.
 */
package com.obderix.wangwangsocial.util;

import android.support.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client that the update check fetches the version information through (OkHttp).
 */
public class UpdateAppHttpUtil implements HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        // A malformed URL parses to null and is reported at once, before any request.
        if (parsed == null) {
            callBack.onError("bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        // enqueue returns at once; the callbacks run later on OkHttp's own threads, not the main
        // thread.
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    callBack.onResponse(body);
                } else {
                    // A non-2xx answer still has its body read, so the error carries status and
                    // text, e.g. status 404 with body "missing" gives "404 missing".
                    callBack.onError(response.code() + " " + body);
                }
            }
        });
    }
}
