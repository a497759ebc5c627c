package com.selbedex.wang.di.modules;

import android.app.Application;

import com.selbedex.wang.WWApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

@Module
public class AppModule {

    private WWApplication application;

    /**
     * The WWApplication passed here is the only Application this module hands out.
     */
    public AppModule(WWApplication application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * Unscoped: every request gets its own container, so disposing one screen's subscriptions
     * leaves the others running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
