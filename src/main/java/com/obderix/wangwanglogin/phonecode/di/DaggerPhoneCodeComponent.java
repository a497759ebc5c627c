/*
 * Builds the injection graph for the phone-code screen. A Builder takes a required
 * PhoneCodeModule, and build() creates the component. Its initialize step places a presenter
 * factory over that module inside the member injector for EnterCodeActivity, and inject() hands
 * the activity to that injector. phoneCodeModule must be called before build(), or build() fails.
 */
package com.obderix.wangwanglogin.phonecode.di;

import com.obderix.wangwanglogin.phonecode.EnterCodeActivity;
import com.obderix.wangwanglogin.phonecode.EnterCodeActivity_MembersInjector;
import com.obderix.wangwanglogin.phonecode.PhoneCodeContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneCodeComponent implements PhoneCodeComponent {
  private Provider<PhoneCodeContract.Presenter> providerPresenterProvider;

  private MembersInjector<EnterCodeActivity> enterCodeActivityMembersInjector;

  private DaggerPhoneCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory keeps the module and calls providerPresenter on each get(), and that method
    // builds a new PhoneCodePresenter on every call.
    this.providerPresenterProvider =
        PhoneCodeModule_ProviderPresenterFactory.create(builder.phoneCodeModule);

    this.enterCodeActivityMembersInjector =
        EnterCodeActivity_MembersInjector.create(providerPresenterProvider);
  }

  @Override
  public void inject(EnterCodeActivity activity) {
    enterCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhoneCodeModule phoneCodeModule;

    private Builder() {}

    public PhoneCodeComponent build() {
      // A missing module fails here with IllegalStateException naming the module class; passing
      // null to phoneCodeModule fails earlier, in checkNotNull.
      if (phoneCodeModule == null) {
        throw new IllegalStateException(
            PhoneCodeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneCodeComponent(this);
    }

    public Builder phoneCodeModule(PhoneCodeModule phoneCodeModule) {
      this.phoneCodeModule = Preconditions.checkNotNull(phoneCodeModule);
      return this;
    }
  }
}
