/*
 * Declares the injection entry point for PersonalMainActivity, with PersonalMainModule supplying
 * its bindings.
 */
package com.obderix.wangwangpersonal.personal.di;

import com.obderix.wangwangpersonal.personal.PersonalMainActivity;

import dagger.Component;

@Component(modules = PersonalMainModule.class)
public interface PersonalMainComponent {

    void inject(PersonalMainActivity view);
}
