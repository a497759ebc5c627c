/*
 * Supplies the label screen's view and presenter, both built from the single view passed to the
 * constructor.
 */
package com.obderix.wangwangprofile.lable.di;

import com.obderix.wangwangprofile.lable.LableContract;
import com.obderix.wangwangprofile.lable.LablePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LableModule {
    LableContract.View view;

    public LableModule(LableContract.View view){
        this.view = view;
    }

    @Provides
    public LableContract.View provideView(){
        return this.view;
    }

    @Provides
    public LableContract.Presenter providePresenter(){
        // Each call builds a new LablePresenter bound to the stored view.
        return new LablePresenter(view);
    }
}
