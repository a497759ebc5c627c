/*
 * Wires the contact screen's presenter into a ContactActivity. The Builder requires a
 * ContactModule, initialize turns that module into a presenter provider and wraps the provider in
 * a members injector, and inject applies that injector to the activity.
 */
package com.obderix.wangwangprofile.contact.di;

import com.obderix.wangwangprofile.contact.ContactActivity;
import com.obderix.wangwangprofile.contact.ContactActivity_MembersInjector;
import com.obderix.wangwangprofile.contact.ContactContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactComponent implements ContactComponent {
  private MembersInjector<ContactActivity> contactActivityMembersInjector;

  private Provider<ContactContract.Presenter> providePresenterProvider;

  private DaggerContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter provider has to exist before the members injector, which takes it as its only
    // argument.
    this.providePresenterProvider =
        ContactModule_ProvidePresenterFactory.create(builder.contactModule);

    this.contactActivityMembersInjector =
        ContactActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ContactActivity activity) {
    contactActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ContactModule contactModule;

    private Builder() {}

    public ContactComponent build() {
      // Fails at build time when no module was supplied, because the presenter cannot be made
      // without the module's view.
      if (contactModule == null) {
        throw new IllegalStateException(ContactModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactComponent(this);
    }

    public Builder contactModule(ContactModule contactModule) {
      // checkNotNull rejects a null module here, so build only sees null when this setter was
      // never called.
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }
  }
}
