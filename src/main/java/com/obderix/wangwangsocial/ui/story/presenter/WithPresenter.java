/*
 * Fetches nearby users for a story through StoryRepository and shows them in WithView. A failure
 * shows a fixed string-resource toast instead of the server's message.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.NearUser;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.StoryNearPeopleRequestBean;
import com.obderix.wangwangsocial.ui.story.view.WithView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WithPresenter extends BasePresenter<WithView> {

  public WithPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
  }

  public void getNearUsers(StoryNearPeopleRequestBean requestBean) {
    // A new repository is created on each call rather than kept in a field.
    StoryRepository repository = new StoryRepository();
    // executeList is used because the response is a list of NearUser, which goes to showUsers as
    // received.
    ApiExecutor.executeList(repository.storyNearPeople(requestBean),
        new ProgressObserver<List<NearUser>>(context, disposables) {
          @Override
          public void onNext(List<NearUser> result) {
            getView().showUsers(result);
          }

          @Override
          public void onError(int errorCode, String msg) {
            // errorCode and msg are discarded, so every failure looks the same to the user.
            ToastUtils.showShort(R.string.toast_get_near_people_fail);
          }
        });
  }
}
