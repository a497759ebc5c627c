package com.obderix.wangwangsocial.home.mvp.contentlist.di;

import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment;

import dagger.Component;

/**
 * Dagger component that uses ContentListModule's bindings to fill a ContentListFragment's injected
 * members.
 */
@Component(modules = ContentListModule.class)
public interface ContentListComponent {

    void inject(ContentListFragment contentListFragment);

}
