/*
 * Creates a group from a CreateGroupRequest through GroupRepository and reports the created Group
 * or the error to GroupConditionActivity.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.ui.group.GroupConditionActivity;

import io.reactivex.disposables.CompositeDisposable;

public class GroupConditionPresenter extends BasePresenter<GroupConditionActivity> {
  private GroupRepository groupRepository;

  public GroupConditionPresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
    groupRepository = new GroupRepository();
  }

  public void createGroup(CreateGroupRequest bean) {
    // A BaseObserver, not a ProgressObserver, handles the reply, using the presenter's shared
    // disposables.
    ApiExecutor.execute(groupRepository.createGroup(bean), new BaseObserver<Group>(context, disposables) {
      @Override public void onNext(Group group) {
        getView().createSuccess(group);
      }

      @Override public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
    // Runs right after ApiExecutor.execute returns rather than inside a callback, so the view is
    // told the create message was sent whatever the outcome.
    getView().createMessageIsSend(true);

  }
}
