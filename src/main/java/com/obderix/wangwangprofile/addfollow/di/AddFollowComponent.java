/*
 * Declares the injector that fills an AddFollowActivity's dependencies from the bindings in
 * AddFollowModule.
 */
package com.obderix.wangwangprofile.addfollow.di;

import com.obderix.wangwangprofile.addfollow.AddFollowActivity;

import dagger.Component;

@Component(modules=AddFollowModule.class)
public interface AddFollowComponent {

	void inject(AddFollowActivity addFollowActivity);
	
	
}
