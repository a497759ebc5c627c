package com.garletra.baselib.app;

import android.content.Context;

import java.util.List;

/**
 * Implementations append their lifecycle listeners to the supplied list rather than returning a
 * new one.
 */
public interface ConfigModule {
    /**
     * 将 {@link IAppLifecycle} 加入到这个集合中
     *
     * @param context  上下文
     * @param lifecycles 生命周期监听的集合
     */
    void injectAppLifecycle(Context context, List<IAppLifecycle> lifecycles);
}
