/*
 * Declares the injection entry point for LableActivity, backed by LableModule.
 */
package com.obderix.wangwangprofile.lable.di;

import com.obderix.wangwangprofile.lable.LableActivity;

import dagger.Component;

@Component(modules = {LableModule.class})
public interface LableComponent {
    void inject(LableActivity lableActivity);
}
