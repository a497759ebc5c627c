/*
 * Supplies the label screen's view and a presenter built around it, both taken from the view
 * passed to the constructor.
 */
package com.obderix.modulepublish.lable.di;

import com.obderix.modulepublish.lable.LableContract;
import com.obderix.modulepublish.lable.LablePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LableModule {
    LableContract.View view;

    public LableModule(LableContract.View view) {
        this.view = view;
    }

    @Provides
    public LableContract.View provideView(){
        return view;
    }

    @Provides
    public LableContract.Presenter providePresenter(){
        // Each call builds a new presenter wired to the stored view.
        return new LablePresenter(view);
    }
}
