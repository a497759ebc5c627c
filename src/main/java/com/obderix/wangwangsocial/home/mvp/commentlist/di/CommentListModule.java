/*
 * Dagger module that holds the view passed to its constructor and provides both that view and a
 * CommentListPresenter built on it. Each call to providePresenter creates a new presenter.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist.di;

import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListContracts;
import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {
    private CommentListContracts.View mView;

    public CommentListModule(CommentListContracts.View mView) {
        this.mView = mView;
    }

    @Provides
    public CommentListContracts.View provideView() {
        return mView;
    }

    @Provides
    public CommentListContracts.Presenter providePresenter() {
        return new CommentListPresenter(provideView());
    }
}
