/*
 * Supplies the view and presenter for this screen from a view handed in at construction.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment.di;

import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentContracts;
import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FirstCommentModule {

    /**
     * Held for the module's lifetime and not checked for null, so a null view passes straight into
     * the presenter.
     */
    private FirstCommentContracts.View mView;

    public FirstCommentModule(FirstCommentContracts.View view) {
        mView = view;
    }

    @Provides
    public FirstCommentContracts.View provideView() {
        return mView;
    }

    @Provides
    public FirstCommentContracts.Presenter providePresenter() {
        // A new presenter is made on each call, always bound to the same stored view.
        return new FirstCommentPresenter(provideView());
    }
}
