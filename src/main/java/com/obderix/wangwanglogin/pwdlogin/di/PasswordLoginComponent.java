/*
 * Declares the injection entry point for the password-login activity, backed by
 * PasswordLoginModule.
 */
package com.obderix.wangwanglogin.pwdlogin.di;

import com.obderix.wangwanglogin.pwdlogin.PasswordLoginActivity;

import dagger.Component;

@Component(modules = PasswordLoginModule.class)
public interface PasswordLoginComponent {
    void inject(PasswordLoginActivity activity);
}
