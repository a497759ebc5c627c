/*
 * Wires a presenter into PublishActivity. The Builder must be given a PublishModule before
 * build(). initialize then chains the module's presenter factory into the activity's members
 * injector. inject() runs that injector on the activity passed in.
 */
package com.obderix.modulepublish.publish.di;

import com.obderix.modulepublish.publish.PublishActivity;
import com.obderix.modulepublish.publish.PublishActivity_MembersInjector;
import com.obderix.modulepublish.publish.PublishContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPublishComponent implements PublishComponent {
  private Provider<PublishContract.Presenter> providePresenterProvider;

  private MembersInjector<PublishActivity> publishActivityMembersInjector;

  private DaggerPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider has to be created first, because the members injector is built from it
   * and would otherwise receive null.
   */
  private void initialize(final Builder builder) {
    this.providePresenterProvider =
        PublishModule_ProvidePresenterFactory.create(builder.publishModule);
    this.publishActivityMembersInjector =
        PublishActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(PublishActivity publishActivity) {
    publishActivityMembersInjector.injectMembers(publishActivity);
  }

  public static final class Builder {
    private PublishModule publishModule;

    private Builder() {}

    public PublishComponent build() {
      // build() fails fast when publishModule(...) was never called, since the presenter factory
      // needs the module instance.
      if (publishModule == null) {
        throw new IllegalStateException(PublishModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishComponent(this);
    }

    public Builder publishModule(PublishModule publishModule) {
      // A null module is rejected here, so build() only ever sees a set module or none at all.
      this.publishModule = Preconditions.checkNotNull(publishModule);
      return this;
    }
  }
}
