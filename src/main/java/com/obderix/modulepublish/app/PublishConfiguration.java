/*
 * Adds this module's PublishLifecycle to the lifecycle list passed in by the caller.
 */
package com.obderix.modulepublish.app;

import android.content.Context;

import com.garletra.baselib.app.ConfigModule;
import com.garletra.baselib.app.IAppLifecycle;

import java.util.List;

public class PublishConfiguration implements ConfigModule {
    @Override
    public void injectAppLifecycle(Context context, List<IAppLifecycle> lifecycles) {
        lifecycles.add(new PublishLifecycle());
    }
}
