/*
 * Declares the one injection entry point for NoticePageActivity, backed by NoticePageModule's
 * bindings.
 */
package com.obderix.wangwangsocial.notice.mvp.noticepage.di;

import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageActivity;

import dagger.Component;

@Component(modules = NoticePageModule.class)
public interface NoticePageComponent {
    void inject(NoticePageActivity activity);
}
