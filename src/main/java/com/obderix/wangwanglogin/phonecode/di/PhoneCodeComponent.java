/*
 * Declares the injector whose one method fills an EnterCodeActivity from PhoneCodeModule.
 */
package com.obderix.wangwanglogin.phonecode.di;

import com.obderix.wangwanglogin.phonecode.EnterCodeActivity;

import dagger.Component;

@Component(modules = {PhoneCodeModule.class})
public interface PhoneCodeComponent {

    void inject(EnterCodeActivity activity);
}
