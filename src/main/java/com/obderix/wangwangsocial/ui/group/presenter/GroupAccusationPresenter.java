/*
 * Presenter for the accusation screen; it only passes the context and shared disposables to
 * BasePresenter and adds no requests.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.group.GroupAccusationActivity;

import io.reactivex.disposables.CompositeDisposable;

public class GroupAccusationPresenter extends BasePresenter<GroupAccusationActivity> {

  public GroupAccusationPresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
  }
}
