/*
 * Dagger component that fills BindPhoneActivity's injected fields from BindPhoneModule.
 */
package com.obderix.wangwanglogin.bind.di;

import com.obderix.wangwanglogin.bind.BindPhoneActivity;

import dagger.Component;

@Component(modules = {BindPhoneModule.class})
public interface BindPhoneComponent {

  void inject(BindPhoneActivity bindPhoneActivity);
}
