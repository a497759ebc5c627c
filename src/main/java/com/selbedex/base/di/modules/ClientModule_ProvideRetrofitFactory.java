/*
 * Factory for the Retrofit from ClientModule.provideRetrofit. Each get() first pulls an
 * OkHttpClient and then an HttpUrl from the two providers, passes them to the module method, and
 * rejects a null result with NullPointerException. Whether the providers return shared instances
 * depends on what is passed in.
 */
package com.selbedex.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public ClientModule_ProvideRetrofitFactory(
      ClientModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument shows up
    // later, when get() is called.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), httpUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ClientModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, clientProvider, httpUrlProvider);
  }

  /** Proxies {@link ClientModule#provideRetrofit(OkHttpClient, HttpUrl)}. */
  public static Retrofit proxyProvideRetrofit(
      ClientModule instance, OkHttpClient client, HttpUrl httpUrl) {
    // No null check here, unlike get().
    return instance.provideRetrofit(client, httpUrl);
  }
}
