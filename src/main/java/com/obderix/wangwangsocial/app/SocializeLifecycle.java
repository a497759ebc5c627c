/*
 * Application lifecycle hook that does its only work in onCreate, where it hands the Application
 * to SocializeUtil.init; the base-context and terminate callbacks do nothing.
 */
package com.obderix.wangwangsocial.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garletra.baselib.app.IAppLifecycle;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;

public class SocializeLifecycle implements IAppLifecycle {
    @Override
    public void onCreate(@NonNull Application application) {
        SocializeUtil.init(application);
    }

    @Override
    public void attachBaseContext(@NonNull Application base, @NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
