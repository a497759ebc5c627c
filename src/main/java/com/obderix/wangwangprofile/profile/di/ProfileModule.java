/*
 * Holds the profile view given at construction and provides it. It also provides a new
 * ProfilePresenter built for that view on every providePresenter call.
 */
package com.obderix.wangwangprofile.profile.di;

import com.obderix.wangwangprofile.profile.ProfileContract;
import com.obderix.wangwangprofile.profile.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    ProfileContract.View view;

    public ProfileModule(ProfileContract.View view) {
        this.view = view;
    }

    @Provides
    public ProfileContract.View provideView() {
        return view;
    }

    @Provides
    public ProfileContract.Presenter providePresenter() {
        return new ProfilePresenter(view);
    }
}
