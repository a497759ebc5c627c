/*
 * Dagger factory whose get builds a new UserModel on each call, taking the Retrofit from the
 * provider at that moment; it does no caching itself.
 */
package com.selbedex.wang.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModel_Factory(Provider<Retrofit> retrofitProvider) {  
    // Runs only when JVM assertions are enabled; otherwise a null provider fails later, in get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserModel get() {  
    return new UserModel(retrofitProvider.get());
  }

  public static Factory<UserModel> create(Provider<Retrofit> retrofitProvider) {  
    return new UserModel_Factory(retrofitProvider);
  }
}
