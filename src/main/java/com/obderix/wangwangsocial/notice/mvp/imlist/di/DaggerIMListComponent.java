/*
 * Creates the IM-list injector. The builder must be given an IMListModule, and construction wires
 * a presenter provider made from that module into the IMListFragment members injector. inject then
 * forwards each fragment to that injector, so every injected fragment draws its presenter through
 * the same provider.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist.di;

import com.obderix.wangwangsocial.notice.mvp.imlist.IMListContracts;
import com.obderix.wangwangsocial.notice.mvp.imlist.IMListFragment;
import com.obderix.wangwangsocial.notice.mvp.imlist.IMListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIMListComponent implements IMListComponent {
  private Provider<IMListContracts.Presenter> providePresenterProvider;

  private MembersInjector<IMListFragment> iMListFragmentMembersInjector;

  private DaggerIMListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providePresenterProvider =
        IMListModule_ProvidePresenterFactory.create(builder.iMListModule);
    this.iMListFragmentMembersInjector =
        IMListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(IMListFragment fragment) {
    iMListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private IMListModule iMListModule;

    private Builder() {}

    public IMListComponent build() {
      // Without a module no presenter can be made, so build throws IllegalStateException rather
      // than returning a half-wired component.
      if (iMListModule == null) {
        throw new IllegalStateException(IMListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIMListComponent(this);
    }

    public Builder iMListModule(IMListModule iMListModule) {
      // Null is rejected here, so a null module only means this setter was never called.
      this.iMListModule = Preconditions.checkNotNull(iMListModule);
      return this;
    }
  }
}
