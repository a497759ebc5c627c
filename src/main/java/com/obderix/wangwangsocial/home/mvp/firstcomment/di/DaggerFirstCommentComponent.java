/*
 * Builds the dependency graph that gives a FirstCommentActivity its presenter. A caller must first
 * give the Builder a FirstCommentModule, or build throws. The constructor then turns that module
 * into a presenter provider and passes the provider to the activity's members injector. Calling
 * inject runs that injector on the activity. Each component keeps the one module it was built
 * with, so every presenter it supplies is tied to that module's view.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment.di;

import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentActivity;
import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentActivity_MembersInjector;
import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentContracts;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFirstCommentComponent implements FirstCommentComponent {
  /**
   * Created from the builder's module in initialize and shared with the members injector, which
   * draws the presenter from it.
   */
  private Provider<FirstCommentContracts.Presenter> providePresenterProvider;

  private MembersInjector<FirstCommentActivity> firstCommentActivityMembersInjector;

  private DaggerFirstCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the injector below, because the injector is created with this
    // provider and would otherwise receive null.
    this.providePresenterProvider =
        FirstCommentModule_ProvidePresenterFactory.create(builder.firstCommentModule);

    this.firstCommentActivityMembersInjector =
        FirstCommentActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(FirstCommentActivity firstCommentActivity) {
    firstCommentActivityMembersInjector.injectMembers(firstCommentActivity);
  }

  public static final class Builder {
    private FirstCommentModule firstCommentModule;

    private Builder() {}

    public FirstCommentComponent build() {
      // Fails fast when firstCommentModule was never called; the module has no default, because
      // its only constructor needs a view.
      if (firstCommentModule == null) {
        throw new IllegalStateException(FirstCommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstCommentComponent(this);
    }

    public Builder firstCommentModule(FirstCommentModule firstCommentModule) {
      // Rejects null at the setter, so the error points at the bad call rather than surfacing
      // later in build.
      this.firstCommentModule = Preconditions.checkNotNull(firstCommentModule);
      return this;
    }
  }
}
