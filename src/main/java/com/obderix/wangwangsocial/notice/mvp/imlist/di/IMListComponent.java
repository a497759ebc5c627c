/*
 * Declares the injector that fills an IMListFragment from IMListModule.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist.di;

import com.obderix.wangwangsocial.notice.mvp.imlist.IMListFragment;

import dagger.Component;

@Component(modules = IMListModule.class)
public interface IMListComponent {
    void inject(IMListFragment fragment);
}
