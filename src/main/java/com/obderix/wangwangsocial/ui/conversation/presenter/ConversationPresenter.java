/*
 * Backs a group chat screen. It loads the rooms of a group with the host room first, and reads the
 * linked groups from the relevance JSON in RongIM's cached group info and marks those with unread
 * messages. It writes the extrude flag back into RongIM's group cache and fetches share status and
 * member count for the view. An empty room list or error code 19998 clears the group's local
 * messages and shows the dissolve notice.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupShareStatus;
import com.obderix.wangwangsocial.data.model.MemberCount;
import com.obderix.wangwangsocial.data.model.WangGroup;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.conversation.view.ConversationView;
import com.obderix.wangwangsocial.util.RongUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationPresenter extends BasePresenter<ConversationView> {
  private GroupRepository groupRepository;

  public ConversationPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
    groupRepository = new GroupRepository();
  }

  public void getRooms(int groupId, final String targetId) {
    ApiExecutor.executeList(groupRepository.getCutRoomInfo(groupId), new BaseObserver<List<Group>>(context, disposables) {
      @Override
      public void onNext(List<Group> groups) {
        // A null or empty room list is treated like a dissolved group: local messages are cleared
        // and the view is told.
        if (groups == null || groups.size() == 0) {
          RongUtil.clearMessage(Conversation.ConversationType.GROUP, targetId, null);
          getView().showDissolveToast();
          return;
        }
        //将房主移动到顶部
        int index = 0;
        // Finds the first room flagged as host; when none is flagged, index stays 0 and the order
        // is unchanged.
        for (Group group : groups) {
          if (group.isHost()) {
            index = groups.indexOf(group);
            break;
          }
        }
        if (index != 0) {
          // A swap, not a move: for rooms [a, b(host), c] the result is [b, a, c], so the room
          // that was first takes the host's old place.
          Collections.swap(groups, index, 0);
        }
        getView().setGroups(groups);
      }

      @Override
      public void onError(int errorCode, String msg) {
        if (errorCode == 19998) {
          RongUtil.clearMessage(Conversation.ConversationType.GROUP, targetId, null);
            getView().showDissolveToast();
        }
      }
    });
  }

  /**
   * Counts finished lookups in getRelevanceGroup; it is reset to 0 on each call, and the view is
   * updated once it reaches the number of linked groups.
   */
  private int unreadSize;

  public void getRelevanceGroup(final String groupId) {
    // Reads the local group cache. With no cached group the view gets an empty list; with an empty
    // relevance string the view is not called.
    final io.rong.imlib.model.Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);
    if (group != null) {
      String relevance = group.getRelevance();
      if (!StringUtils.isEmpty(relevance)) {
        final Gson gson = new Gson();
        final List<WangGroup> groups = gson.fromJson(relevance, new TypeToken<List<WangGroup>>() {
        }.getType());
        unreadSize = 0;
        for (WangGroup wangGroup : groups) {
          RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, wangGroup.getGroupId(), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
              // The group currently open is never marked unread; only its linked groups are.
              if (conversation != null && conversation.getUnreadMessageCount() > 0 && !wangGroup.getGroupId().equals(groupId)) {
                wangGroup.setUnread(true);
              }
              unreadSize++;
              if (unreadSize == groups.size()) {
                getView().showTitle(groups);
              }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
              // Failed lookups are counted as well, so showTitle still fires once every lookup has
              // returned.
              unreadSize++;
              if (unreadSize == groups.size()) {
                getView().showTitle(groups);
              }
            }
          });
        }
      }
    } else {
      getView().showTitle(new ArrayList<WangGroup>());
    }
  }

  /**
   * 修改该wanggroup是抽屉或不是抽屉的角色
   *
   * @param wangGroups
   * @param extrudeId
   */
  public void changeExtrude(List<WangGroup> wangGroups, String extrudeId) {
    // Only the group whose ID equals extrudeId is set to true and all others to false; groups
    // missing from the cache are skipped, and each change is pushed back with
    // refreshGroupInfoCache.
    for (WangGroup wangGroup : wangGroups) {
      io.rong.imlib.model.Group group = RongUserInfoManager.getInstance().getGroupInfo(wangGroup.getGroupId());
      if (group != null) {
        if (wangGroup.getGroupId().equals(extrudeId)) {
          group.setExtrude(true);
        } else {
          group.setExtrude(false);
        }
        RongIM.getInstance().refreshGroupInfoCache(group);
      }
    }
  }

  public void getShareStatus(String groupId) {
    ApiExecutor.execute(groupRepository.getGroupShareStatus(groupId), new BaseObserver<GroupShareStatus>(context, disposables) {
      @Override
      public void onNext(GroupShareStatus shareStatus) {
        // The share prompt appears only when the status has not yet been looked at, with the
        // shared flag passed along.
        if (!shareStatus.isLooked()){
          getView().showShare(shareStatus.isShared());
        }
      }

      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }

  public void updateLookStatus(String groupId) {
    // Uses a new CompositeDisposable instead of the presenter's, and both callbacks are empty.
    ApiExecutor.executeNone(groupRepository.updateLookStatus(groupId, 3), new BaseObserver<String>(context, new CompositeDisposable()) {
      @Override
      public void onNext(String s) {

      }

      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }

  //拉取会话人的数量，只显示一半的用户数量
  public void getMemberCount(String groupId) {
    ApiExecutor.execute(groupRepository.getMemberCount(groupId), new BaseObserver<MemberCount>(context, disposables) {
      @Override
      public void onNext(MemberCount memberCount) {
        // Integer half of the count with a minimum of 1: a count of 7 shows 3, and a count of 1 or
        // 0 shows 1.
        int showSize = 1;
        if (memberCount.getCount() > 1){
         showSize = memberCount.getCount()/2;
        }
        getView().showMemberCount(showSize);
      }

      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }

}
