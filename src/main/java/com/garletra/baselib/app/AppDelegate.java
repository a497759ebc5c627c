/*
 * Collects IAppLifecycle listeners from the ConfigModules that ManifestParser finds, and forwards
 * each application lifecycle call to them in the order they were added. onCreate first initialises
 * Utils and registers AppManager's activity callbacks, so the listeners run with both in place.
 * onTerminate unregisters the callbacks before calling the listeners.
 */
package com.garletra.baselib.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garletra.baselib.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the application's lifecycle to the IAppLifecycle listeners that the manifest's
 * ConfigModules hand in.
 */
public class AppDelegate implements IAppLifecycle {

    private final List<IAppLifecycle> mAppLifecycles = new ArrayList<>();

    /**
     * Modules are read and asked for listeners once, at construction, which BaseApplication does
     * in attachBaseContext before any call is forwarded.
     */
    public AppDelegate(@NonNull Context context) {
        for (ConfigModule module : new ManifestParser(context).parse()) {
            module.injectAppLifecycle(context, mAppLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Application application, @NonNull Context base) {
        for (IAppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(application, base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        Utils.init(application);
        application.registerActivityLifecycleCallbacks(AppManager.getInstance());
        for (IAppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(AppManager.getInstance());
        for (IAppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }
}
