package com.obderix.voice;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the one media cache proxy that story voices and videos are played through.
 */
public class Manager {

    private static final Manager INSTANCE = new Manager();
    private HttpProxyCacheServer proxy;

    public static Manager newInstance() {
        return INSTANCE;
    }

    public synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
