/*
 * Holds the view passed to its constructor and supplies two bindings from it: the view itself, and
 * a PublishPresenter built around that view.
 */
package com.obderix.modulepublish.publish.di;

import com.obderix.modulepublish.publish.PublishContract;
import com.obderix.modulepublish.publish.PublishPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishModule {
    PublishContract.View view;

    public PublishModule(PublishContract.View view) {
        this.view = view;
    }

    @Provides
    public PublishContract.View provideView() {
        return view;
    }

    @Provides
    public PublishContract.Presenter providePresenter() {
        // No scope is declared, so each call builds a separate presenter for the same view.
        return new PublishPresenter(view);
    }
}
