/*
 * Config module that adds one CommonServiceLifecycle to the lifecycle list it is handed, so its
 * onCreate setup runs with the application's.
 */
package com.obderix.wangwangsocial.commonservice.app;

import android.content.Context;

import com.garletra.baselib.app.ConfigModule;
import com.garletra.baselib.app.IAppLifecycle;

import java.util.List;

public class CommonServiceConfig implements ConfigModule {
    @Override
    public void injectAppLifecycle(Context context, List<IAppLifecycle> lifecycles) {
        lifecycles.add(new CommonServiceLifecycle());
    }
}
