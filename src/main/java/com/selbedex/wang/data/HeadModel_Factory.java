package com.selbedex.wang.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory; each get() builds a fresh HeadModel, scoping is applied by the component.
 */
public final class HeadModel_Factory implements Factory<HeadModel> {
  /**
   * Only the provider is held. A Retrofit instance is requested from it on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public HeadModel_Factory(Provider<Retrofit> retrofitProvider) {  
    // Runs only with assertions enabled, which Android normally leaves off.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeadModel get() {  
    // The Retrofit instance is fetched on every get(), not once at construction.
    return new HeadModel(retrofitProvider.get());
  }

  /**
   * Static entry point, identical to calling the constructor directly.
   */
  public static Factory<HeadModel> create(Provider<Retrofit> retrofitProvider) {  
    return new HeadModel_Factory(retrofitProvider);
  }
}
