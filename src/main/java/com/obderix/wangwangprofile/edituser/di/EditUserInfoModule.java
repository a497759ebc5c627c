/*
 * Supplies the edit-user view it was constructed with and a presenter bound to that view.
 */
package com.obderix.wangwangprofile.edituser.di;

import com.obderix.wangwangprofile.edituser.EditUserContract;
import com.obderix.wangwangprofile.edituser.EditUserPresenter;

import dagger.Provides;

@dagger.Module
public class EditUserInfoModule {
    EditUserContract.View view;

    public EditUserInfoModule(EditUserContract.View view) {
        this.view = view;
    }

    @Provides
    public EditUserContract.View provideView() {
        return view;
    }

    @Provides
    public EditUserContract.Presenter providePresenter() {
        // Each call builds a new EditUserPresenter around the same stored view.
        return new EditUserPresenter(view);
    }
}
