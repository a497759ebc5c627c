package com.garletra.baselib.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Each callback mirrors the Application method of the same name, so listeners can hook app startup
 * and shutdown.
 */
public interface IAppLifecycle {
    /**
     * 对应 {@link Application} 的 attachBaseContext
     * @param application {@link Application}
     * @param base        {@link Application} 的上下文
     */
    void attachBaseContext(@NonNull Application application, @NonNull Context base);

    /**
     * 对应 {@link Application#onCreate()}
     * @param application {@link Application}
     */
    void onCreate(@NonNull Application application);

    /**
     * 对应 {@link Application#onTerminate()}
     * @param application {@link Application}
     */
    void onTerminate(@NonNull Application application);
}
