/*
 * Dagger Factory that produces InviteFriendsPresenter. It holds four constructor-supplied
 * collaborators, a MembersInjector and three Providers, in final fields. On each call, get()
 * combines them into a newly built, member-injected presenter.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
   
   private final MembersInjector<InviteFriendsPresenter> inviteFriendsPresenterMembersInjector;
   
   private final Provider<GroupModel> modelProvider;
   
   private final Provider<Application> applicationProvider;
   
   private final Provider<CompositeDisposable> disposableProvider;
   
   public InviteFriendsPresenter_Factory(
         MembersInjector<InviteFriendsPresenter> inviteFriendsPresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
      // Assertions guard against null only when they are enabled; when disabled, these lines do
      // nothing and the field takes whatever was passed.
      assert inviteFriendsPresenterMembersInjector != null;
      this.inviteFriendsPresenterMembersInjector = inviteFriendsPresenterMembersInjector;
      assert modelProvider != null;
      this.modelProvider = modelProvider;
      assert applicationProvider != null;
      this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
      this.disposableProvider = disposableProvider;
   }
 
   @Override
   public InviteFriendsPresenter get() {  
     // Each provider is asked once per get(), in constructor order: model, then application, then
     // disposable. Member injection is applied to the finished object, not before construction.
     return MembersInjectors.injectMembers(
       inviteFriendsPresenterMembersInjector, new InviteFriendsPresenter(modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
   }

   /**
    * Static factory method that forwards its four arguments to the constructor.
    */
   public static Factory<InviteFriendsPresenter> create(
         MembersInjector<InviteFriendsPresenter> inviteFriendsPresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
     return new InviteFriendsPresenter_Factory(inviteFriendsPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
   }
}
