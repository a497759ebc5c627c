/*
 * Holds the activity passed to its constructor and offers it as an ActivityScope binding;
 * DaggerActivityComponent's builder accepts this module but never reads it.
 */
package com.selbedex.wang.di.modules;

import android.app.Activity;

import com.selbedex.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }
}
