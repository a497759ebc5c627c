/*
 * Builds the graph that gives a HomePageFragment its presenter. The Builder must receive a
 * HomePageModule before build. The constructor turns that module into a presenter provider and
 * hands it to the fragment's members injector. Calling inject then runs that injector on the
 * fragment passed in.
 */
package com.obderix.wangwangsocial.home.mvp.homepage.di;

import com.obderix.wangwangsocial.home.mvp.homepage.HomePageContracts;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageFragment;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePageComponent implements HomePageComponent {
  private Provider<HomePageContracts.Presenter> providePresenterProvider;

  private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

  private DaggerHomePageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first, because the injector below takes this provider as its only input.
    this.providePresenterProvider =
        HomePageModule_ProvidePresenterFactory.create(builder.homePageModule);

    this.homePageFragmentMembersInjector =
        HomePageFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    homePageFragmentMembersInjector.injectMembers(homePageFragment);
  }

  public static final class Builder {
    private HomePageModule homePageModule;

    private Builder() {}

    public HomePageComponent build() {
      // HomePageModule has no no-argument constructor, so it cannot be supplied by default and
      // must be set explicitly.
      if (homePageModule == null) {
        throw new IllegalStateException(HomePageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageComponent(this);
    }

    public Builder homePageModule(HomePageModule homePageModule) {
      this.homePageModule = Preconditions.checkNotNull(homePageModule);
      return this;
    }
  }
}
