/*
 * Builds the injection setup for the tag page. Builder requires a TagPageModule, and build creates
 * the component, whose initialize creates a presenter provider from that module and hands it to
 * TagPageActivity_MembersInjector. inject then runs that injector on the activity. TagPageActivity
 * uses the chain builder().tagPageModule(...).build().inject(this).
 */
package com.obderix.wangwangsocial.home.mvp.tagpage.di;

import com.obderix.wangwangsocial.home.mvp.tagpage.TagPageActivity;
import com.obderix.wangwangsocial.home.mvp.tagpage.TagPageActivity_MembersInjector;
import com.obderix.wangwangsocial.home.mvp.tagpage.TagPageContracts;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagPageComponent implements TagPageComponent {
  private Provider<TagPageContracts.Presenter> providePresenterProvider;

  private MembersInjector<TagPageActivity> tagPageActivityMembersInjector;

  private DaggerTagPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter provider comes from the module set on the builder, so the presenter is bound
    // to the view held in that module.
    this.providePresenterProvider =
        TagPageModule_ProvidePresenterFactory.create(builder.tagPageModule);

    // The injector is created after the provider because it is built from it.
    this.tagPageActivityMembersInjector =
        TagPageActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TagPageActivity activity) {
    tagPageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TagPageModule tagPageModule;

    private Builder() {}

    public TagPageComponent build() {
      // build fails at once if no module was set, instead of failing later during injection.
      if (tagPageModule == null) {
        throw new IllegalStateException(TagPageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagPageComponent(this);
    }

    public Builder tagPageModule(TagPageModule tagPageModule) {
      // A null module is rejected when it is set, not when build runs.
      this.tagPageModule = Preconditions.checkNotNull(tagPageModule);
      return this;
    }
  }
}
