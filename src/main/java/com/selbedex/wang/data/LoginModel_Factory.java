package com.selbedex.wang.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory; each get() builds a fresh LoginModel, scoping is applied by the component.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  /**
   * Only the provider is held. Each get() asks it for a Retrofit instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoginModel_Factory(Provider<Retrofit> retrofitProvider) {  
    // Runs only with assertions enabled, which Android normally leaves off.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginModel get() {  
    // The Retrofit instance is fetched on every get(), not once at construction.
    return new LoginModel(retrofitProvider.get());
  }

  /**
   * Static entry point, identical to calling the constructor directly.
   */
  public static Factory<LoginModel> create(Provider<Retrofit> retrofitProvider) {  
    return new LoginModel_Factory(retrofitProvider);
  }
}
