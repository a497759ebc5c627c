/*
 * Holds the settings view given at construction and exposes it to the component, along with a
 * presenter built around that same view.
 */
package com.obderix.wangwangprofile.setting.di;

import com.obderix.wangwangprofile.setting.SystemSettingContract;
import com.obderix.wangwangprofile.setting.SystemSettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemSettingModule {
    SystemSettingContract.View view;

    public SystemSettingModule(SystemSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public SystemSettingContract.View provideView(){return view;}

    /**
     * Each call returns a new presenter bound to the stored view.
     */
    @Provides
    public SystemSettingContract.Presenter providePresenter(){return new SystemSettingPresenter(view);}
}
