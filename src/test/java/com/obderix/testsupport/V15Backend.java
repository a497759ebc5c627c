package com.obderix.testsupport;

import com.obderix.stub.backend.BackendServer;

/**
 * The backend stand-in for the v1.5 tests: started once per test JVM on a loopback port, and named to the app
 * through {@code wangwang.v15.url} (read when the app builds its Retrofit).
 */
public final class V15Backend {

    private V15Backend() {
    }

    public static synchronized String url() throws Exception {
        String url = System.getProperty("wangwang.v15.url");
        if (url == null) {
            url = new BackendServer().start(0).baseUrl();
            System.setProperty("wangwang.v15.url", url);
        }
        return url;
    }
}
