/*
 * Builds the login screen's injection graph. A Builder takes a LoginModule and build() creates the
 * component. initialize() chains the module's presenter factory into LoginActivity's member
 * injector, and inject() applies that injector to an activity.
 */
package com.obderix.wangwanglogin.login.di;

import com.obderix.wangwanglogin.login.LoginActivity;
import com.obderix.wangwanglogin.login.LoginActivity_MembersInjector;
import com.obderix.wangwanglogin.login.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.Presenter> providePresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory calls the module on every get(), so each injection gets a new presenter.
    this.providePresenterProvider =
        LoginModule_ProvidePresenterFactory.create(builder.loginModule);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {
    }

    public LoginComponent build() {
      // A module is required, so build() fails here instead of producing a component whose factory
      // has no module.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
