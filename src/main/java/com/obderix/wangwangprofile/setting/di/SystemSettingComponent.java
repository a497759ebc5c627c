/*
 * Declares the single entry point that fills a SystemSettingActivity's injected members from
 * SystemSettingModule's providers.
 */
package com.obderix.wangwangprofile.setting.di;

import com.obderix.wangwangprofile.setting.SystemSettingActivity;

import dagger.Component;

@Component(modules = SystemSettingModule.class)
public interface SystemSettingComponent {
    void inject(SystemSettingActivity activity);
}
