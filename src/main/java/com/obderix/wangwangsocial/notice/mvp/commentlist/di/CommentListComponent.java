/*
 * Declares the injector that fills a CommentListFragment from what CommentListModule provides.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist.di;

import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListFragment;

import dagger.Component;

@Component(modules = CommentListModule.class)
public interface CommentListComponent {
    void inject(CommentListFragment fragment);
}
