/*
 * Supplies SystemSettingContract presenters for injection. get() delegates to
 * SystemSettingModule.providePresenter on each call, keeps no result, and throws through
 * Preconditions.checkNotNull if the module returns null.
 */
package com.obderix.wangwangprofile.setting.di;

import com.obderix.wangwangprofile.setting.SystemSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemSettingModule_ProvidePresenterFactory implements Factory<SystemSettingContract.Presenter> {
  private final SystemSettingModule module;

  public SystemSettingModule_ProvidePresenterFactory(SystemSettingModule module) {
    this.module = module;
  }

  @Override
  public SystemSettingContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemSettingContract.Presenter> create(SystemSettingModule module) {
    return new SystemSettingModule_ProvidePresenterFactory(module);
  }
}
