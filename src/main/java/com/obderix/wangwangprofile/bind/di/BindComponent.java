/*
 * Dagger component that fills a BindListActivity's injected members from BindModule.
 */
package com.obderix.wangwangprofile.bind.di;

import com.obderix.wangwangprofile.bind.BindListActivity;

import dagger.Component;

@Component(modules = BindModule.class)
public interface BindComponent {

    void inject(BindListActivity activity);
}
