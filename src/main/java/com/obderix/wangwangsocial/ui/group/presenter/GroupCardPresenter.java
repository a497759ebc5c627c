/*
 * Backs the group card screen: it loads a group's card, joins or leaves a forum, leaves a group,
 * and records a share. Join and leave requests hand the clicked View back to the view's callback.
 * The FORUM or GROUP tag tells the view which kind of group was left. Loading a card also renames
 * the matching RongIM group when one is cached.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;
import android.view.View;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.GroupCardActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;

public class GroupCardPresenter extends BasePresenter<GroupCardActivity> {

  /**
   * These tags are passed to the view's quiteGroup: FORUM comes from quiteForum and GROUP from
   * quiteGroup.
   */
  public static final int FORUM = 0;
  public static final int GROUP = 1;
  private GroupRepository repository;

  public GroupCardPresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
    repository = new GroupRepository();
  }

  public void getGroupCard(int groupId) {
    ApiExecutor.execute(repository.getGroupCard(groupId), new ProgressObserver<Group>(context, disposables) {
      @Override public void onNext(Group group) {
        getView().getGroupCardInfo(group);
        // Looks up the cached IM group by the card's IM group id; if none is cached, nothing is
        // refreshed.
        io.rong.imlib.model.Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(group.getImGroupId());
        if (groupInfo != null) {
          // Only the name is copied from the card, so every other field of the cached entry is
          // kept.
          groupInfo.setName(group.getName());
          RongIM.getInstance().refreshGroupInfoCache(groupInfo);
        }
      }

      @Override public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }

  /**
   * Leaving a forum also sends its name. Errors go to onAttendError, as they do for joining and
   * for leaving a group.
   */
  public void quiteForum(View v, int forumId, String forumName) {
    ApiExecutor.executeNone(repository.groupCardQuiteGroup(forumId, forumName), new ProgressObserver(context, disposables) {

      @Override
      public void onNext(Object o) {
        getView().quiteGroup(v, FORUM);
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().onAttendError(errorCode, msg);
      }
    });
  }

  public void attendGroup(View v, int forumId, String joinMessage) {
    ApiExecutor.executeNone(repository.groupCardAttendGroup(forumId, joinMessage), new ProgressObserver(context, disposables) {

      @Override
      public void onNext(Object o) {
        getView().attendGroup(v);
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().onAttendError(errorCode, msg);
      }
    });
  }

  public void quiteGroup(View v, int groupId) {
    ApiExecutor.executeNone(repository.quiteGroup(groupId), new ProgressObserver(context, disposables) {

      @Override
      public void onNext(Object o) {
        getView().quiteGroup(v, GROUP);
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().onAttendError(errorCode, msg);
      }
    });
  }

  public void addShareRecord(String groupId) {
    // Uses a BaseObserver and a new CompositeDisposable, and both callbacks are empty, so the view
    // hears nothing of the result.
    ApiExecutor.executeNone(repository.addShareRecord(groupId, 3), new BaseObserver<String>(context, new CompositeDisposable()) {
      @Override
      public void onNext(String s) {
      }

      @Override
      public void onError(int errorCode, String msg) {
      }
    });
  }
}
