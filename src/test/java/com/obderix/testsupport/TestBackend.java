package com.obderix.testsupport;

import com.obderix.stub.backend.BackendServer;

/**
 * Starts the backend stand-in on a free loopback port and points every base URL setting of the app at it.
 * Call it before the Application is created (a @BeforeClass of a Robolectric test runs early enough).
 */
public final class TestBackend {
    public static final String[] URL_SETTINGS = {
            "wangwang.v3.url", "wangwang.v15.url", "wangwang.v1.url",
            "wangwang.upload.url", "wangwang.tuling.url", "wangwang.im.url"};

    private TestBackend() {
    }

    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer().start(0);
            for (String key : URL_SETTINGS) {
                System.setProperty(key, server.baseUrl());
            }
            System.setProperty("wangwang.v1.url", server.baseUrl() + com.obderix.stub.backend.V10Api.ROOT);
            System.setProperty("wangwang.v15.url", server.baseUrl() + com.obderix.stub.backend.V15Api.ROOT);
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    /** Stops the server and clears the URL settings, so no later test calls a stopped server. */
    public static void stop(BackendServer server) {
        if (server != null) server.stop();
        for (String key : URL_SETTINGS) {
            System.clearProperty(key);
        }
    }
}
