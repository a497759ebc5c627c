/*
 * Dagger module that keeps the view it was built with and hands it out. Each presenter request
 * gets a new BindPresenter wired to that same view.
 */
package com.obderix.wangwangprofile.bind.di;

import com.obderix.wangwangprofile.bind.BindContract;
import com.obderix.wangwangprofile.bind.BindPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BindModule {

    BindContract.View view;

    public BindModule(BindContract.View view) {
        this.view = view;
    }

    @Provides
    public BindContract.View provideView() {
        return view;
    }

    @Provides
    public BindContract.Presenter providePresenter() {
        return new BindPresenter(view);
    }
}
