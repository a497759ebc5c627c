/*
 * Declares the injection entry point that fills a ContactActivity's dependencies from
 * ContactModule.
 */
package com.obderix.wangwangprofile.contact.di;

import com.obderix.wangwangprofile.contact.ContactActivity;

import dagger.Component;

@Component(modules = ContactModule.class)
public interface ContactComponent {

    void inject(ContactActivity activity);
}
