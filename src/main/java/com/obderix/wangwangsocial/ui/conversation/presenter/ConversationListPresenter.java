/*
 * Drives the conversation list screen: it loads conversations from the RongIM client and reshapes
 * them for the view, and it forwards delete and pin actions to RongIM for each target. Group
 * conversations are folded so that only those marked extrude become rows, while the hidden group
 * conversations only mark unread state on the extrude rows' groups. It also keeps two
 * recommendation queues, users and groups, filled page by page from the message repository.
 * checkShowRecommend starts the first fetch, and getRecommendUser and getRecommendGroup pop from
 * the head and request the next page when a queue runs low.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.CheckRecommend;
import com.obderix.wangwangsocial.data.model.RecommendGroup;
import com.obderix.wangwangsocial.data.model.RecommendUser;
import com.obderix.wangwangsocial.data.model.WangGroup;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.AddFriendMessageSendBean;
import com.obderix.wangwangsocial.ui.conversation.view.ConversationListView;
import com.obderix.wangwangsocial.util.RongUtil;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListPresenter extends BasePresenter<ConversationListView> {

  private MessageRepository repository;
  /**
   * Queue that getRecommendUser hands out from the head; each fetched page is appended to its
   * tail.
   */
  private List<RecommendUser> recommendUsers = new ArrayList<>();
  /**
   * The list of the most recent successful page, replaced on each response; it refills the queue
   * when there is only one page and is appended again after a failed fetch.
   */
  private List<RecommendUser> recordUsers = new ArrayList<>();
  private List<RecommendGroup> recommendGroups = new ArrayList<>();
  private List<RecommendGroup> recordGroups = new ArrayList<>();
  /**
   * Page count from the last successful response; a value of 1 makes getRecommendUser loop the
   * same page instead of fetching.
   */
  private int userMaxPage;
  private int groupMaxPage;
  /**
   * Incremented before each request, so the first request asks for page 1; it is reset to 0 after
   * the last page, so paging starts again at page 1.
   */
  private int userPageNum = 0;
  private int groupPageNum = 0;
  /**
   * Ordering token taken from each response and sent with the next request; it is empty for the
   * very first request.
   */
  private String userOrderField = "";
  private String groupOrderField = "";

  public ConversationListPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
    repository = new MessageRepository();
  }

  //是否正在请求数据
  private boolean isRequest;
  /**
   * Page size used for both the user and the group recommendation requests.
   */
  private static final int PAGE_SIZE = 50;

  /**
   * 获取会话列表
   *
   * @param conversationTypes
   */
  public void getConversationList(Conversation.ConversationType[] conversationTypes) {
    // The result arrives in a callback; a null or empty result still calls showList with an empty
    // list, so the view is always given a list on success.
    RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
      @Override
      public void onSuccess(List<Conversation> data) {
        if (data != null && data.size() > 0) {
          List<com.obderix.wangwangsocial.data.model.Conversation> cvsList = formatData(data);
          getView().showList(cvsList);
        } else {
          getView().showList(new ArrayList<>());
        }
      }

      @Override
      public void onError(RongIMClient.ErrorCode e) {
        // On failure the error is only logged and the view is not updated.
        KLog.d("获取消息列表出错！");
      }
    }, conversationTypes);
  }

  /**
   * 删除本地会话
   *
   * @param conversation
   */
  public void deleteConversation( com.obderix.wangwangsocial.data.model.Conversation conversation) {
    // A group row stands for several groups, so the conversation of every group in it is removed;
    // a private row removes its single target. The callback is null, so the outcome is not
    // reported.
    if (conversation.getConversationType().equals(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.GROUP)) {
      Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
      for (WangGroup wangGroup : conversation.getGroups()) {
        RongIM.getInstance().removeConversation(conversationType, wangGroup.getGroupId(), null);
      }

    } else {
      Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
      RongIM.getInstance().removeConversation(conversationType, conversation.getTargetId(), null);
    }
  }

  /**
   * 置顶或取消置顶
   *
   * @param conversation
   */
  public void toggleConversationStick( com.obderix.wangwangsocial.data.model.Conversation conversation) {
    if (conversation.getConversationType().equals(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.GROUP)) {
      Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
      for (WangGroup wangGroup : conversation.getGroups()) {
        // The model's current isStick value is written to each target as given; this method does
        // not flip the flag itself.
        RongIM.getInstance().setConversationToTop(conversationType, wangGroup.getGroupId(), conversation.isStick(), null);
      }
    } else {
      Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
      RongIM.getInstance().setConversationToTop(conversationType, conversation.getTargetId(), conversation.isStick(), null);
    }
  }

  //数据格式化
  private List<com.obderix.wangwangsocial.data.model.Conversation> formatData(List<Conversation> data) {
    // Rows keep the order RongIM returned; extrudeGroup collects the visible group rows and
    // groupCvs collects the hidden group conversations used only for their unread counts.
    List<com.obderix.wangwangsocial.data.model.Conversation> conversationList = new ArrayList<>();
    List<com.obderix.wangwangsocial.data.model.Conversation> extrudeGroup = new ArrayList<>();
    List<com.obderix.wangwangsocial.data.model.Conversation> groupCvs = new ArrayList<>();
    //先判断conversation类型，将普通的添加到listview中；然后判断allGroups是否有extrude
    for (Conversation item : data) {
      // The conversion can return null, and such entries are skipped.
      com.obderix.wangwangsocial.data.model.Conversation conversation = RongUtil.convertConversation(item);
      if (conversation != null) {
        if (conversation.getConversationType().equals(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.GROUP)) {
          // Extrude groups become rows; other group conversations are not shown but are kept in
          // groupCvs for the unread pass below.
          if (conversation.isExtrude()) {
            conversationList.add(conversation);
            extrudeGroup.add(conversation);
          } else {
            if (conversation.getConversationType().equals(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.GROUP)) {
              groupCvs.add(conversation);
            }
          }
        } else {
          conversationList.add(conversation);
        }
      }

    }
    //给extrudeGroup者处理未读消息
    for (com.obderix.wangwangsocial.data.model.Conversation conversation : extrudeGroup) {
      // The extrude row's own unread count marks its first group, so the group list of an extrude
      // conversation must not be empty.
      if (conversation.getUnReadMessageCount() > 0) {
        conversation.getGroups().get(0).setUnread(true);
      }
      // Example: a row with groups A, B and C and a hidden conversation for B with 2 unread
      // messages gives B an unread flag, while A and C keep theirs.
      for (com.obderix.wangwangsocial.data.model.Conversation cvs : groupCvs) {
        if (cvs.getUnReadMessageCount() > 0) {
          for (WangGroup wangGroup : conversation.getGroups()) {
            if (wangGroup.getGroupId().equals(cvs.getTargetId())) {
              wangGroup.setUnread(true);
              break;
            }
          }

        }
      }
    }
    return conversationList;
  }

  /**
   * 从服务器获取推荐用户数据
   */
  public void getRecommendUserFromRemote(boolean firstRequest) {
    // While a request is in flight, further calls do nothing, so repeated low-queue triggers from
    // getRecommendUser do not stack requests.
    if (!isRequest) {
      isRequest = true;
      userPageNum++;
      ApiExecutor.execute(repository.getRecommendUsers(PAGE_SIZE, userPageNum, userOrderField), new BaseObserver<ListPageEntity<RecommendUser>>(context, disposables) {
        @Override
        public void onNext(ListPageEntity<RecommendUser> recommendUserListPageEntity) {
          userMaxPage = recommendUserListPageEntity.getMaxPage();
          userOrderField = recommendUserListPageEntity.getOrderField();
          recommendUsers.addAll(recommendUserListPageEntity.getList());
          recordUsers = recommendUserListPageEntity.getList();
          // Example: with 3 pages, after page 3 arrives the counter becomes 0, and the next call
          // requests page 1 again.
          if (userPageNum >= recommendUserListPageEntity.getMaxPage()) {
            userPageNum = 0;
          }
          // Only the first fetch asks the view to show the card, and only when more than 5 users
          // are queued.
          if (firstRequest) {
            if (recommendUsers.size() > 5){
              getView().showRecommendUsers();
            }
          }
          isRequest = false;
        }

        @Override
        public void onError(int errorCode, String msg) {
          // The counter is stepped back so the next call retries the same page, and the last
          // successful page is appended again so the queue still has items.
          userPageNum--;
          recommendUsers.addAll(recordUsers);
          isRequest = false;
        }
      });
    }
  }

  /**
   * 从服务器获取推荐群组数据
   */
  public void getRecommendGroupFromRemote(boolean firstRequest) {
    // This path has no isRequest check, so every call sends a request and advances the page
    // counter.
    groupPageNum++;
    ApiExecutor.execute(repository.getRecommendGroups(PAGE_SIZE, groupPageNum, groupOrderField), new BaseObserver<ListPageEntity<RecommendGroup>>(context, disposables) {
      @Override
      public void onNext(ListPageEntity<RecommendGroup> recommendGroupListPageEntity) {
        groupMaxPage = recommendGroupListPageEntity.getMaxPage();
        groupOrderField = recommendGroupListPageEntity.getOrderField();
        recommendGroups.addAll(recommendGroupListPageEntity.getList());
        recordGroups = recommendGroupListPageEntity.getList();
        // Same wrap rule as for users: after the last page the counter goes back to 0.
        if (groupPageNum>=recommendGroupListPageEntity.getMaxPage()){
          groupPageNum = 0;
        }
        if (firstRequest) {
          if (recommendGroups.size() > 5){
            getView().showRecommendGroups();
          }
        }
      }

      @Override
      public void onError(int errorCode, String msg) {
        groupPageNum--;
        // On error the counter is stepped back and the last successful page is appended to the
        // queue again.
        recommendGroups.addAll(recordGroups);
      }
    });
  }

  /**
   * Synchronized so that popping and refilling happen as one step; the method returns null when
   * the queue is empty.
   */
  public synchronized RecommendUser getRecommendUser() {
    RecommendUser user = null;
    if (recommendUsers != null && recommendUsers.size() != 0) {
      user = recommendUsers.get(0);
      recommendUsers.remove(0);
      //如果只有一页数据，则重新添加一遍数据，否则数量不足时请求下一页
      if (userMaxPage == 1 && recommendUsers.size() == 2){
        recommendUsers.addAll(recordUsers);
      }else if (recommendUsers.size() < 15) {
        getRecommendUserFromRemote(false);
      }
    }
    return user;
  }

  public synchronized RecommendGroup getRecommendGroup() {
    RecommendGroup group = null;
    if (recommendGroups != null && recommendGroups.size() != 0) {
      group = recommendGroups.get(0);
      recommendGroups.remove(0);
      // For groups the single-page refill happens only when the queue is emptied; otherwise fewer
      // than 15 left starts a fetch.
      if (groupMaxPage == 1 && recommendGroups.size() == 0){
        recommendGroups.addAll(recordGroups);
      }else if (recommendGroups.size() < 15) {
        getRecommendGroupFromRemote(false);
      }
    }
    return group;
  }

  /**
   * Sends a friend request from the logged-in user to friendId; success is ignored and a failure
   * shows the server message as a toast.
   */
  public void postFriendApply(int friendId, String reason) {
    final PersonalRepository repository = new PersonalRepository();
    final AddFriendMessageSendBean requestBean = new AddFriendMessageSendBean(AppContext.getInstance().getUserId(), friendId, reason);
    ApiExecutor.executeNone(repository.addFriendMessageSend(requestBean), new ProgressObserver(context, disposables) {
      @Override
      public void onNext(Object o) {
      }

      @Override
      public void onError(int errorCode, String msg) {
        ToastUtils.showShort(msg);
      }
    });
  }

  /**
   * The server decides which recommendation kinds are enabled; each enabled kind is fetched with
   * firstRequest true so the view may show its card.
   */
  public void checkShowRecommend() {
    ApiExecutor.execute(repository.checkRecommend(), new BaseObserver<CheckRecommend>(context, disposables) {
      @Override
      public void onNext(CheckRecommend checkRecommend) {
        if (checkRecommend.isRecommendUser()){
          getRecommendUserFromRemote(true);
        }
        if (checkRecommend.isRecommendGroup()){
          getRecommendGroupFromRemote(true);
        }
      }

      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }

  /**
   *
   * @param type 关闭的类型
   * @param model 关闭的模块
   */
  public void noRecommend(int type, int model) {
    // The request is sent with no result handling; both callbacks are empty.
    ApiExecutor.executeNone(repository.noRecommend(type, model), new BaseObserver<Object>(context, disposables) {
      @Override
      public void onNext(Object o) {

      }

      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }

}
