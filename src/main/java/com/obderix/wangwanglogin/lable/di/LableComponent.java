/*
 * Dagger component declaration using LableModule, with one inject entry point for LableActivity.
 */
package com.obderix.wangwanglogin.lable.di;

import com.obderix.wangwanglogin.lable.LableActivity;

import dagger.Component;

@Component(modules = LableModule.class)
public interface LableComponent {

    void inject(LableActivity lableActivity);
}
