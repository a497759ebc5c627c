package com.selbedex.wang.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory; each get() builds a fresh GroupModel, scoping is applied by the component.
 */
public final class GroupModel_Factory implements Factory<GroupModel> {
  /**
   * A Provider is held rather than a Retrofit, so the factory takes no instance until get() is
   * called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupModel_Factory(Provider<Retrofit> retrofitProvider) {  
    // Runs only with assertions enabled, which Android normally leaves off.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupModel get() {  
    // The Retrofit instance is fetched on every get(), not once at construction.
    return new GroupModel(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it returns the factory through its Factory interface.
   */
  public static Factory<GroupModel> create(Provider<Retrofit> retrofitProvider) {  
    return new GroupModel_Factory(retrofitProvider);
  }
}
