/*
 * Dagger module that keeps the DaggerFragment given to its constructor and provides that same
 * instance under FragmentScope.
 */
package com.selbedex.wang.di.modules;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.wang.base.DaggerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    DaggerFragment fragment;

    public FragmentModule(DaggerFragment fragment){
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    DaggerFragment provideFragment() {return fragment;}

}
