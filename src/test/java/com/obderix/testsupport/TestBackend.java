package com.obderix.testsupport;

import com.obderix.stub.backend.BackendServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in on a free loopback port and points every base URL setting of the app at it.
 * Call it before the Application is created. A test class holds it as its rule
 * ({@code @ClassRule public static final TestBackend server = new TestBackend();}): the stand-in runs for the
 * class's tests (get() is the server) and is stopped after them.
 */
public final class TestBackend extends ExternalResource {
    public static final String[] URL_SETTINGS = {
            "wangwang.v3.url", "wangwang.v15.url", "wangwang.v1.url",
            "wangwang.upload.url", "wangwang.tuling.url", "wangwang.im.url"};

    private BackendServer server;

    @Override
    protected void before() {
        // As a @ClassRule this runs once per test class.
        server = start();
    }

    @Override
    protected void after() {
        stop(server);
    }

    /** The server the rule started. */
    public BackendServer get() {
        return server;
    }

    public static BackendServer start() {
        try {
            // Port 0 lets the system pick a free port.
            BackendServer server = new BackendServer().start(0);
            for (String key : URL_SETTINGS) {
                // Every setting first gets the bare base URL. The v1 and v15 settings are then
                // overwritten with their API roots, so this loop must stay before them.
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
        // server is null when start failed in before(). The settings are cleared even then.
        if (server != null) server.stop();
        for (String key : URL_SETTINGS) {
            System.clearProperty(key);
        }
    }
}
