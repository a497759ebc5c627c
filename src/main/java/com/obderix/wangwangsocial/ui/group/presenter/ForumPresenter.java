/*
 * Handles a forum's settings screen: it loads the setting info, updates the user's nickname or
 * avatar or the group avatar, and leaves the discussion group. An avatar change first uploads the
 * file with QiNiuManager, then sends the returned URL through the shared updateMemberInfo, which
 * picks the view callback by which request field is set. Leaving a group triggers a refetch of the
 * joined groups. Each of those groups then has its info reloaded from RongRepository into the
 * RongIM group cache on an IO thread.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.dto.RongGroupInfoDTO;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.RongRepository;
import com.obderix.wangwangsocial.data.request.UpdateMemberInfoRequestBean;
import com.obderix.wangwangsocial.ui.group.view.ForumView;
import com.obderix.wangwangsocial.util.QiNiuManager;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.util.List;

public class ForumPresenter extends BasePresenter<ForumView> {

  /**
   * This one GroupRepository serves every request here except getJoinGroup, which builds its own.
   */
  private final GroupRepository repository = new GroupRepository();

  public ForumPresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
  }

  public void getGroupSettingInfo(int id) {
    ApiExecutor.execute(repository.getGroupSettingInfo(id), new ProgressObserver<GroupSettingInfo>(context, disposables) {
      @Override public void onNext(GroupSettingInfo groupSettingInfo) {
        getView().showData(groupSettingInfo);
      }

      @Override public void onError(int errorCode, String msg) {
        ToastUtils.showShort(R.string.toast_load_data_fail);
      }
    });
  }

  /**
   * Sends only the member name; on success the flow ends in the view's cacheName.
   */
  public void updateNickname(int groupId, String forumNickname) {
    UpdateMemberInfoRequestBean requestBean = new UpdateMemberInfoRequestBean(groupId);
    requestBean.setMemberName(forumNickname);
    updateMemberInfo(requestBean);
  }

  public void updateMemberHead(int groupId, String path) {
    // Progress is shown before the upload; an upload failure below dismisses it.
    getView().showProgress();
    QiNiuManager manager = new QiNiuManager(disposables);
    manager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
      // Runs only after the upload succeeds, so the request carries the hosted URL rather than the
      // local path. Progress stays shown until updateMemberInfo's callbacks dismiss it.
      @Override public void onSuccess(String imagePath) {
        UpdateMemberInfoRequestBean requestBean = new UpdateMemberInfoRequestBean(groupId);
        requestBean.setMemberHeadUrl(imagePath);
        updateMemberInfo(requestBean);
      }

      @Override public void onFail() {
        getView().dismissProgress();
        ToastUtils.showShort(R.string.toast_upload_head_fail);
      }
    });
  }

  /**
   * Follows the same flow as updateMemberHead but fills the group head URL, so success ends in
   * cacheGroupHead.
   */
  public void updateGroupHead(int groupId, String path) {
    getView().showProgress();
    QiNiuManager manager = new QiNiuManager(disposables);
    manager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
      @Override public void onSuccess(String imagePath) {
        UpdateMemberInfoRequestBean requestBean = new UpdateMemberInfoRequestBean(groupId);
        requestBean.setGroupHeadUrl(imagePath);
        updateMemberInfo(requestBean);
      }

      @Override public void onFail() {
        getView().dismissProgress();
        ToastUtils.showShort(R.string.toast_upload_head_fail);
      }
    });
  }

  /**
   * Shared tail of the three update methods; both outcomes dismiss progress.
   */
  private void updateMemberInfo(UpdateMemberInfoRequestBean requestBean) {
    ApiExecutor.executeNone(repository.updateMemberInfo(requestBean), new ProgressObserver<String>(context,
        disposables) {
      @Override public void onNext(String s) {
        getView().dismissProgress();
        // Checks fields in a fixed order (member head URL, then member name, then group head URL)
        // and acts on the first non-null one. For instance, a bean from updateGroupHead with only
        // the group head URL set falls past both earlier checks and reaches cacheGroupHead.
        if (requestBean.getMemberHeadUrl() != null) {
          getView().showHead(requestBean.getMemberHeadUrl());
        } else if (requestBean.getMemberName() != null) {
          getView().cacheName(requestBean.getMemberName());
        } else if (requestBean.getGroupHeadUrl() != null){
          getView().cacheGroupHead(requestBean.getGroupHeadUrl());
        }
      }

      @Override public void onError(int errorCode, String msg) {
        getView().dismissProgress();
        ToastUtils.showShort(R.string.toast_update_fail);
      }
    });
  }


  /**
   * On success the view is told first, and then the joined groups are refetched so their IM info
   * is refreshed. On failure the view is only told false.
   */
  public void quiteDiscussionGroup(int forumId, String forumName) {
    ApiExecutor.executeNone(repository.quiteDiscussionGroup(forumId, forumName), new ProgressObserver(context, disposables) {
      @Override
      public void onNext(Object o) {
        getView().quiteGroupResult(true);
        getJoinGroup(forumId);
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().quiteGroupResult(false);
      }
    });
  }

  public void getJoinGroup(int groupId) {
    GroupRepository repository = new GroupRepository();
    // Uses a local repository and a new CompositeDisposable instead of the presenter's shared one.
    // It also uses a BaseObserver rather than a ProgressObserver.
    ApiExecutor.executeList(repository.getCutRoomInfo(groupId), new BaseObserver<List<Group>>(context, new CompositeDisposable()) {

      @Override
      public void onNext(List<Group> groups) {
        for (Group group : groups) {
          refreshGroupImInfo(group.getGroupId());
        }
      }

      @Override
      public void onError(int errorCode, String msg) {
      }
    });

  }

  public void refreshGroupImInfo(int groupId) {
    Observable<BaseDTO<RongGroupInfoDTO>> observable = new RongRepository().getGroupInfo(String.valueOf(groupId));
    // Subscribes and observes on the IO scheduler, so the cache update below runs off the main
    // thread.
    observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<BaseDTO<RongGroupInfoDTO>>() {
              @Override
              public void accept(@NonNull BaseDTO<RongGroupInfoDTO> rongGroupInfoDTOBaseDTO) throws Exception {
                // A response without data leaves the cache untouched.
                if (rongGroupInfoDTOBaseDTO.getData() != null) {
                  // Converts the DTO to a RongIM Group and sets extrude to -1 before replacing the
                  // cached entry.
                  io.rong.imlib.model.Group group = rongGroupInfoDTOBaseDTO.getData().transform();
                  group.setExtrude(-1);
                  RongIM.getInstance().refreshGroupInfoCache(group);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(@NonNull Throwable throwable) throws Exception {
              }
            });


  }
}
