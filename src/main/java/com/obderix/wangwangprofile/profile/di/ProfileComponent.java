/*
 * Declares the ProfileModule-backed graph that injects ProfileActivity instances.
 */
package com.obderix.wangwangprofile.profile.di;

import com.obderix.wangwangprofile.profile.ProfileActivity;

import dagger.Component;

@Component(modules = ProfileModule.class)
public interface ProfileComponent {

    void inject(ProfileActivity activity);
}
