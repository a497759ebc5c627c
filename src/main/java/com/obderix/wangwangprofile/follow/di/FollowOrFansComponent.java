/*
 * Declares the one injection entry point, for FollowOrFansListActivity, backed by
 * FollowOrFansModule.
 */
package com.obderix.wangwangprofile.follow.di;

import com.obderix.wangwangprofile.follow.FollowOrFansListActivity;

import dagger.Component;

@Component(modules = {FollowOrFansModule.class})
public interface FollowOrFansComponent {
    void inject(FollowOrFansListActivity followOrFansListActivity);

}
