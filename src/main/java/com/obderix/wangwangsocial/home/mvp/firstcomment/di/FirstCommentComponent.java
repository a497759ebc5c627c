/*
 * Declares the single injection entry point for FirstCommentActivity, whose dependencies come from
 * FirstCommentModule.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment.di;

import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentActivity;

import dagger.Component;

@Component(modules = FirstCommentModule.class)
public interface FirstCommentComponent {
    void inject(FirstCommentActivity activity);
}
