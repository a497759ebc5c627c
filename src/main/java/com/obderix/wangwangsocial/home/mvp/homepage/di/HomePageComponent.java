/*
 * Declares the single injection point for HomePageFragment, backed by HomePageModule.
 */
package com.obderix.wangwangsocial.home.mvp.homepage.di;

import com.obderix.wangwangsocial.home.mvp.homepage.HomePageFragment;

import dagger.Component;

@Component(modules = HomePageModule.class)
public interface HomePageComponent {
    void inject(HomePageFragment fragment);
}
