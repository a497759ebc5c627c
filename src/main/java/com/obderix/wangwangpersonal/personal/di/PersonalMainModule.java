/*
 * Supplies the personal page's view and presenter from a view given at construction; every
 * presenter provision builds a new PersonalMainPresenter around that same view.
 */
package com.obderix.wangwangpersonal.personal.di;

import com.obderix.wangwangpersonal.personal.PersonalMainContract;
import com.obderix.wangwangpersonal.personal.PersonalMainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalMainModule {
    PersonalMainContract.View view;

    public PersonalMainModule(PersonalMainContract.View view) {
        this.view = view;
    }

    @Provides
    public PersonalMainContract.View provideView() {
        return view;
    }

    @Provides
    public PersonalMainContract.Presenter providePresenter(){
        return new PersonalMainPresenter(view);
    }
}
