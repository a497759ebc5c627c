/*
 * Declares the one injection entry point, backed by LableModule, that fills a LableActivity.
 */
package com.obderix.modulepublish.lable.di;

import com.obderix.modulepublish.lable.LableActivity;

import dagger.Component;

@Component(modules = {LableModule.class})
public interface LableComponent {

    void inject(LableActivity lableActivity);
}
