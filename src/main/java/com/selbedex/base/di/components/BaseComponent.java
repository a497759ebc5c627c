/*
 * Dagger component over BaseModule that can inject into a BaseApplication.
 */
package com.selbedex.base.di.components;

import com.selbedex.base.bases.BaseApplication;
import com.selbedex.base.di.modules.BaseModule;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface BaseComponent {

    void inject(BaseApplication application);
}
