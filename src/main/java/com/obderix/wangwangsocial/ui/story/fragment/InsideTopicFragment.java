/*
 * Shows a pull-to-refresh, load-more list of topics whose kind is decided by the hosting activity,
 * and keeps each row's counters in step with local taps and bus events. initView fixes contentType
 * and the self/personal flags, builds the adapter and asks the presenter for the first page.
 * setListener then wires the scroll, refresh, load-more, item and praise callbacks. The refresh,
 * load-more and praise callbacks call back into the presenter using the current contentType and
 * isShowAll. The presenter answers through showContent, showError, clickFabulous and
 * addShareComplete, which edit the adapter's TopicModel objects in place and redraw single rows.
 * isSelf and isPersonal only decide which empty or end-of-list tip is shown.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.request.TopicPraiseRequestBean;
import com.obderix.wangwangsocial.event.ScrollEvent;
import com.obderix.wangwangsocial.event.TopicChangeEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.group.GroupTopicActivity;
import com.obderix.wangwangsocial.ui.personal.activity.ShareRecordActivity;
import com.obderix.wangwangsocial.ui.personal.activity.UserInfoActivity;
import com.obderix.wangwangsocial.ui.story.adapter.InsideTopicAdapter;
import com.obderix.wangwangsocial.ui.story.presenter.InsideTopicPresenter;
import com.obderix.wangwangsocial.ui.story.view.InsideTopicView;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.obderix.wangwangsocial.view.PtrClassicDefaultHeader;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.socks.library.KLog;

import java.util.List;

public class InsideTopicFragment extends MvpFragment<InsideTopicPresenter> implements InsideTopicView {
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptr_frame;
    @BindView(R.id.rl_insidetopic)
    RecyclerView rl_insidetopic;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.fi_etl)
    EmptyTipLayout etl;


    /**
     * Set from outside through setScrollOffset. Pull-to-refresh is allowed only while it is zero
     * or positive, and the default of 0 allows it until a value arrives.
     */
    private int verticalOffset;
    /**
     * Content types sent to the presenter. setContentType picks one from the host activity's
     * class, and only TTYPE_WANG_FRIEND posts scroll events.
     */
    public static final String TTYPE_WANG_FRIEND="topic_type_wangwang_friend";
    public static final String TTYPE_MY="topic_type_myself";
    public static final String TTYPE_GROUP="topic_type_group";
    public static final String TTYPE_SHARE="topic_type_share";
    private InsideTopicAdapter adapter;
    /**
     * True when the list belongs to the logged-in user: set for the share record screen, and when
     * the viewed user id equals the logged-in id. It only picks the wording of the tips.
     */
    private boolean isSelf;
    private boolean isPersonal;
    /**
     * Filter flag sent with every list request. It starts true and changes only through showAll,
     * so later refreshes and load-mores keep the last choice.
     */
    private boolean isShowAll=true;
    private ShareDialog shareDialog;
    /**
     * One event object reused for every scroll callback; its state is overwritten before each
     * post.
     */
    private ScrollEvent scrollEvent;

    private String contentType;


    /**
     * isPersonal travels in the arguments bundle under is_personal so it survives fragment
     * re-creation; onCreate reads it back.
     */
    public static InsideTopicFragment newInstance(boolean isPersonal) {
        Bundle args = new Bundle();
        args.putBoolean("is_personal",isPersonal);
        InsideTopicFragment fragment = new InsideTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPersonal = getArguments().getBoolean("is_personal");
    }

    /**
     * Kept so the TopicChangeEvent handler can tell which rows are currently on screen.
     */
    private LinearLayoutManager layoutManager;
    /**
     * setContentType must run before the first request because it fixes contentType. getUserId is
     * called here only for its side effect of setting isSelf. The adapter starts with no data and
     * is filled by showContent, and setListener uses adapter, so it relies on this method having
     * run first.
     */
    @Override
    protected void initView() {
        setContentType();
        getUserId();
        layoutManager = new LinearLayoutManager(mContext);
        rl_insidetopic.setLayoutManager(layoutManager);
        rl_insidetopic.setAdapter(adapter=new InsideTopicAdapter(mContext,null,R.layout.item_insidetopic));
        presenter.selectTopicList(true,isShowAll,contentType);
    }

    /**
     * Hosts are checked in order, and any host other than the three named activities falls back to
     * the friend feed.
     */
    private void setContentType() {
        FragmentActivity activity=getActivity();
        if(activity instanceof UserInfoActivity){
            contentType=TTYPE_MY;
        }else if(activity instanceof ShareRecordActivity){
            contentType=TTYPE_SHARE;
            isSelf=true;
        }else if(activity instanceof GroupTopicActivity){
            contentType=TTYPE_GROUP;
        }else{
            contentType=TTYPE_WANG_FRIEND;
        }

    }

    @Override
    protected void setListener() {
        scrollEvent = new ScrollEvent(-1);
        rl_insidetopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy of 0 or less maps to -1 and a positive dy maps to 1; for example, dy=12
                // posts state 1.
                scrollEvent.setCurrentState(dy<=0?-1:1);
                if (contentType.equals(TTYPE_WANG_FRIEND)) {
                    RxBusHelper.post(scrollEvent);
                }
            }
        });
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        ptr_frame.setHeaderView(header);
        ptr_frame.addPtrUIHandler(header);
        ptr_frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the outside offset is not negative and the list itself
                // is scrolled to its top.
                return verticalOffset >= 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // true asks for a fresh first page; load-more passes false so the result is
                // appended.
                presenter.selectTopicList(true,isShowAll,contentType);
            }
        });
        ptr_frame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.selectTopicList(false,isShowAll,contentType);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // The read count is raised locally when the detail screen opens, so the row shows
                // it without a reload; for example, 9 reads becomes 10.
                NavigationManager.gotoInsideTopicDetalis(mContext,adapter.getData().get(position).getId());
                adapter.getData().get(position).setReadTotal(adapter.getData().get(position).getReadTotal()+1);
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setListener(new InsideTopicAdapter.SupportAndShareClickListener() {
            @Override
            public void commentClick(int position) {
            }

            @Override
            public void supportClick(int position) {
                // Requests go out only for a logged-in user. state and the presenter's second
                // argument both come from topicLiked: 0 sends 1 and 1, and any other value sends 2
                // and 2. The position is passed along so clickFabulous can update the same row.
                if(!TestingLoginUtil.isNoLogin(mContext)){
                    KLog.e("------------supportClick------------"+position);
                    TopicModel topicModel = adapter.getData().get(position);
                    TopicPraiseRequestBean praiseRequestBean = new TopicPraiseRequestBean();
                    praiseRequestBean.setUserId(AppContext.getInstance().getUserId());
                    praiseRequestBean.setTopicId(topicModel.getId());
                    praiseRequestBean.setCreatorId(topicModel.getCreatorId());
                    praiseRequestBean.setState(topicModel.getTopicLiked()==0?1:2);
                    presenter.topicPraise(praiseRequestBean,topicModel.getTopicLiked()!=0?2:1,position);
                }

            }

            @Override
            public void shareClick(int position) {
            }
        });
    }

    @Override
    protected void initEvent() {
        // A UserInfoChangeEvent whose message is "topic" starts a full pull-to-refresh; other
        // messages are ignored. Both subscriptions are registered into disposables.
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                if(userInfoChangeEvent.getMsg().equals("topic")){
                    ptr_frame.autoRefresh();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(TopicChangeEvent.class, disposables, new OnEventListener<TopicChangeEvent>() {
            @Override
            public void onEvent(TopicChangeEvent topicChangeEvent) {
                // A negative position means the topic is not in this list, so the event is
                // ignored.
                int position = adapter.findPosition(topicChangeEvent.getTopicId());
                if (position>=0){
                    TopicModel story = adapter.getData().get(position);
                    // Flag 1 moves the comment total by one in either direction. Flag 2 sets the
                    // liked state and replaces the support total with the event's absolute number
                    // instead of adding to it.
                    if(topicChangeEvent.getFlag()==1){
                        if (topicChangeEvent.isIncrease()) {
                            story.setCommentTotal(story.getCommentTotal() + 1);
                        }else{
                            story.setCommentTotal(story.getCommentTotal() - 1);
                        }
                    }else if(topicChangeEvent.getFlag()==2){
                        story.setTopicLiked(topicChangeEvent.isIncrease()?1:0);
                        story.setSupportTotal(topicChangeEvent.getChangeNum());
                    }
                    // Only visible rows are redrawn; rows off screen pick up the edited model when
                    // they are bound again.
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    if (position >= firstPosition && position <= lastPosition) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected InsideTopicPresenter createPresenter() {
        return new InsideTopicPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_insidetopic;
    }

    /**
     * Called from outside the fragment; the value is read only by checkCanDoRefresh.
     */
    public void setScrollOffset(int verticalOffset) {
        this.verticalOffset =  verticalOffset;
    }

    /**
     * On a UserInfoActivity host this returns the viewed user's id and marks isSelf when it
     * matches the logged-in id. Every other host gets the logged-in id.
     */
    @Override
    public int getUserId() {
        int userId;
        FragmentActivity activity=getActivity();
        if(activity instanceof UserInfoActivity){
            userId=((UserInfoActivity) activity).getYourId();
            if(userId==AppContext.getInstance().getUserId()){
                isSelf=true;
            }
        }else {
            userId= AppContext.getInstance().getUserId();
        }
        return userId;
    }
    @Override
    public int getGroupId() {
        int groupId=0;
        FragmentActivity activity=getActivity();
        if(activity instanceof GroupTopicActivity){
            groupId=((GroupTopicActivity) activity).getGroupId();
        }
        return groupId;
    }

    /**
     * On refresh the page replaces the list, the list scrolls to the top and the header closes;
     * otherwise the page is appended. The empty tip is shown only when the adapter holds nothing
     * after the update.
     */
    @Override
    public void showContent(List<TopicModel> storyModelListPageEntity,boolean isRefresh,boolean isNoData) {
        if (isRefresh) {
            // An empty first page on a personal list shows a short tip, worded by whether the list
            // is the user's own.
            if (storyModelListPageEntity.size() == 0 && isPersonal){
                if(isSelf){
                    tvNoMore.setText("说点什么证明你来过吧");
                }else{
                    tvNoMore.setText("暂无更多内容");
                }

                tvNoMore.setVisibility(View.VISIBLE);
                // The tip fades out over 2000 ms, then is hidden and reset to alpha 1 so the next
                // showing starts opaque. The null check covers the view being cleared by unbinding
                // before the fade ends.
                tvNoMore.animate().alpha(0.0F).setDuration(2000L).setListener(new AnimationUtils.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (tvNoMore != null) {
                            tvNoMore.setVisibility(View.GONE);
                            tvNoMore.setAlpha(1f);
                        }
                    }
                }).start();
            }
            else if (adapter.getData() != null && adapter.getData().size() > 0 && storyModelListPageEntity.size() > 0
                    && adapter.getData().get(0).getId()
                    == storyModelListPageEntity.get(0).getId()) {
                //本次加载的first与已有列表的first相同，说明已刷完
                if(isPersonal){
                    if(isSelf){
                        tvNoMore.setText("就只发了这些，要不再发点儿");
                    }else{
                        tvNoMore.setText("暂无更多内容");
                    }

                }else{
                    // Non-personal lists always use the same end-of-feed wording.
                    tvNoMore.setText("刷呀刷呀，刷完啦，啾咪！");
                }

                tvNoMore.setVisibility(View.VISIBLE);
                tvNoMore.animate().alpha(0.0F).setDuration(2000L).setListener(new AnimationUtils.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (tvNoMore != null) {
                            tvNoMore.setVisibility(View.GONE);
                            tvNoMore.setAlpha(1f);
                        }
                    }
                }).start();
            }
            // The first-id comparison above must run before this call, because setData replaces
            // the list it compares against.
            adapter.setData(storyModelListPageEntity,1);
            rl_insidetopic.smoothScrollToPosition(0);
            ptr_frame.refreshComplete();
        } else {
            adapter.addAll(storyModelListPageEntity);
        }
        // Load-more is re-armed after each page unless the presenter reports no further data.
        if(!isNoData){
            ptr_frame.setLoadMoreEnable(true);//设置可以加载更多
            ptr_frame.loadMoreComplete(true);//加载更多完成
        }else{
            ptr_frame.setLoadMoreEnable(false);//设置不可以加载更多
        }
        if(adapter.getData().size() == 0){
           etl.setVisibility(View.VISIBLE);
        }else{
           etl.setVisibility(View.GONE);
        }
    }

    /**
     * Code 199991 picks a no-permission message for the empty tip, and any other code picks the
     * no-more-topics text. Either way the refresh header closes and load-more is turned off.
     */
    @Override
    public void showError(int code, String errorCode) {
        if(code==199991){
            etl.setWords("您无权查看");
        }else{
            etl.setWords("无更多话题啦");
        }
        if(adapter.getData().size() == 0){
            etl.setVisibility(View.VISIBLE);
        }else{
            etl.setVisibility(View.GONE);
        }
        ptr_frame.refreshComplete();
        ptr_frame.setLoadMoreEnable(false);//设置不可以加载更多
    }

    /**
     * A count of -1 marks the topic as not liked; any other count marks it liked. The count is
     * added to the total: for example, total 5 with count 1 becomes 6.
     */
    @Override
    public void clickFabulous(int count,int position) {
        TopicModel story = adapter.getData().get(position);
        story.setTopicLiked(count==-1?0:1);
        story.setSupportTotal(story.getSupportTotal() + count);
        adapter.notifyItemChanged(position);
    }

    /**
     * The share total rises by one only when isAdd is true.
     */
    @Override
    public void addShareComplete(boolean isAdd,int position) {
        if (isAdd) {
            adapter.getData().get(position).setShareTotal(adapter.getData().get(position).getShareTotal() + 1);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Stores the filter so later refreshes and load-mores reuse it, then reloads the first page.
     */
    public void showAll(boolean isShowAll) {
        this.isShowAll=isShowAll;
        presenter.selectTopicList(true,isShowAll,contentType);
    }
}
