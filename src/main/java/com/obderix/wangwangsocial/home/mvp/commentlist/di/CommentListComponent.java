/*
 * Dagger component that uses CommentListModule to supply what CommentListFragment needs through
 * inject.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist.di;

import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListFragment;

import dagger.Component;

@Component(modules = {
        CommentListModule.class
})
public interface CommentListComponent {

    void inject(CommentListFragment fragment);
}
