/*
 * Builds the profile screen's dependency graph. The Builder collects a required ProfileModule, and
 * build() creates the component. initialize() turns that module into a presenter provider and
 * wraps the provider in a members injector. inject(ProfileActivity) then hands the activity to
 * that injector so its presenter gets set.
 */
package com.obderix.wangwangprofile.profile.di;

import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangprofile.profile.ProfileActivity_MembersInjector;
import com.obderix.wangwangprofile.profile.ProfileContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<ProfileContract.Presenter> providePresenterProvider;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory reads the module stored on the builder. build() has already rejected a builder
    // whose module was never set, so a module is always present here.
    this.providePresenterProvider = ProfileModule_ProvidePresenterFactory.create(builder.profileModule);

    // Uses providePresenterProvider, so this must stay after the line above.
    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ProfileActivity activity) {
    profileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {}

    public ProfileComponent build() {
      // profileModule(...) already rejects a null argument; this check covers the case where the
      // setter was never called.
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }
  }
}
