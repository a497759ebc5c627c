/*
 * Builds the object graph that gives a LableActivity its presenter. A Builder must receive a
 * LableModule before build(). initialize() then wraps the module's providePresenter method in a
 * provider and hands that provider to LableActivity's members injector. inject() just runs that
 * injector on the activity.
 */
package com.obderix.modulepublish.lable.di;

import com.obderix.modulepublish.lable.LableActivity;
import com.obderix.modulepublish.lable.LableActivity_MembersInjector;
import com.obderix.modulepublish.lable.LableContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLableComponent implements LableComponent {
  private Provider<LableContract.Presenter> providePresenterProvider;

  private MembersInjector<LableActivity> lableActivityMembersInjector;

  private DaggerLableComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providePresenterProvider = LableModule_ProvidePresenterFactory.create(builder.lableModule);
    this.lableActivityMembersInjector =
        LableActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(LableActivity lableActivity) {
    lableActivityMembersInjector.injectMembers(lableActivity);
  }

  public static final class Builder {
    private LableModule lableModule;

    private Builder() {}

    public LableComponent build() {
      // This rejects a builder whose setter was never called. The setter's own null check catches
      // an explicit null earlier.
      if (lableModule == null) {
        throw new IllegalStateException(LableModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLableComponent(this);
    }

    public Builder lableModule(LableModule lableModule) {
      this.lableModule = Preconditions.checkNotNull(lableModule);
      return this;
    }
  }
}
