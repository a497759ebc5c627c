/*
 * Declares the injection entry point that fills an EditUserInfoActivity from EditUserInfoModule's
 * bindings.
 */
package com.obderix.wangwangprofile.edituser.di;

import com.obderix.wangwangprofile.edituser.EditUserInfoActivity;

import dagger.Component;

@Component(modules = EditUserInfoModule.class)
public interface EditUserInfoComponent {
  void inject(EditUserInfoActivity activity);
}
