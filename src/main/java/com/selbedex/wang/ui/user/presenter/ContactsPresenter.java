/*
 * Loads a user's contacts and reshapes them into titled sections for the contacts view.
 * getContacts shows loading and runs the request with ApiExecutor.execute. On success it builds
 * the section list, dismisses loading and passes the list to showContacts. On failure it dismisses
 * loading and forwards the error code to fail.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.R;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.ContactsEntity;
import com.selbedex.wang.entities.ContactsParentEntity;
import com.selbedex.wang.ui.user.ContactsFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ContactsPresenter extends BasePresenter<UserModel, ContactsFragment> {
    @Inject
    public ContactsPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getContacts(long userId) {
        view.showLoading();
        ApiExecutor.execute(model.getContacts(userId),
                new BaseApiObserver<ContactsEntity>(application, disposable) {
                    @Override
                    public void onNext(ContactsEntity data) {
                        // The result always has exactly two sections. Index 0 holds friends under
                        // the user_friends string, and index 1 holds groups under user_groups.
                        List<ContactsParentEntity> list = new ArrayList<>();
                        for (int i = 0; i < 2; i++) {
                            ContactsParentEntity contactsParentEntity = new ContactsParentEntity();
                            // The children list is typed as Object, so friend entries and group
                            // entries can both sit in the same section type.
                            List<Object> childList = new ArrayList<>();
                            if (i == 0) {
                                // The section titles are read from the Application's resources
                                // rather than being hard-coded.
                                contactsParentEntity.setTitle(application.getResources().getString(R.string.user_friends));
                                childList.addAll(data.getFriends());
                            } else {
                                contactsParentEntity.setTitle(application.getResources().getString(R.string.user_groups));
                                childList.addAll(data.getGroups());
                            }
                            contactsParentEntity.setChilds(childList);
                            list.add(contactsParentEntity);
                        }
                        // Loading is dismissed before the list is shown, in the same order as on
                        // the failure path.
                        view.dismissLoading();
                        view.showContacts(list);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.dismissLoading();
                        view.fail(errorCode);
                    }
                });
    }
}
