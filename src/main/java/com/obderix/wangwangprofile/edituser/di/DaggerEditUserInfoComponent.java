/*
 * Assembles the edit-user screen's dependencies: a Builder collects an EditUserInfoModule, the
 * constructor wires a presenter provider from that module into a members injector, and inject
 * hands an EditUserInfoActivity to that injector. The builder must receive the module before
 * build, and each component keeps its own provider and injector.
 */
package com.obderix.wangwangprofile.edituser.di;

import com.obderix.wangwangprofile.edituser.EditUserContract;
import com.obderix.wangwangprofile.edituser.EditUserInfoActivity;
import com.obderix.wangwangprofile.edituser.EditUserInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditUserInfoComponent implements EditUserInfoComponent {
  private Provider<EditUserContract.Presenter> providePresenterProvider;

  private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;

  private DaggerEditUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider is created first because the members injector below is built from it; swapping
    // these two steps would pass the injector a null provider.
    this.providePresenterProvider =
        EditUserInfoModule_ProvidePresenterFactory.create(builder.editUserInfoModule);

    this.editUserInfoActivityMembersInjector =
        EditUserInfoActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(EditUserInfoActivity activity) {
    editUserInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EditUserInfoModule editUserInfoModule;

    private Builder() {}

    public EditUserInfoComponent build() {
      if (editUserInfoModule == null) {
        // Without a module there is no view to build the presenter from, so build fails here
        // rather than later during inject.
        throw new IllegalStateException(EditUserInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditUserInfoComponent(this);
    }

    public Builder editUserInfoModule(EditUserInfoModule editUserInfoModule) {
      this.editUserInfoModule = Preconditions.checkNotNull(editUserInfoModule);
      return this;
    }
  }
}
