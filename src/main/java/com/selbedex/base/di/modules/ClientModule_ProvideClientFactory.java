/*
 * Factory that hands out the OkHttpClient from ClientModule.provideClient. get() calls that method
 * on every invocation and throws NullPointerException if it returns null.
 */
package com.selbedex.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  public ClientModule_ProvideClientFactory(ClientModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ClientModule module) {
    return new ClientModule_ProvideClientFactory(module);
  }

  /** Proxies {@link ClientModule#provideClient()}. */
  public static OkHttpClient proxyProvideClient(ClientModule instance) {
    // Calls the module method directly, without the null check that get() adds.
    return instance.provideClient();
  }
}
