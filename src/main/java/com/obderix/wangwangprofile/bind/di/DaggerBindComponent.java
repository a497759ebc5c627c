/*
 * Implements BindComponent by building a presenter provider from the supplied BindModule and
 * wrapping it in BindListActivity's members injector. Callers must go through builder(), pass a
 * module and call build(). inject() then fills the activity's fields through that injector.
 */
package com.obderix.wangwangprofile.bind.di;

import com.obderix.wangwangprofile.bind.BindContract;
import com.obderix.wangwangprofile.bind.BindListActivity;
import com.obderix.wangwangprofile.bind.BindListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindComponent implements BindComponent {

    private Provider<BindContract.Presenter> providePresenterProvider;

    private MembersInjector<BindListActivity> bindListActivityMembersInjector;

    private DaggerBindComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Created first because the members injector below is built around this provider.
        this.providePresenterProvider =
                BindModule_ProvidePresenterFactory.create(builder.bindModule);

        this.bindListActivityMembersInjector =
                BindListActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(BindListActivity activity) {
        bindListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private BindModule bindModule;

        private Builder() {
        }

        public BindComponent build() {
            // BindModule has no no-argument constructor, so there is no default module, and
            // building without bindModule(...) fails here.
            if (bindModule == null) {
                throw new IllegalStateException(BindModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindComponent(this);
        }

        public Builder bindModule(BindModule bindModule) {
            // Null is rejected when it is set, so a failure in build() means this setter was never
            // called.
            this.bindModule = Preconditions.checkNotNull(bindModule);
            return this;
        }
    }
}
