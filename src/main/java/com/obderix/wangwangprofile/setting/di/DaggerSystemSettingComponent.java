/*
 * Builds the object graph that gives SystemSettingActivity its presenter. Builder collects a
 * SystemSettingModule, build() checks that it is set, the constructor wires a presenter provider
 * from that module into a members injector, and inject() passes an activity to that injector. The
 * module must be supplied before build(), and inject() works only on a built component.
 */
package com.obderix.wangwangprofile.setting.di;

import com.obderix.wangwangprofile.setting.SystemSettingActivity;
import com.obderix.wangwangprofile.setting.SystemSettingActivity_MembersInjector;
import com.obderix.wangwangprofile.setting.SystemSettingContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSystemSettingComponent implements SystemSettingComponent {
  private Provider<SystemSettingContract.Presenter> providePresenterProvider;

  private MembersInjector<SystemSettingActivity> systemSettingActivityMembersInjector;

  private DaggerSystemSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the members injector is created from the presenter provider, so the
   * provider must exist first.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        SystemSettingModule_ProvidePresenterFactory.create(builder.systemSettingModule);

    this.systemSettingActivityMembersInjector =
        SystemSettingActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SystemSettingActivity activity) {
    systemSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SystemSettingModule systemSettingModule;

    private Builder() {}

    public SystemSettingComponent build() {
      // The module is required rather than defaulted because SystemSettingModule has no
      // no-argument constructor; it needs a view.
      if (systemSettingModule == null) {
        throw new IllegalStateException(SystemSettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemSettingComponent(this);
    }

    public Builder systemSettingModule(SystemSettingModule systemSettingModule) {
      this.systemSettingModule = Preconditions.checkNotNull(systemSettingModule);
      return this;
    }
  }
}
