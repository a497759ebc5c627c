/*
 * Declares the activity-level injector: it takes shared objects from an AppComponent and fills the
 * injectable fields of MainActivity and LoginActivity.
 */
package com.selbedex.wang.di.components;

import com.selbedex.base.di.scope.ActivityScope;
import com.selbedex.wang.di.modules.ActivityModule;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.login.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity activity);

    void inject(LoginActivity activity);
}
