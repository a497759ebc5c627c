/*
 * Dagger component that injects LableActivity. Its builder requires a LableModule, and initialize
 * wires the module's presenter factory into the activity's members injector. inject then fills the
 * activity's presenter through that injector.
 */
package com.obderix.wangwanglogin.lable.di;

import com.obderix.wangwanglogin.lable.LableActivity;
import com.obderix.wangwanglogin.lable.LableActivity_MembersInjector;
import com.obderix.wangwanglogin.lable.LableContract;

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

    // The presenter provider comes from the module's factory and is shared with the members
    // injector below.
    this.providePresenterProvider =
        LableModule_ProvidePresenterFactory.create(builder.lableModule);

    this.lableActivityMembersInjector = LableActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(LableActivity lableActivity) {
    lableActivityMembersInjector.injectMembers(lableActivity);
  }

  public static final class Builder {
    private LableModule lableModule;

    private Builder() {
    }

    public LableComponent build() {
      // build fails if lableModule was never set, since the module is the only source of the
      // presenter.
      if (lableModule == null) {
        throw new IllegalStateException(LableModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerLableComponent(this);
    }

    public Builder lableModule(LableModule lableModule) {
      // A null module is rejected immediately rather than at build time.
      this.lableModule = Preconditions.checkNotNull(lableModule);
      return this;
    }
  }
}
