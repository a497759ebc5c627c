/*
 * Supplies the comment-list view passed in at construction and builds a presenter bound to that
 * same view.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist.di;

import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListContracts;
import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {

    private CommentListContracts.View mView;

    public CommentListModule(CommentListContracts.View view) {
        mView = view;
    }

    @Provides
    public CommentListContracts.View provideView() {
        return mView;
    }

    /**
     * Not scoped: each call makes a fresh CommentListPresenter wrapping the stored view.
     */
    @Provides
    public CommentListContracts.Presenter providePresenter() {
        return new CommentListPresenter(provideView());
    }
}
