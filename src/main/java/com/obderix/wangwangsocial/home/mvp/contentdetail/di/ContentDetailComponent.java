/*
 * Dagger component that builds its bindings from ContentDetailModule and injects them into
 * ContentDetailActivity.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail.di;

import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailActivity;

import dagger.Component;

@Component(modules = ContentDetailModule.class)
public interface ContentDetailComponent {
	void inject(ContentDetailActivity activity);
}
