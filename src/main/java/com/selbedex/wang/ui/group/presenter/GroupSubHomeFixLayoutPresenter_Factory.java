/*
 * Dagger factory for GroupSubHomeFixLayoutPresenter. It keeps a MembersInjector and Providers for
 * the model, Application and CompositeDisposable. Each get() builds a new presenter from fresh
 * provider values and then injects its members.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSubHomeFixLayoutPresenter_Factory implements Factory<GroupSubHomeFixLayoutPresenter> {
   
   private final MembersInjector<GroupSubHomeFixLayoutPresenter> groupSubHomeFixLayoutPresenterMembersInjector;
   
   private final Provider<GroupModel> modelProvider;
   
   private final Provider<Application> applicationProvider;
   
   private final Provider<CompositeDisposable> disposableProvider;
   
   public GroupSubHomeFixLayoutPresenter_Factory(
         MembersInjector<GroupSubHomeFixLayoutPresenter> groupSubHomeFixLayoutPresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
      // These null checks depend on assertions being enabled at run time; with assertions off, a
      // null provider is only detected when get() dereferences it.
      assert groupSubHomeFixLayoutPresenterMembersInjector != null;
      this.groupSubHomeFixLayoutPresenterMembersInjector = groupSubHomeFixLayoutPresenterMembersInjector;
      assert modelProvider != null;
      this.modelProvider = modelProvider;
      assert applicationProvider != null;
      this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
      this.disposableProvider = disposableProvider;
   }
 
   @Override
   public GroupSubHomeFixLayoutPresenter get() {  
     // The presenter's @FragmentScope has no effect here: every call constructs a new instance, so
     // this method on its own never returns the same presenter twice.
     return MembersInjectors.injectMembers(
       groupSubHomeFixLayoutPresenterMembersInjector, new GroupSubHomeFixLayoutPresenter(modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
   }

   public static Factory<GroupSubHomeFixLayoutPresenter> create(
         MembersInjector<GroupSubHomeFixLayoutPresenter> groupSubHomeFixLayoutPresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
     // Returns the factory typed as Factory and passes the arguments through in order.
     return new GroupSubHomeFixLayoutPresenter_Factory(groupSubHomeFixLayoutPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
   }
}
