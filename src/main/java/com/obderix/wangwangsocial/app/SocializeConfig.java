/*
 * Config module that adds one SocializeLifecycle to the lifecycle list it is handed, so that
 * lifecycle's callbacks run alongside the application's own.
 */
package com.obderix.wangwangsocial.app;

import android.content.Context;

import com.garletra.baselib.app.ConfigModule;
import com.garletra.baselib.app.IAppLifecycle;

import java.util.List;

public class SocializeConfig implements ConfigModule {
    @Override
    public void injectAppLifecycle(Context context, List<IAppLifecycle> lifecycles) {
        lifecycles.add(new SocializeLifecycle());
    }
}
