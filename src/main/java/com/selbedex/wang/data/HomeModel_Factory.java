package com.selbedex.wang.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory; each get() builds a fresh HomeModel, scoping is applied by the component.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  /**
   * Only the provider is held. Each get() asks it for a Retrofit instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeModel_Factory(Provider<Retrofit> retrofitProvider) {  
    // Runs only with assertions enabled, which Android normally leaves off.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeModel get() {  
    // The Retrofit instance is fetched on every get(), not once at construction.
    return new HomeModel(retrofitProvider.get());
  }

  /**
   * Static entry point, identical to calling the constructor directly.
   */
  public static Factory<HomeModel> create(Provider<Retrofit> retrofitProvider) {  
    return new HomeModel_Factory(retrofitProvider);
  }
}
