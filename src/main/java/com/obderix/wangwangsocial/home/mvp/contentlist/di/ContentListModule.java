/*
 * Dagger module that keeps the view passed to its constructor and provides both that view and a
 * ContentListPresenter bound to it.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist.di;

import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListContracts;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentListModule {

    private ContentListContracts.View mView;

    public ContentListModule(ContentListContracts.View view) {
        this.mView = view;
    }

    @Provides
    public ContentListContracts.View provideView() {
        return mView;
    }

    @Provides
    public ContentListContracts.Presenter providePresenter() {
        // Has no scope, so every call builds a new presenter around the same stored view.
        return new ContentListPresenter(provideView());
    }

}
