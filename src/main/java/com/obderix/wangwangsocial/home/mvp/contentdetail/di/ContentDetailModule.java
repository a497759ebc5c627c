/*
 * Dagger module that keeps the view passed to its constructor and supplies it, together with a
 * ContentDetailPresenter built around that view, under the contract types.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail.di;

import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailContracts;
import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentDetailModule {

	private ContentDetailContracts.View mView;

	public ContentDetailModule(ContentDetailContracts.View view) {
		mView = view;
	}

	@Provides
	public ContentDetailContracts.View provideView(){
		return mView;
	}

	@Provides
	public ContentDetailContracts.Presenter providePresenter() {
		// Each call builds a new presenter, reusing provideView so both bindings share one view.
		return new ContentDetailPresenter(provideView());
	}
}
