package com.obderix.modulepublish.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garletra.baselib.app.IAppLifecycle;

/**
 * The publish module's application lifecycle: it has nothing to set up at start.
 */
public class PublishLifecycle implements IAppLifecycle {
    /**
     * All three hooks are left empty, so registering this lifecycle starts nothing and holds no
     * state.
     */
    @Override
    public void attachBaseContext(@NonNull Application base, @NonNull Context context) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
