/*
 * Holds the home page view given at construction and builds a HomePagePresenter around it on
 * request.
 */
package com.obderix.wangwangsocial.home.mvp.homepage.di;

import com.obderix.wangwangsocial.home.mvp.homepage.HomePageContracts;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageModule {

    private HomePageContracts.View mView;

    public HomePageModule(HomePageContracts.View view) {
        mView = view;
    }

    @Provides
    public HomePageContracts.View provideView() {
        return mView;
    }

    @Provides
    public HomePageContracts.Presenter providePresenter() {
        // Each call makes a fresh presenter tied to the same stored view.
        return new HomePagePresenter(provideView());
    }
}
