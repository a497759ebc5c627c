/*
 * Dagger module holding the view given to its constructor (the activity passes itself) and
 * providing that view and a presenter built around it.
 */
package com.obderix.wangwanglogin.lable.di;

import com.obderix.wangwanglogin.lable.LableContract;
import com.obderix.wangwanglogin.lable.LablePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LableModule {

    LableContract.View view;

    public LableModule(LableContract.View view) {
        this.view = view;
    }

    @Provides
    public LableContract.View provideView() {
        return view;
    }

    @Provides
    public LableContract.Presenter providePresenter() {
        // Each call constructs a new presenter bound to the stored view.
        return new LablePresenter(view);
    }
}
