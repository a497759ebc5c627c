/*
 * Holds the view passed at construction and supplies it, plus a presenter built around it, to the
 * follow-or-fans component.
 */
package com.obderix.wangwangprofile.follow.di;

import com.obderix.wangwangprofile.follow.FollowOrFansContract;
import com.obderix.wangwangprofile.follow.FollowOrFansPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowOrFansModule {
    FollowOrFansContract.View view;

    public FollowOrFansModule(FollowOrFansContract.View view) {
        this.view = view;
    }

    @Provides
    public FollowOrFansContract.View provideView() {
        return view;
    }

    /**
     * Creates a new FollowOrFansPresenter on every call, each bound to the same stored view.
     */
    @Provides
    public FollowOrFansContract.Presenter providePresenter() {
        return new FollowOrFansPresenter(view);
    }
}
