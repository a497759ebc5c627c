/*
 * Declares the single injection point for SecondCommentActivity, with bindings supplied by
 * SecondCommentModule.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment.di;

import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentActivity;

import dagger.Component;

@Component(modules = SecondCommentModule.class)
public interface SecondCommentComponent {
    void inject (SecondCommentActivity fragment);
}
