/*
 * Adapts AppModule.provideCompositeDisposable() to a Dagger Factory whose get() calls the module
 * on every request and rejects a null result with NullPointerException. DaggerAppComponent uses it
 * without DoubleCheck, so each compositeDisposable() call reaches the module again.
 */
package com.selbedex.wang.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposableFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(AppModule module) {
    return new AppModule_ProvideCompositeDisposableFactory(module);
  }

  /** Proxies {@link AppModule#provideCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideCompositeDisposable(AppModule instance) {
    return instance.provideCompositeDisposable();
  }
}
