/*
 * Supplies the add-follow screen's dependencies: the view passed in through the constructor, and a
 * presenter built around that same view.
 */
package com.obderix.wangwangprofile.addfollow.di;

import com.obderix.wangwangprofile.addfollow.AddFollowContact;
import com.obderix.wangwangprofile.addfollow.AddFollowPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddFollowModule {

	
	AddFollowContact.View view;
	public AddFollowModule(AddFollowContact.View view) {
		this.view = view;
	}
	
	@Provides
	public AddFollowContact.View provideView(){
		return view;
	}
	
	/**
	 * Each call builds a new presenter around the stored view; nothing here caches it.
	 */
	@Provides
	public AddFollowContact.Presenter providePresenter(){
		return new AddFollowPresenter(view);
	}
	
	
}
