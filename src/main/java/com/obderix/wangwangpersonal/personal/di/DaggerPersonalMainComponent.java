/*
 * Implements the component that gives PersonalMainActivity its presenter. The Builder must be
 * given a PersonalMainModule; build throws IllegalStateException without one, and the setter
 * rejects null through checkNotNull. initialize turns the module's presenter factory into a
 * provider and passes that provider to a members injector, and inject hands an activity to that
 * injector to fill its fields.
 */
package com.obderix.wangwangpersonal.personal.di;

import com.obderix.wangwangpersonal.personal.PersonalMainActivity;
import com.obderix.wangwangpersonal.personal.PersonalMainActivity_MembersInjector;
import com.obderix.wangwangpersonal.personal.PersonalMainContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 用户页面服务
 *
 */

public final class DaggerPersonalMainComponent implements PersonalMainComponent {
    private Provider<PersonalMainContract.Presenter> providePresenterProvider;

    private MembersInjector<PersonalMainActivity> personalMainActivityMembersInjector;

    private DaggerPersonalMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.providePresenterProvider =
                PersonalMainModule_ProvidePresenterFactory.create(builder.personalMainModule);

        // Must run after the provider above is assigned, since the injector is created with it.
        this.personalMainActivityMembersInjector =
                PersonalMainActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(PersonalMainActivity view) {
        personalMainActivityMembersInjector.injectMembers(view);
    }

    public static final class Builder {
        private PersonalMainModule personalMainModule;

        private Builder() {
        }

        public PersonalMainComponent build() {
            if (personalMainModule == null) {
                throw new IllegalStateException(
                        PersonalMainModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalMainComponent(this);
        }

        public Builder personalMainModule(PersonalMainModule personalMainModule) {
            this.personalMainModule = Preconditions.checkNotNull(personalMainModule);
            return this;
        }
    }
}
