/*
 * Creates a group from a parameter map through GroupModel and reports the outcome to
 * JoinPayCompleteFragment, with showProgress() and hideProgress() around the request.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.ui.group.JoinPayCompleteFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class JoinPayCompletePresenter extends BasePresenter<GroupModel, JoinPayCompleteFragment> {

  @Inject
  public JoinPayCompletePresenter(GroupModel model, Application application,
      CompositeDisposable disposable) {
    super(model, application, disposable);
  }

  public void createGroup(Map<String, Object> params) {
    // Progress is shown before the request reaches ApiExecutor, and both onNext and onFail hide it
    // first, so the indicator closes on either outcome.
    view.showProgress();
    ApiExecutor.execute(model.createGroup(params),
        new BaseApiObserver<GroupEntity>(application, disposable) {
          @Override
          public void onNext(GroupEntity data) {
            view.hideProgress();
            view.createComplete(data);
          }

          @Override
          public void onFail(int errorCode) {
            view.hideProgress();
            view.onError(errorCode);
          }
        });
  }
}
