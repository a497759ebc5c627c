/*
 * Supplies the contact screen's dependencies from the view given to its constructor. It returns
 * that same view and builds a new ContactPresenter bound to it on each call.
 */
package com.obderix.wangwangprofile.contact.di;

import com.obderix.wangwangprofile.contact.ContactContract;
import com.obderix.wangwangprofile.contact.ContactPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactModule {

    ContactContract.View view;

    public ContactModule(ContactContract.View view) {
        this.view = view;
    }

    @Provides
    public ContactContract.View provideView() {
        return this.view;
    }

    @Provides
    public ContactContract.Presenter providePresenter(){
        return new ContactPresenter(view);
    }
}
