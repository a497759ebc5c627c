/*
 * Wires the password-login screen. The builder must be given a PasswordLoginModule before build,
 * or build throws. initialize then makes a presenter factory from that module and a members
 * injector over the factory. inject passes a PasswordLoginActivity to that injector, which fills
 * in its presenter.
 */
package com.obderix.wangwanglogin.pwdlogin.di;

import com.obderix.wangwanglogin.pwdlogin.PasswordLoginActivity;
import com.obderix.wangwanglogin.pwdlogin.PasswordLoginActivity_MembersInjector;
import com.obderix.wangwanglogin.pwdlogin.PasswordLoginContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPasswordLoginComponent implements PasswordLoginComponent {
  private Provider<PasswordLoginContract.Presenter> providerPresenterProvider;

  private MembersInjector<PasswordLoginActivity> passwordLoginActivityMembersInjector;

  private DaggerPasswordLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory keeps no cache, so each get asks the module again and receives a new presenter
    // built around the module's view.
    this.providerPresenterProvider =
        PasswordLoginModule_ProviderPresenterFactory.create(builder.passwordLoginModule);

    this.passwordLoginActivityMembersInjector =
        PasswordLoginActivity_MembersInjector.create(providerPresenterProvider);
  }

  @Override
  public void inject(PasswordLoginActivity activity) {
    passwordLoginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PasswordLoginModule passwordLoginModule;

    private Builder() {}

    public PasswordLoginComponent build() {
      // The setter already rejects null, so a module that was never set is the only way to reach
      // this exception.
      if (passwordLoginModule == null) {
        throw new IllegalStateException(
            PasswordLoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordLoginComponent(this);
    }

    public Builder passwordLoginModule(PasswordLoginModule passwordLoginModule) {
      this.passwordLoginModule = Preconditions.checkNotNull(passwordLoginModule);
      return this;
    }
  }
}
