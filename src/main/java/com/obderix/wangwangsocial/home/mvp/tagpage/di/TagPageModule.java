/*
 * Holds the page's view and supplies it, together with a presenter bound to that view, to the
 * injection graph built by DaggerTagPageComponent.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage.di;

import com.obderix.wangwangsocial.home.mvp.tagpage.TagPageContracts;
import com.obderix.wangwangsocial.home.mvp.tagpage.TagPagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TagPageModule {

  private TagPageContracts.View mView;

  public TagPageModule(TagPageContracts.View view) {
    mView = view;
  }

  @Provides public TagPageContracts.View provideView() {
    return mView;
  }

  /**
   * Each call creates a new TagPagePresenter, and every presenter it creates shares the one stored
   * view.
   */
  @Provides public TagPageContracts.Presenter providePresenter() {
    return new TagPagePresenter(provideView());
  }

}
