/*
 * Dagger factory for InviteSearchPresenter. It stores the MembersInjector and the Providers for
 * GroupModel, Application and CompositeDisposable. Each get() constructs a new presenter from the
 * providers' current values and then lets the injector fill its injectable members.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InviteSearchPresenter_Factory implements Factory<InviteSearchPresenter> {
   
   private final MembersInjector<InviteSearchPresenter> inviteSearchPresenterMembersInjector;
   
   private final Provider<GroupModel> modelProvider;
   
   private final Provider<Application> applicationProvider;
   
   private final Provider<CompositeDisposable> disposableProvider;
   
   public InviteSearchPresenter_Factory(
         MembersInjector<InviteSearchPresenter> inviteSearchPresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
      // These asserts are skipped unless assertions are enabled, so they do not stop a null from
      // being stored.
      assert inviteSearchPresenterMembersInjector != null;
      this.inviteSearchPresenterMembersInjector = inviteSearchPresenterMembersInjector;
      assert modelProvider != null;
      this.modelProvider = modelProvider;
      assert applicationProvider != null;
      this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
      this.disposableProvider = disposableProvider;
   }
 
   @Override
   public InviteSearchPresenter get() {  
     // Nothing is memoised: two get() calls give two separate presenters, even though the
     // presenter class carries @FragmentScope, and each call asks all three providers again.
     return MembersInjectors.injectMembers(
       inviteSearchPresenterMembersInjector, new InviteSearchPresenter(modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
   }

   public static Factory<InviteSearchPresenter> create(
         MembersInjector<InviteSearchPresenter> inviteSearchPresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
     // Thin static wrapper over the constructor.
     return new InviteSearchPresenter_Factory(inviteSearchPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
   }
}
