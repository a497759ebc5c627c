/*
 * Implements BindPhoneComponent. The builder must receive a BindPhoneModule. From it, initialize
 * makes a presenter provider and then a members injector over that provider, and inject hands the
 * activity to the injector.
 */
package com.obderix.wangwanglogin.bind.di;

import com.obderix.wangwanglogin.bind.BindPhoneActivity;
import com.obderix.wangwanglogin.bind.BindPhoneActivity_MembersInjector;
import com.obderix.wangwanglogin.bind.BindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private Provider<BindPhoneContract.Presenter> providePresenterProvider;

  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        BindPhoneModule_ProvidePresenterFactory.create(builder.bindPhoneModule);

    // Must come after the provider is assigned, because the injector stores that provider when it
    // is created.
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private Builder() {}

    public BindPhoneComponent build() {
      // Building without a module fails at once with an IllegalStateException that names the
      // module class.
      if (bindPhoneModule == null) {
        throw new IllegalStateException(
            BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // A null module is refused here, at the setter, rather than later at build time.
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }
  }
}
