/*
 * Dagger factory for HomePageContracts.Presenter that forwards each get() to
 * HomePageModule.providePresenter.
 */
package com.obderix.wangwangsocial.home.mvp.homepage.di;

import com.obderix.wangwangsocial.home.mvp.homepage.HomePageContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageModule_ProvidePresenterFactory implements Factory<HomePageContracts.Presenter> {
  private final HomePageModule module;

  public HomePageModule_ProvidePresenterFactory(HomePageModule module) {
    this.module = module;
  }

  @Override
  public HomePageContracts.Presenter get() {
    // A null from the module is rejected here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContracts.Presenter> create(HomePageModule module) {
    return new HomePageModule_ProvidePresenterFactory(module);
  }
}
