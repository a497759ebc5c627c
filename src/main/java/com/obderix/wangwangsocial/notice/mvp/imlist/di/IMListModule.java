/*
 * Hands out the IM-list view given at construction and a presenter built around it.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist.di;

import com.obderix.wangwangsocial.notice.mvp.imlist.IMListContracts;
import com.obderix.wangwangsocial.notice.mvp.imlist.IMListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IMListModule {

    private IMListContracts.View mView;

    public IMListModule(IMListContracts.View view) {
        mView = view;
    }

    @Provides
    public IMListContracts.View provideView() {
        return mView;
    }

    /**
     * Unscoped: every call builds a new IMListPresenter on the stored view.
     */
    @Provides
    public IMListContracts.Presenter providePresenter() {
        return new IMListPresenter(provideView());
    }
}
