/*
 * Implements ContentListComponent by wiring ContentListModule into a members injector for
 * ContentListFragment. The builder must receive a module before build. Construction derives a
 * presenter provider from that module and a members injector from the provider, and inject hands
 * the fragment to that injector.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist.di;

import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListContracts;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContentListComponent implements ContentListComponent {
  private Provider<ContentListContracts.Presenter> providePresenterProvider;

  private MembersInjector<ContentListFragment> contentListFragmentMembersInjector;

  private DaggerContentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter provider has to exist before the members injector is created, because the
    // injector is built from it.
    this.providePresenterProvider =
        ContentListModule_ProvidePresenterFactory.create(builder.contentListModule);

    this.contentListFragmentMembersInjector =
        ContentListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ContentListFragment contentListFragment) {
    contentListFragmentMembersInjector.injectMembers(contentListFragment);
  }

  public static final class Builder {
    private ContentListModule contentListModule;

    private Builder() {}

    public ContentListComponent build() {
      if (contentListModule == null) {
        // A builder that never received a module fails here, at build time, rather than later
        // during injection.
        throw new IllegalStateException(ContentListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentListComponent(this);
    }

    public Builder contentListModule(ContentListModule contentListModule) {
      // A null module is rejected right away, so the null check in build only catches a builder
      // whose module was never set.
      this.contentListModule = Preconditions.checkNotNull(contentListModule);
      return this;
    }
  }
}
