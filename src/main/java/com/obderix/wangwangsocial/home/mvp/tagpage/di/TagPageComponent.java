/*
 * Declares the injector interface for TagPageActivity, configured by TagPageModule;
 * DaggerTagPageComponent implements it.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage.di;

import com.obderix.wangwangsocial.home.mvp.tagpage.TagPageActivity;

import dagger.Component;

@Component(modules = {TagPageModule.class})
public interface TagPageComponent {
  void inject(TagPageActivity activity);
}
