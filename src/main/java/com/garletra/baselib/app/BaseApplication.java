/*
 * Hands the application's lifecycle to an AppDelegate built in attachBaseContext, the earliest of
 * these callbacks, so it exists before onCreate and onTerminate use it.
 */
package com.garletra.baselib.app;

import android.content.Context;
import android.app.Application;

/**
 * The application: hands its lifecycle to AppDelegate, which runs the modules' listeners.
 */
public class BaseApplication extends Application {

    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppDelegate = new AppDelegate(base);
        mAppDelegate.attachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }
}
