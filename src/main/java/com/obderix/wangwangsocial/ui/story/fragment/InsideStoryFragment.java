/*
 * Shows a paged, pull-to-refresh list of stories whose source depends on the host activity, and
 * handles liking, paid unlocking and multi-select on the items. initView works out contentType,
 * isUserInfo and isSelf from the activity and then asks the presenter for the first page. The
 * presenter answers through the InsideStoryView callbacks: showContent, showError, praiseStory,
 * amountPaySuccess and addShareComplete. Refresh, load-more, showAll and the user-info bus event
 * all go back into presenter.selectStoryList with the same flags. The pay flow keeps relateMoney,
 * payId and mediaType in fields so that paySuccess can open the unlocked story later, and every
 * bus subscription is added to disposables.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mironor.base_adapter.OnItemClickListener;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrHandler;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.mironor.swipecard.AnimationUtils;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.common.ActivityManager;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.event.ScrollEvent;
import com.obderix.wangwangsocial.event.StoryUpdateEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.ui.personal.activity.ShareRecordActivity;
import com.obderix.wangwangsocial.ui.personal.activity.UserInfoActivity;
import com.obderix.wangwangsocial.ui.story.adapter.InsideStoryAdapter;
import com.obderix.wangwangsocial.ui.story.presenter.InsideStoryPresenter;
import com.obderix.wangwangsocial.ui.story.view.InsideStoryView;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.obderix.wangwangsocial.view.PtrClassicDefaultHeader;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.socks.library.KLog;

import java.util.List;

public class InsideStoryFragment extends MvpFragment<InsideStoryPresenter>
    implements InsideStoryView, PayDialog.OnPayListener, PayUtil.AlipayListener {

  /**
   * Content-type keys sent to the presenter; setContentType picks one from the host activity
   * class.
   */
  public static final String STYPE_SHARE = "story_type_share";
  public static final String STYPE_MY = "story_type_myself";
  public static final String STYPE_WANG_FRIEND = "story_type_wangwang_friend";
  @BindView(R.id.ptr_frame)
  PtrClassicFrameLayout ptr_frame;
  @BindView(R.id.rl_insidestory)
  RecyclerView rl_insidestory;
  @BindView(R.id.tv_no_more)
  TextView tvNoMore;
  @BindView(R.id.fi_etl)
  EmptyTipLayout etl;

  private CheckListener listener;
  private LinearLayoutManager layoutManager;
  private InsideStoryAdapter adapter;
  private ShareDialog shareDialog;
  private String contentType;
  /**
   * True means a click opens the item or asks for payment; false means a click toggles the item's
   * checked state. showAll switches between the two and reloads the list.
   */
  private boolean isShowAll = true;
  /**
   * relateMoney, payId and mediaType are filled when a locked item is clicked. They are read
   * afterwards by onPay, getPayId and paySuccess, so they describe the last locked item the user
   * tapped.
   */
  private int relateMoney;
  private int payId;
  private boolean isUserInfo; // 判断是在UserInfo界面还是 王王动态界面
  /**
   * Set from outside through setScrollOffset; a pull-to-refresh is only allowed while this is zero
   * or positive.
   */
  private int verticalOffset; // 判断头部是否滑出
  private ScrollEvent scrollEvent;
  private boolean isSelf;
  private boolean isPersonal; // 判断是否是owner进入的UInfo
  private int mediaType;

  /**
   * The flag travels in the arguments bundle because onCreate reads it back from getArguments().
   */
  public static InsideStoryFragment newInstance(boolean isPersonal) {

    Bundle args = new Bundle();
    args.putBoolean("is_personal", isPersonal);
    InsideStoryFragment fragment = new InsideStoryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isPersonal = getArguments().getBoolean("is_personal");
  }

  @Override
  protected int appointLayoutId() {
    return R.layout.fragment_insidestory;
  }

  @Override
  protected InsideStoryPresenter createPresenter() {
    return new InsideStoryPresenter(mContext, disposables, this);
  }

  public void setCheckdListener(CheckListener listener) {
    this.listener = listener;
  }

  public List<StoryModel> getStoryData() {
    return adapter.getData();
  }

  @Override
  protected void initView() {
    // Order matters here. getUserId runs after setContentType and overwrites contentType with
    // STYPE_MY inside UserInfoActivity, and it also sets isUserInfo and isSelf. Both must finish
    // before selectStoryList, which receives those flags.
    setContentType();
    getUserId();
    PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
    ptr_frame.setHeaderView(header);
    ptr_frame.addPtrUIHandler(header);
    layoutManager = new LinearLayoutManager(mContext);
    rl_insidestory.setLayoutManager(layoutManager);
    // The adapter starts with null data and is filled by showContent; setListener and all the
    // callbacks dereference this adapter.
    rl_insidestory.setAdapter(adapter = new InsideStoryAdapter(mContext, null, R.layout.item_insidestory));
    presenter.selectStoryList(true, isShowAll, isUserInfo, contentType);
  }

  private void setContentType() {
    FragmentActivity activity = getActivity();
    if (activity instanceof UserInfoActivity) {
      contentType = STYPE_MY;
    } else if (activity instanceof ShareRecordActivity) {
      contentType = STYPE_SHARE;
      isSelf = true;
    } else {
      contentType = STYPE_WANG_FRIEND;
    }
  }

  @Override
  protected void setListener() {
    // 点击点赞Model
    adapter.setListener(new InsideStoryAdapter.SupportAndShareClickListener() {
      @Override
      public void supportClick(int position) {
        if (!TestingLoginUtil.isNoLogin(mContext)) {
          KLog.e("-------------supportClick------------" + position);
          StoryModel storyModel = adapter.getData().get(position);
          PraiseBean praiseBean = new PraiseBean();
          praiseBean.setTalkId(storyModel.getTalkId());
          praiseBean.setUserId(AppContext.getInstance().getUserId());
          praiseBean.setCreatorId(storyModel.getCreatorId());
          // State 2 asks to unlike a story that is already liked (talkLiked 1); any other liked
          // value sends 1. Local counts only change later, in praiseStory.
          praiseBean.setState(storyModel.getTalkLiked() == 1 ? 2 : 1);
          presenter.praiseStory(praiseBean, position);
        }
      }

      @Override
      public void shareClick(int position) {
        // do nothing
      }

      @Override
      public void commentClick(int position) {
        // do nothing
      }
    });

    //更新timeline  scrollY
    scrollEvent = new ScrollEvent(-1);
    // A single ScrollEvent is reused. Its state is -1 when dy <= 0 and 1 when scrolling down, and
    // it is only posted on the friend feed.
    rl_insidestory.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollEvent.setCurrentState(dy <= 0 ? -1 : 1);
        if (contentType.equals(STYPE_WANG_FRIEND)) {
          RxBusHelper.post(scrollEvent);
        }
      }
    });

    ptr_frame.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is blocked while the outer header is scrolled away (negative offset) or while
        // the list is not at its top.
        return verticalOffset >= 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // true reloads from the first page; the load-more listener below passes false to fetch the
        // next page.
        presenter.selectStoryList(true, isShowAll, isUserInfo, contentType);
      }
    });
    ptr_frame.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void loadMore() {
        presenter.selectStoryList(false, isShowAll, isUserInfo, contentType);
      }
    });
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, int viewType, int position) {
        StoryModel sm = adapter.getData().get(position);
        if (isShowAll) {
          // An item is locked when relateState is non-zero and talkPayed is not 1. For relateMoney
          // 5, the dialog asks for 5 diamonds.
          if (sm.getRelateState() != 0 && sm.getTalkPayed() != 1) {
            if (!TestingLoginUtil.isNoLogin(mContext)) {
              // The cast drops any fraction of the price. These fields are kept for the pay
              // callback and for paySuccess.
              relateMoney = (int) adapter.getData().get(position).getRelateMoney();
              payId = adapter.getData().get(position).getTalkId();
              mediaType = sm.getMediaType();
              DiamondPayDialog payDialog =
                      DiamondPayDialog.newInstance(relateMoney, "本次趣晒需要支付" + relateMoney + "钻", null);
              payDialog.setPayListener(new DiamondPayDialog.OnPayListener() {
                @Override
                public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
                  // This dialog always pays with "amount"; success returns through
                  // amountPaySuccess to paySuccess.
                  presenter.topicPay("amount", relateMoney);
                }
              });
              payDialog.show(getFragmentManager(), "payDialog");
            }
          } else {
            // 跳转到详情界面
            if (sm.getMediaType() == 3) {
              // mediaType 3 opens photo detail and 2 opens video detail. Other types open nothing,
              // but the read count below is still incremented.
              KLog.d("story id : " + sm.getTalkId());
              NavigationManager.gotoStoryPhotoDetail(mContext, sm.getTalkId());
            } else if (sm.getMediaType() == 2) {
              NavigationManager.gotoStoryVideoDetail(mContext, sm.getTalkId());
            }
            // The read count is raised only in the local model, with no reload.
            sm.setReadTotal(sm.getReadTotal() + 1);
            adapter.notifyItemChanged(position);
          }
        } else {
          // In selection mode the tap toggles the check mark and reports the position to the
          // CheckListener, if one is set.
          sm.setChecked(!sm.isChecked());
          adapter.notifyItemChanged(position);
          if (listener != null) {
            listener.itemCheck(position);
          }
        }
      }
    });

    //钻石微信支付, 同步 支付结果推送
    RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
      @Override
      public void onEvent(WxPayEvent wxPayEvent) {
        boolean isSuccess = WxPayEvent.isResult();
        if (isSuccess) {
          paySuccess();
        } else {
          ToastUtils.showShort("支付失败");
        }
      }

      @Override
      public void onError(Exception e) {
        ToastUtils.showShort("支付失败!");
      }
    });

    RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
      @Override
      public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
        if (userInfoChangeEvent.getMsg().equals("story")) {
          // autoRefresh goes through onRefreshBegin, which reloads the first page.
          ptr_frame.autoRefresh();
        }
      }

      @Override
      public void onError(Exception exception) {
      }
    });
  }

  @Override
  protected void initEvent() {
    RxBusHelper.onEventMainThread(StoryUpdateEvent.class, disposables, new OnEventListener<StoryUpdateEvent>() {
      @Override public void onEvent(StoryUpdateEvent storyUpdateEvent) {
        // Flag 1 changes the comment count and flag 2 updates the like state; other flags are
        // ignored. findPosition returns a negative index when the story is not in the list.
        if (storyUpdateEvent.getFlag() == 1 || storyUpdateEvent.getFlag() == 2) {
          int index = adapter.findPosition(storyUpdateEvent.getTalkId());
          if (index >= 0) {
            StoryModel story = adapter.getData().get(index);
            if (storyUpdateEvent.getFlag() == 1) {
              if (storyUpdateEvent.getState() == 1){
                // State 1 adds one comment; any other state removes one.
                story.setCommentTotal(story.getCommentTotal() + 1);
              } else {
                story.setCommentTotal(story.getCommentTotal() - 1);
              }
            } else if (storyUpdateEvent.getFlag() == 2) {
              // The like total and the liked state are copied straight from the event instead of
              // being worked out here.
              story.setSupportTotal(storyUpdateEvent.getUpdateValue());
              story.setTalkLiked(storyUpdateEvent.getState());
            }
            // Only rows on screen are redrawn; rows off screen bind the changed model when they
            // scroll into view.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (index >= firstVisiblePosition && index <= lastVisiblePosition) {
              adapter.notifyItemChanged(index);
            }
          }
        }
      }

      @Override public void onError(Exception exception) {

      }
    });
  }

  public void setScrollOffset(int verticalOffset) {
    this.verticalOffset = verticalOffset;
  }

  @Override
  public void showContent(ListPageEntity<StoryModel> storyModelListPageEntity, boolean isRefresh,
      boolean isNoData) {
    if (isRefresh) {
      // An empty first page on a personal page shows a hint that fades out over 2 seconds. Its
      // text depends on whether the viewer is the owner.
      if ((storyModelListPageEntity.getList().size() == 0) && isPersonal) {
        if (isSelf) {
          tvNoMore.setText("说点什么证明你来过吧");
        } else {
          tvNoMore.setText("暂无更多内容");
        }
        tvNoMore.setVisibility(View.VISIBLE);
        tvNoMore.animate()
            .alpha(0)
            .setDuration(2000)
            .setListener(new AnimationUtils.AnimationEndListener() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // The view may already be unbound when the animation ends, so it is null-checked.
                if (tvNoMore != null) {
                  tvNoMore.setVisibility(View.GONE);
                  // Alpha is set back to 1 so the next hint starts fully visible.
                  tvNoMore.setAlpha(1f);
                }
              }
            })
            .start();
      } else if ((adapter.getData() != null)
          && (adapter.getData().size() > 0)
          && (storyModelListPageEntity.getList() != null)
          && (storyModelListPageEntity.getList().size() > 0)
          && (adapter.getData().get(0).getTalkId()
          == storyModelListPageEntity.getList().get(0).getTalkId())) {
        // This branch runs when the refreshed page starts with the same talkId as the current
        // list, meaning nothing new arrived; the hint wording depends on isPersonal and isSelf.
        if (isPersonal) {
          if (isSelf) {
            tvNoMore.setText("就只发了这些，要不再发点儿");
          } else {
            tvNoMore.setText("暂无更多内容");
          }
        } else {
          tvNoMore.setText("\u5237\u5440\u5237\u5440\uff0c\u5237\u5b8c\u5566\uff0c\u557e\u54aa\uff01");
        }
        tvNoMore.setVisibility(View.VISIBLE);
        tvNoMore.animate()
            .alpha(0)
            .setDuration(2000)
            .setListener(new AnimationUtils.AnimationEndListener() {
              @Override
              public void onAnimationEnd(Animator animation) {
                if (tvNoMore != null) {
                  tvNoMore.setVisibility(View.GONE);
                  tvNoMore.setAlpha(1f);
                }
              }
            })
            .start();
      }
      // On refresh the data is replaced, the list scrolls to the top, the spinner stops and the
      // listener is told position 0.
      adapter.setData(storyModelListPageEntity.getList(), 1);
      rl_insidestory.smoothScrollToPosition(0);
      ptr_frame.refreshComplete();
      if (listener != null) {
        listener.itemCheck(0);
      }
    } else {
      // A load-more page is appended to the existing data.
      adapter.addAll(storyModelListPageEntity.getList());
    }
    // isNoData turns off further load-more requests; otherwise the footer is reset so it can load
    // again.
    if (!isNoData) {
      ptr_frame.setLoadMoreEnable(true);
      ptr_frame.loadMoreComplete(true);
    } else {
      ptr_frame.setLoadMoreEnable(false);
    }
    // The empty tip depends on the adapter's total data after either path, not on the size of the
    // page.
    if (adapter.getData().size() == 0) {
      etl.setVisibility(View.VISIBLE);
    } else {
      etl.setVisibility(View.GONE);
    }
  }

  @Override
  public void showError(int code, String errorCode) {
    // One specific code shows a no-permission text; every other code shows a generic end-of-list
    // text.
    if (code == 199991) {
      etl.setWords("您无权查看");
    } else {
      etl.setWords("无更多趣晒啦");
    }
    if (adapter.getData().size() == 0) {
      etl.setVisibility(View.VISIBLE);
    } else {
      etl.setVisibility(View.GONE);
    }
    // Every error stops the refresh spinner and disables load-more until the next successful page.
    ptr_frame.refreshComplete();
    ptr_frame.setLoadMoreEnable(false);
  }

  @Override
  public int getUserId() {
    // Inside UserInfoActivity this returns the viewed user's id and marks isSelf when that id
    // matches the logged-in user; anywhere else it returns the logged-in user's id. It also sets
    // isUserInfo as a side effect, and isSelf is never reset to false here.
    int id = 0;
    FragmentActivity activity = getActivity();
    if (activity instanceof UserInfoActivity) {
      contentType = STYPE_MY;
      isUserInfo = true;
      id = ((UserInfoActivity) activity).getYourId();
      if (id == AppContext.getInstance().getUserId()) {
        isSelf = true;
      }
    } else {
      isUserInfo = false;
      id = AppContext.getInstance().getUserId();
    }
    return id;
  }

  @Override
  public int getPayId() {
    // The presenter reads this to know which story the payment unlocks.
    return payId;
  }

  @Override
  public void amountPaySuccess() {
    paySuccess();
  }

  @Override
  public void praiseStory(Praise o, int position) {
    // Runs after the presenter confirms the request and flips the local state. For example, a
    // liked story with 10 likes becomes unliked with 9.
    StoryModel storyModel = adapter.getData().get(position);
    int num = storyModel.getSupportTotal();
    if (storyModel.getTalkLiked() == 1) {
      storyModel.setTalkLiked(0);
      num--;
      ToastUtils.showShort("取消点赞成功");
    } else {
      storyModel.setTalkLiked(1);
      num++;
      ToastUtils.showShort("点赞成功");
    }
    storyModel.setSupportTotal(num);
    adapter.notifyItemChanged(position);
  }

  @Override
  public void praiseError(int errorCode, String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void addShareComplete(boolean isAdd, int position) {
    // The share count only goes up when isAdd is true.
    if (isAdd) {
      adapter.getData()
          .get(position)
          .setShareTotal(adapter.getData().get(position).getShareTotal() + 1);
      adapter.notifyItemChanged(position);
    }
  }

  @Override
  public void paySuccess() {
    // It only acts when this fragment's activity is in front, so a pay event seen by another
    // screen does not navigate. It refreshes to show the unlocked state and then opens the detail
    // page that matches the stored mediaType.
    if (ActivityManager.getInstance().currentActivity() == getActivity()) {
      ptr_frame.autoRefresh();
      ToastUtils.showShort("支付成功!");
      if (mediaType == 3) {
        NavigationManager.gotoStoryPhotoDetail(mContext, payId);
      } else if (mediaType == 2) {
        NavigationManager.gotoStoryVideoDetail(mContext, payId);
      }
    }
  }

  @Override
  public void paying() {
    // do nothing
  }

  @Override
  public void payFail() {
    ToastUtils.showShort("支付失败!");
  }

  /**
   * Receives the position of each check toggle, and position 0 after every refresh.
   */
  public interface CheckListener {
    void itemCheck(int position);
  }

  public void showAll(boolean isShowAll) {
    // The mode change goes to the adapter and is followed by a reload from the first page.
    this.isShowAll = isShowAll;
    adapter.setShowAll(isShowAll);
    presenter.selectStoryList(true, isShowAll, isUserInfo, contentType);
  }

  @Override
  public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
    // The dialog is dismissed first, then each pay way is mapped to the pay-type string for
    // topicPay; unknown ways do nothing.
    dialog.dismiss();
    switch (payType) {
      case ALIPAY:
        presenter.topicPay("aliPay", relateMoney);
        break;

      case WECHAT:
        presenter.topicPay("weixinPay", relateMoney);
        break;

      case WALLET:
        presenter.topicPay("amount", relateMoney);
        break;

      default:
        break;
    }
  }
}
