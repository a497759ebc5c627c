/*
 * Connects an AddFollowActivity to its presenter. The Builder must be given an AddFollowModule,
 * and build() then constructs the component. initialize makes a presenter provider from that
 * module and passes it to a members injector. inject hands the activity to that injector, so the
 * activity's dependencies come from the module's presenter binding.
 */
package com.obderix.wangwangprofile.addfollow.di;

import com.obderix.wangwangprofile.addfollow.AddFollowActivity;
import com.obderix.wangwangprofile.addfollow.AddFollowActivity_MembersInjector;
import com.obderix.wangwangprofile.addfollow.AddFollowContact;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddFollowComponent implements AddFollowComponent {
  private Provider<AddFollowContact.Presenter> providePresenterProvider;

  private MembersInjector<AddFollowActivity> addFollowActivityMembersInjector;

  private DaggerAddFollowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider is created first because the members injector below takes it as its only source
    // of the presenter.
    this.providePresenterProvider =
        AddFollowModule_ProvidePresenterFactory.create(builder.addFollowModule);

    this.addFollowActivityMembersInjector =
        AddFollowActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(AddFollowActivity addFollowActivity) {
    addFollowActivityMembersInjector.injectMembers(addFollowActivity);
  }

  public static final class Builder {
    private AddFollowModule addFollowModule;

    private Builder() {}

    public AddFollowComponent build() {
      // A missing module fails here with IllegalStateException, before any injection is attempted.
      if (addFollowModule == null) {
        throw new IllegalStateException(AddFollowModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddFollowComponent(this);
    }

    public Builder addFollowModule(AddFollowModule addFollowModule) {
      this.addFollowModule = Preconditions.checkNotNull(addFollowModule);
      return this;
    }
  }
}
