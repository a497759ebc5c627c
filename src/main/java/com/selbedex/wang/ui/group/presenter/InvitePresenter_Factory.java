/*
 * Creates InvitePresenter objects on demand for Dagger by combining injected Providers and a
 * MembersInjector. No instance is kept, so each get() returns a newly constructed, member-injected
 * presenter.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
   
   private final MembersInjector<InvitePresenter> invitePresenterMembersInjector;
   
   private final Provider<GroupModel> modelProvider;
   
   private final Provider<Application> applicationProvider;
   
   private final Provider<CompositeDisposable> disposableProvider;
   
   public InvitePresenter_Factory(
         MembersInjector<InvitePresenter> invitePresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
      // Only effective when assertions are enabled; with them disabled, a null here shows up later
      // as a NullPointerException inside get().
      assert invitePresenterMembersInjector != null;
      this.invitePresenterMembersInjector = invitePresenterMembersInjector;
      assert modelProvider != null;
      this.modelProvider = modelProvider;
      assert applicationProvider != null;
      this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
      this.disposableProvider = disposableProvider;
   }
 
   @Override
   public InvitePresenter get() {  
     // Fresh values are pulled from every provider on each call, so whether the model, Application
     // or disposable are shared depends on those providers, not on this factory.
     return MembersInjectors.injectMembers(
       invitePresenterMembersInjector, new InvitePresenter(modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
   }

   public static Factory<InvitePresenter> create(
         MembersInjector<InvitePresenter> invitePresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
     // Takes the same four arguments, in the same order, as the constructor and returns a new
     // factory.
     return new InvitePresenter_Factory(invitePresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
   }
}
