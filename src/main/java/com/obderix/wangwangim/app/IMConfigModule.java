/*
 * Receives the host's lifecycle list and appends one IMLifecycle to it, so that object gets
 * whatever application callbacks the host forwards through IAppLifecycle.
 */
package com.obderix.wangwangim.app;

import android.content.Context;

import com.garletra.baselib.app.ConfigModule;
import com.garletra.baselib.app.IAppLifecycle;

import java.util.List;

/**
 * IM层声明周期注册类
 * 将 {@link IMLifecycle}注册进入
 */
public class IMConfigModule implements ConfigModule {
    @Override
    public void injectAppLifecycle(Context context, List<IAppLifecycle> lifecycles) {
        lifecycles.add(new IMLifecycle());
    }
}
