/*
 * Implements AppComponent by creating one provider per binding in initialize() and answering each
 * provision method with that provider's get(). Every binding except CompositeDisposable is wrapped
 * in DoubleCheck, so the first successful module result is cached and returned to all later
 * callers. Providers feed each other: Retrofit is built from the client and base URL providers,
 * and the image manager from the application and image loader providers. The Builder collects
 * modules, supplies a default ClientModule, and rejects a missing AppModule, GlobalConfigModule or
 * ImageModule.
 */
package com.selbedex.wang.di.components;

import android.app.Application;
import com.selbedex.base.di.modules.ClientModule;
import com.selbedex.base.di.modules.ClientModule_ProvideClientFactory;
import com.selbedex.base.di.modules.ClientModule_ProvideRetrofitFactory;
import com.selbedex.base.di.modules.GlobalConfigModule;
import com.selbedex.base.di.modules.GlobalConfigModule_ProvideHttpUrlFactory;
import com.selbedex.base.di.modules.ImageModule;
import com.selbedex.base.di.modules.ImageModule_ProvideImageLoaderFactory;
import com.selbedex.base.di.modules.ImageModule_ProvideImageManagerFactory;
import com.selbedex.base.image.ImageLoader;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.WWApplication_MembersInjector;
import com.selbedex.wang.di.modules.AppModule;
import com.selbedex.wang.di.modules.AppModule_ProvideApplicationFactory;
import com.selbedex.wang.di.modules.AppModule_ProvideCompositeDisposableFactory;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideHttpUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ImageManager> provideImageManagerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private MembersInjector<WWApplication> wWApplicationMembersInjector;

  private DaggerAppComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck defers each module call to the first get(), so a failing module method surfaces
    // only when that binding is first requested.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideClientProvider =
        DoubleCheck.provider(ClientModule_ProvideClientFactory.create(builder.clientModule));

    this.provideHttpUrlProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideHttpUrlFactory.create(builder.globalConfigModule));

    // Must follow the client and URL providers: the factory receives those fields as they are at
    // this point, and reordering would hand it null.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule, provideClientProvider, provideHttpUrlProvider));

    this.provideImageLoaderProvider =
        DoubleCheck.provider(ImageModule_ProvideImageLoaderFactory.create(builder.imageModule));

    // Likewise depends on the application and image loader providers assigned above.
    this.provideImageManagerProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageManagerFactory.create(
                builder.imageModule, provideApplicationProvider, provideImageLoaderProvider));

    // No DoubleCheck here: every compositeDisposable() call, including those from dependent
    // components, reaches the module method again.
    this.provideCompositeDisposableProvider =
        AppModule_ProvideCompositeDisposableFactory.create(builder.appModule);

    // Reads the same cached Retrofit provider that retrofit() uses, so the application and its
    // callers share one instance.
    this.wWApplicationMembersInjector =
        WWApplication_MembersInjector.create(provideRetrofitProvider);
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public ImageManager imageManager() {
    return provideImageManagerProvider.get();
  }

  @Override
  public CompositeDisposable compositeDisposable() {
    return provideCompositeDisposableProvider.get();
  }

  @Override
  public void inject(WWApplication application) {
    wWApplicationMembersInjector.injectMembers(application);
  }

  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private GlobalConfigModule globalConfigModule;

    private ImageModule imageModule;

    private Builder() {}

    public AppComponent build() {
      // Checks run in field order: with only ClientModule set the error names AppModule; with
      // AppModule set but neither of the last two, it names GlobalConfigModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        // ClientModule alone has a default, a no-argument instance, so calling clientModule() is
        // optional.
        this.clientModule = new ClientModule();
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      if (imageModule == null) {
        throw new IllegalStateException(ImageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
