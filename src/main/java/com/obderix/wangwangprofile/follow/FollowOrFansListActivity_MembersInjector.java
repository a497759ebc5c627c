/*
 * Puts the presenter from its provider into the activity's presenter field by delegating to the
 * base activity's injection helper.
 */
package com.obderix.wangwangprofile.follow;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowOrFansListActivity_MembersInjector implements MembersInjector<FollowOrFansListActivity> {
    private final Provider<FollowOrFansContract.Presenter> mPresenterProvider;

    public FollowOrFansListActivity_MembersInjector(Provider<FollowOrFansContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FollowOrFansListActivity> create(Provider<FollowOrFansContract.Presenter> mPresenterProvider) {
        return new FollowOrFansListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FollowOrFansListActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseSkinActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
