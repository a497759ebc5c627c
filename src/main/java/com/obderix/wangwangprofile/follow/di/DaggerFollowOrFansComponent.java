/*
 * Wires the follow-or-fans screen: a Builder collects the FollowOrFansModule, build() creates the
 * component, and initialize turns that module into a presenter provider that a members injector
 * then uses. Calling inject on a FollowOrFansListActivity hands it the presenter from that
 * provider. The module must be set before build() is called.
 */
package com.obderix.wangwangprofile.follow.di;

import com.obderix.wangwangprofile.follow.FollowOrFansContract;
import com.obderix.wangwangprofile.follow.FollowOrFansListActivity;
import com.obderix.wangwangprofile.follow.FollowOrFansListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowOrFansComponent implements FollowOrFansComponent {
    private MembersInjector<FollowOrFansListActivity> followOrFansListActivityMembersInjector;

    private Provider<FollowOrFansContract.Presenter> providePresenterProvider;

    private DaggerFollowOrFansComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The provider is built first because the members injector is created from it; swapping these
     * two steps would pass a null provider to the injector.
     */
    private void initialize(final Builder builder) {

        this.providePresenterProvider =
                FollowOrFansModule_ProvidePresenterFactory.create(builder.followOrFansModule);

        this.followOrFansListActivityMembersInjector =
                FollowOrFansListActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(FollowOrFansListActivity activity) {
        followOrFansListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private FollowOrFansModule followOrFansModule;

        private Builder() {}

        /**
         * Throws IllegalStateException when followOrFansModule was never called, since the
         * presenter provider cannot be built without a module.
         */
        public FollowOrFansComponent build() {
            if (followOrFansModule == null) {
                throw new IllegalStateException(
                        FollowOrFansModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowOrFansComponent(this);
        }

        public Builder followOrFansModule(FollowOrFansModule followOrFansModule) {
            this.followOrFansModule = Preconditions.checkNotNull(followOrFansModule);
            return this;
        }
    }
}
