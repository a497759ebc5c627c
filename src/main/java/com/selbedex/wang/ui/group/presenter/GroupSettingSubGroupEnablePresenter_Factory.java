/*
 * Builds GroupSettingSubGroupEnablePresenter instances for Dagger. The constructor stores one
 * Provider for each presenter constructor argument, plus a MembersInjector. Each get() pulls a
 * fresh value from every provider, calls the presenter constructor, then runs member injection on
 * the new object before returning it. Nothing is cached, so every get() yields a distinct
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

public final class GroupSettingSubGroupEnablePresenter_Factory implements Factory<GroupSettingSubGroupEnablePresenter> {
   
   private final MembersInjector<GroupSettingSubGroupEnablePresenter> groupSettingSubGroupEnablePresenterMembersInjector;
   
   private final Provider<GroupModel> modelProvider;
   
   private final Provider<Application> applicationProvider;
   
   private final Provider<CompositeDisposable> disposableProvider;
   
   public GroupSettingSubGroupEnablePresenter_Factory(
         MembersInjector<GroupSettingSubGroupEnablePresenter> groupSettingSubGroupEnablePresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
      // These checks run only when Java assertions are enabled; otherwise a null argument is
      // stored as is and fails with a NullPointerException the first time get() uses it.
      assert groupSettingSubGroupEnablePresenterMembersInjector != null;
      this.groupSettingSubGroupEnablePresenterMembersInjector = groupSettingSubGroupEnablePresenterMembersInjector;
      assert modelProvider != null;
      this.modelProvider = modelProvider;
      assert applicationProvider != null;
      this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
      this.disposableProvider = disposableProvider;
   }
 
   @Override
   public GroupSettingSubGroupEnablePresenter get() {  
     // The constructor runs first and member injection second, so fields filled by the
     // MembersInjector are not yet set while the constructor runs.
     return MembersInjectors.injectMembers(
       groupSettingSubGroupEnablePresenterMembersInjector, new GroupSettingSubGroupEnablePresenter(modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
   }

   public static Factory<GroupSettingSubGroupEnablePresenter> create(
         MembersInjector<GroupSettingSubGroupEnablePresenter> groupSettingSubGroupEnablePresenterMembersInjector,
         Provider<GroupModel> modelProvider,
         Provider<Application> applicationProvider,
         Provider<CompositeDisposable> disposableProvider) {  
     // Static shorthand for the constructor, taking the same four arguments in the same order.
     return new GroupSettingSubGroupEnablePresenter_Factory(groupSettingSubGroupEnablePresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
   }
}
