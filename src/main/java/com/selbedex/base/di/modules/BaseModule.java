/*
 * Dagger module that holds the Application passed to its constructor and provides that same
 * instance as a singleton binding.
 */
package com.selbedex.base.di.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class BaseModule {
    Application application;

    public BaseModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
