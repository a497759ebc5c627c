/*
 * Declares the single injection entry point for PublishActivity, backed by the PublishModule
 * bindings.
 */
package com.obderix.modulepublish.publish.di;

import com.obderix.modulepublish.publish.PublishActivity;

import dagger.Component;

@Component(modules = PublishModule.class)
public interface PublishComponent {

    void inject(PublishActivity activity);

}
