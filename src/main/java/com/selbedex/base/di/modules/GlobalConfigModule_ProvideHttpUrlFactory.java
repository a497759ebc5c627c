/*
 * Factory that obtains the HttpUrl by calling provideHttpUrl on the given GlobalConfigModule each
 * time get() runs, and throws NullPointerException if the module returns null. create builds one
 * from a module.
 */
package com.selbedex.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class GlobalConfigModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideHttpUrlFactory(GlobalConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideHttpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideHttpUrlFactory(module);
  }
}
