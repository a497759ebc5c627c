/*
 * Dagger component that injects LoginActivity's members from the bindings in LoginModule.
 */
package com.obderix.wangwanglogin.login.di;

import com.obderix.wangwanglogin.login.LoginActivity;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
