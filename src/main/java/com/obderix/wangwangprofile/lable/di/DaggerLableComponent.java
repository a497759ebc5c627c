/*
 * Builds the dependency graph for the label screen: a Builder must receive a LableModule before
 * build(), the constructor wires a presenter provider from that module into a members injector,
 * and inject() uses that injector to fill a LableActivity's fields.
 */
package com.obderix.wangwangprofile.lable.di;

import com.obderix.wangwangprofile.lable.LableActivity;
import com.obderix.wangwangprofile.lable.LableActivity_MembersInjector;
import com.obderix.wangwangprofile.lable.LableContract;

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

  /**
   * The presenter provider must exist before the injector is created, because the injector is
   * created from it.
   */
  private void initialize(final Builder builder) {
    this.providePresenterProvider =
        LableModule_ProvidePresenterFactory.create(builder.lableModule);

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
      // Calling build() without a module fails here rather than later, during injection.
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
