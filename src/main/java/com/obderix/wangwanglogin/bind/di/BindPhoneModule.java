/*
 * Supplies the activity as the contract view and builds presenters bound to that view.
 */
package com.obderix.wangwanglogin.bind.di;

import com.obderix.wangwanglogin.bind.BindPhoneContract;
import com.obderix.wangwanglogin.bind.BindPhonePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhoneModule {

  BindPhoneContract.View view;

  public BindPhoneModule(BindPhoneContract.View view) {
    this.view = view;
  }

  @Provides
  public BindPhoneContract.View provideView() {
    return view;
  }


  @Provides
  public BindPhoneContract.Presenter providePresenter() {
    // Builds a fresh presenter on every call; this module caches none.
    return new BindPhonePresenter(view);
  }
}
