/*
 * Shows one vertically paged feed of content items, chosen by a list type stored in the fragment
 * arguments: follow, interest, recommend or tag. Loads go through loadContent to the presenter,
 * which answers through the view callbacks; these switch between the loading, no-network and
 * content layouts and end the refresh or load-more animation. A pager snap helper stops on one
 * item per fling and asks for the next page near the end. Scroll and attach listeners start and
 * release each item's video and voice playback. Event bus messages patch follow and share data in
 * the items and drive voice commands.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.eventbus.EventBusUtil;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPFragment;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.NetworkUtils;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.eventbus.FollowEventMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.ShareEventMessage;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.MPLinearLayoutManager;
import com.obderix.wangwangsocial.commonservice.widget.jzvd.WWJzvdStd;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshFooter;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshHeader;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.R2;
import com.obderix.wangwangsocial.home.guide.FullScrreenDialog;
import com.obderix.wangwangsocial.home.mvp.contentlist.di.ContentListModule;
import com.obderix.wangwangsocial.home.mvp.contentlist.di.DaggerContentListComponent;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.ContentListAdapter;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListTagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Route(path = "/HOME/CONTENT_LIST")
public class ContentListFragment extends BaseMVPFragment<ContentListContracts.Presenter> implements ContentListContracts.View {

    /**
     * Source-only marker that lets lint check that only the four CONTENT_LIST_TYPE_* constants are
     * passed where a list type is expected; it adds nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CONTENT_LIST_TYPE_FOLLOW, CONTENT_LIST_TYPE_INTEREST, CONTENT_LIST_TYPE_RECOMMEND, CONTENT_LIST_TYPE_TAG})
    @interface ContentListType {
    }

    /**
     * 列表类型 ： 关注
     */
    public static final int CONTENT_LIST_TYPE_FOLLOW = 1;

    /**
     * 列表类型 ： 兴趣
     */
    public static final int CONTENT_LIST_TYPE_INTEREST = 2;

    /**
     * 列表类型 ： 推荐
     */
    public static final int CONTENT_LIST_TYPE_RECOMMEND = 3;

    /**
     * 列表类型 ： 标签对应的内容列表
     */
    public static final int CONTENT_LIST_TYPE_TAG = 4;

    /**
     * Argument keys under which getBundle stores the list type and, when given, the tag string
     * that initData reads back.
     */
    private static final String NAME_TYPE = "NAME_TYPE";

    private static final String NAME_TAGS = "NAME_TAGS";

    @BindView(R2.id.content_list_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.follow_hint_view)
    TextView mFollowHintView;
    @BindView(R2.id.fragment_loading_iv)
    ImageView mLoadingIV;
    @BindView(R2.id.loading_layout)
    View mLoadingLayout;
    @BindView(R2.id.no_wifi_layout)
    View mNoWIFILayout;

    private ContentListAdapter mListAdapter;

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 当前页面是什么类型
     */
    @ContentListType
    private int mContentListType = CONTENT_LIST_TYPE_RECOMMEND;

    /**
     * Snaps the feed to one item per fling; its findTargetSnapPosition override is also where the
     * next page is preloaded.
     */
    private PagerSnapHelper mPagerSnapHelper;

    /**
     * Kept so voice commands and getCurrentContentView can ask for the first visible position
     * without casting the RecyclerView's layout manager.
     */
    private MPLinearLayoutManager mMPLinearLayoutManager;

    /**
     * 标签内容列表所需参数
     */
    private String mTags;

    /**
     * The four public factories differ only in the type they pass; only the tag factory supplies
     * tags.
     */
    public static ContentListFragment newFollowInstance() {
        return newInstance(CONTENT_LIST_TYPE_FOLLOW, null);
    }

    public static ContentListFragment newInterestInstance() {
        return newInstance(CONTENT_LIST_TYPE_INTEREST, null);
    }

    public static ContentListFragment newRecommendInstance() {
        return newInstance(CONTENT_LIST_TYPE_RECOMMEND, null);
    }

    public static ContentListFragment newTagContentInstance(String tags) {
        return newInstance(CONTENT_LIST_TYPE_TAG, tags);
    }

    /**
     * Every factory funnels here, so the type and tags always travel as fragment arguments and are
     * there again when the system recreates the fragment.
     */
    private static ContentListFragment newInstance(@ContentListType int type, String tags) {
        ContentListFragment instance = new ContentListFragment();
        instance.setArguments(getBundle(type, tags));
        return instance;
    }

    private static Bundle getBundle(@ContentListType int type, String tags) {

        Bundle bundle = new Bundle();
        bundle.putInt(NAME_TYPE, type);
        // Empty or null tags are not stored, so initData then reads null for mTags, just as it
        // does for the three non-tag types.
        if (!XTextUtil.isEmpty(tags)) {
            bundle.putString(NAME_TAGS, tags);
        }

        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_content_list;
    }

    @Override
    public void setupDagger2Component() {
        DaggerContentListComponent.builder()
                .contentListModule(new ContentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without arguments the fields keep their defaults: the recommend type and null tags.
        if (getArguments() != null) {
            mContentListType = getArguments().getInt(NAME_TYPE);
            mTags = getArguments().getString(NAME_TAGS);
        }

        // Custom header and footer views drive the pull-to-refresh and load-more indicators.
        mRefreshLayout.setRefreshHeader(new WWRefreshHeader(getContext()));

        mRefreshLayout.setRefreshFooter(new WWRefreshFooter(getContext()));

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {

            // Pulling to refresh hides the follow hint; passing empty text leaves the old hint
            // text in place.
            showFollowHint(false, "");

            // Refresh goes ahead when online, and also offline when items are already shown, so
            // the current list stays on screen; only an offline, empty list switches to the
            // no-network layout.
            if (NetworkUtils.isConnected() || getPresenter().getContentList().size() > 0) {
                loadContent(true);
            } else {
                showNoWIFILayout();
            }
        });

        // Pulling up past the end asks for the next page without the network check that refresh
        // makes.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadContent(false));


        // The adapter is built over the presenter's item list, and later changes reach it through
        // notifyDataSetChanged rather than by handing it a new list.
        mListAdapter = new ContentListAdapter(getActivity(), getPresenter().getContentList());

        mListAdapter.setBaseView(this);

        mListAdapter.setListener(new ContentListAdapter.ContentListListener() {
            @Override
            public void onUserInfoClick(UserInfoDTO userInfo) {

                // Null user info makes the avatar or name click do nothing.
                if (userInfo != null) {
                    PersonalRouterHelper.toPersonalPage(userInfo.getUserId());
                }
            }

            @Override
            public void onTagClick(ContentListTagDTO tag) {

                // Opens a list for the clicked tag, passing both its id and its name to the
                // router.
                HomeRouterHelper.startTagContentList(getActivity(), tag.getTagId(), tag.getTagName());
            }

            @Override
            public void onContentClick(ContentListItemDTO content) {

                openDetail(content);
            }

        });

        mMPLinearLayoutManager = new MPLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(mMPLinearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setAdapter(mListAdapter);

        mPagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Keeps the target PagerSnapHelper chose and only adds a preload: with 20 items,
                // positions above 15 trigger it, so a fling landing on 16 requests the next page,
                // and so does each fling that lands on one of the last four positions.
                int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // 接近列表末尾时预加载下一页
                if (targetSnapPosition > getPresenter().getContentList().size() - 5) {
                    loadContent(false);
                }
                return targetSnapPosition;
            }
        };

        // Attaching makes each fling stop on a single item, which lets the first visible item
        // stand for the current one elsewhere in this class.
        mPagerSnapHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LogHelper.i("SCROLL_STATE_IDLE");

                        // Once scrolling settles, the video in the first visible item starts
                        // automatically, but only when its player has a data source and a URL and
                        // is visible.
                        View currentContentView = getCurrentContentView();
                        if (currentContentView != null) {
                            WWJzvdStd player = currentContentView.findViewById(R.id.video_player);
                            if (player != null && player.jzDataSource != null && player.getCurrentUrl() != null && player.getVisibility() == View.VISIBLE) {
                                LogHelper.w("自动播放 : " + currentContentView.getId());
                                player.autoPlay();
                            }
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://滚动

                        LogHelper.i("SCROLL_STATE_DRAGGING");

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://自由滑动

                        LogHelper.i("SCROLL_STATE_SETTLING");
                        break;
                }
            }
        });

        /*
        Release the video player and stop voice playback when an item is detached.
         */
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                LogHelper.w("onChildViewAttachedToWindow");

                // Covers the first item shown, which appears without any scroll settling;
                // mFirstShow limits this to one attach per fragment instance, because nothing in
                // this class sets it back to true.
                if (mFirstShow) {
                    mFirstShow = false;
                    WWJzvdStd player = view.findViewById(R.id.video_player);
                    if (player != null && player.jzDataSource != null && player.getCurrentUrl() != null && player.getVisibility() == View.VISIBLE) {
                        LogHelper.w("自动播放 : " + view.getId());
                        player.autoPlay();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                LogHelper.w("onChildViewDetachedFromWindow");
                WWJzvdStd player = view.findViewById(R.id.video_player);
                if (player != null && player.jzDataSource != null && player.getCurrentUrl() != null) {
                    LogHelper.w("释放视频资源 : " + view.getId());
                    player.release();
                }

                VoicePlayView voicePlayView = view.findViewById(R.id.voice_play_view);
                // Voice playback is stopped only when the voice view is visible, so items without
                // a shown voice clip skip the stop call.
                if (voicePlayView != null && voicePlayView.getVisibility() == View.VISIBLE) {
                    LogHelper.w("onChildViewDetachedFromWindow : 停止语音播放");
                    voicePlayView.stop();
                }
            }
        });


        // The linear interpolator keeps the loading spinner turning at constant speed; when the
        // animation ends, onAnimationEnd clears it from the image view.
        Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.common_anim_rotate_loading);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLoadingIV.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mLoadingIV.startAnimation(rotation);

        // Only the tag list starts loading during initData; the other types load when onLazyLoad
        // is invoked from outside this method.
        if (mContentListType == CONTENT_LIST_TYPE_TAG) {
            onLazyLoad();
        }
    }


    /**
     * These three helpers each show exactly one of the no-network, loading and content layouts and
     * hide the other two.
     */
    private void showNoWIFILayout() {
        mNoWIFILayout.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void showLoadingLayout() {
        mNoWIFILayout.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    private void showContentLayout() {
        mNoWIFILayout.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On each resume the guide overlay is tried again, and when offline the no-network layout
        // replaces whatever was shown.
        showGuide();

        if (!NetworkUtils.isConnected()) {
            showNoWIFILayout();
        }
    }

    /**
     * Set once the guide dialog has been shown; since nothing in this class clears it, the guide
     * appears at most once per fragment instance.
     */
    boolean isShow = false;

    /**
     * Places a full-screen guide dialog over the media area of the first fully visible item. It
     * returns early when the guide is turned off, the views are not bound yet, no item is fully
     * visible (position -1), the list is shorter than that position, the guide was already shown,
     * or the item's holder or media layout is missing.
     */
    public void showGuide(){
        if (!AppDataHelper.showGuide()) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        final int itemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        List<ContentListItemDTO> list = getPresenter().getContentList();
        if (itemPosition == -1 || list == null || list.size() <= itemPosition) {
            return;
        }

        if (isShow) {
            return;
        }

        final ContentListAdapter.ViewHolder holder = (ContentListAdapter.ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(itemPosition);
        if (holder != null && holder.mediaContentLayout != null) {
            int[] location = new int[2];
            //获取在整个屏幕内的绝对坐标
            holder.mediaContentLayout.getLocationOnScreen(location);
            int height = holder.mediaContentLayout.getMeasuredHeight();
            int width = holder.mediaContentLayout.getMeasuredWidth();
            float x = location[0];
            // The dialog gets coordinates measured from below the status bar: a media area at
            // screen y 300 with a 72-pixel status bar is placed at y 228.
            float y = location[1] - BarUtils.getStatusBarHeight(getActivity());
            FullScrreenDialog fullScrreenDialog = new FullScrreenDialog(getActivity());
            fullScrreenDialog.setView(x ,y ,width ,height);
            fullScrreenDialog.setOnScrollListener(new FullScrreenDialog.OnScrollListener() {
                @Override
                public boolean horizontal() {
                    // The guide's gestures act on the real lists: a horizontal swipe moves the
                    // item's inner picture list to the next picture, a vertical one moves the feed
                    // to the next item, and a tap posts the home guide event.
                    if (holder.recyclerView != null) {
                        holder.recyclerView.scrollToPosition(itemPosition + 1);
                    }
                    return false;
                }

                @Override
                public boolean vertical() {
                    mRecyclerView.scrollToPosition(itemPosition+1);
                    return false;
                }

                @Override
                public boolean click() {
                    EventBusUtil.post(new EventBusMessage(EventConstant.EVENT_BUS_HOME_GUIDE));
                    return false;
                }
            });
            // Set before show() so a second showGuide call, such as the delayed one from
            // onRefreshContentList, returns early.
            isShow = true;
            fullScrreenDialog.show();
        }
    }

    @Override
    protected void onLazyLoad() {

        // Recommend and tag lists load for anyone; follow and interest lists need a logged-in
        // user, and otherwise the login page opens and nothing is loaded.
        if (mContentListType == CONTENT_LIST_TYPE_RECOMMEND
                || mContentListType == CONTENT_LIST_TYPE_TAG
                || LoginHelper.isLogin()) {
            LogHelper.i("加载数据");
            // The base lazy-load runs only when loading actually starts, so a guest on a follow or
            // interest list never reaches it.
            super.onLazyLoad();
            // Online, the loading layout stays until the first completion callback; offline, the
            // no-network layout waits for a tap or a refresh.
            if (NetworkUtils.isConnected()) {
                showLoadingLayout();
                loadContent(true);
            } else {
                showNoWIFILayout();
            }
        } else {
            LogHelper.i("需要登录");
            LoginRouterHelper.toLoginPage();
        }

    }

    /**
     * The 推荐 list loads its first page again and goes back to its top (the home came back).
     */
    public void reloadRecommend() {
        // A non-null getView() means the bound views exist; scrolling to 0 before the refresh puts
        // the user back at the top of the reloaded first page.
        if (mContentListType == CONTENT_LIST_TYPE_RECOMMEND && getView() != null) {
            mRecyclerView.scrollToPosition(0);
            loadContent(true);
        }
    }

    private void loadContent(boolean isRefresh) {

        // Guests send uid 0; the tag list sends mTags instead of a uid.
        int uid = 0;
        if (AppDataHelper.getUser() != null) {
            uid = AppDataHelper.getUser().getUserId();
        }

        // isRefresh is passed through unchanged: true comes from pull-to-refresh and first loads,
        // false from load-more and the snap preload.
        switch (mContentListType) {
            case CONTENT_LIST_TYPE_FOLLOW:
                getPresenter().getFollowContentList(isRefresh, uid);
                break;
            case CONTENT_LIST_TYPE_INTEREST:
                getPresenter().getInterestContentList(isRefresh, uid);
                break;
            case CONTENT_LIST_TYPE_RECOMMEND:
                getPresenter().getRecommendContentList(isRefresh, uid);
                break;
            case CONTENT_LIST_TYPE_TAG:
                getPresenter().getContentTagList(isRefresh, mTags);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The static call releases every Jzvd video, not only those in this list, whenever the
        // fragment pauses.
        Jzvd.releaseAllVideos();
    }

    @OnClick(R2.id.no_wifi_layout)
    public void noWIFIClick() {

        // Tapping the no-network layout does nothing while still offline; online, it reloads the
        // first page and shows the loading layout until onLoadContentListCompleted swaps in the
        // content.
        if (NetworkUtils.isConnected()) {
            loadContent(true);
            showLoadingLayout();
        }
    }

    @Override
    public void onLoadContentListStart(boolean isRefresh) {

    }

    @Override
    public void onLoadContentListCompleted(boolean isRefresh) {

        // The first completed load after the loading or no-network layout switches to the content
        // layout; later loads leave the layouts as they are.
        if (mRefreshLayout.getVisibility() != View.VISIBLE) {
            showContentLayout();
        }

        if (isRefresh) {
            // The isRefresh flag picks which SmartRefreshLayout animation to end, each after a 100
            // ms delay.
            mRefreshLayout.finishRefresh(100);
        } else {
            mRefreshLayout.finishLoadMore(100);
        }
    }

    @Override
    public void onRefreshContentList(boolean isLoadAll) {
        // When the presenter reports that everything is loaded, load-more is switched off in the
        // footer until a later call passes false.
        mRefreshLayout.setNoMoreData(isLoadAll);

        if (mListAdapter != null) {
            // The guide check is posted 500 ms later so it runs after the adapter change below has
            // been laid out, when showGuide can find the holder of a fully visible item.
            mRecyclerView.postDelayed(() -> showGuide(), 500);
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFollowHint(boolean showHint, String hintText) {
        mFollowHintView.setVisibility(showHint ? View.VISIBLE : View.GONE);

        // Empty text keeps the previous hint text, so callers can toggle visibility alone by
        // passing an empty string.
        if (!XTextUtil.isEmpty(hintText)) {
            mFollowHintView.setText(hintText);
        }
    }

    /**
     * Starts true and is cleared by the first child attach, which then autoplays that child's
     * video.
     */
    boolean mFirstShow = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates to the base fragment; voice commands read visibility through
        // getUserVisibleHint.
        super.setUserVisibleHint(isVisibleToUser);


    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage eventBusMessage) {

        // AIUI voice commands are handled separately; follow and share messages patch the items in
        // place.
        if (eventBusMessage instanceof AIUICommandEventMessage) {
            handleAIUICommand((AIUICommandEventMessage) eventBusMessage);

        } else if (eventBusMessage instanceof FollowEventMessage) {
            FollowEventMessage followEventMessage = (FollowEventMessage) eventBusMessage;

            List<ContentListItemDTO> contentList = getPresenter().getContentList();

            for (ContentListItemDTO item : contentList) {

                // Items without user info are skipped, since the nickname below is set on that
                // user info.
                if (item.getUserInfo() == null) {
                    continue;
                }

                // Every item by the followed or unfollowed user is updated: isFellow becomes 1 or
                // 0, and the nickname from the message replaces the old one.
                if (item.getUserId() == followEventMessage.getFriendId()) {
                    item.setIsFellow(followEventMessage.getFollow() ? 1 : 0);
                    item.getUserInfo().setNickname(followEventMessage.getNickname());
                }
            }

            if (mListAdapter != null) {
                mListAdapter.notifyDataSetChanged();
            }

        } else if (eventBusMessage instanceof ShareEventMessage) {
            ShareEventMessage shareEvent = (ShareEventMessage) eventBusMessage;
            List<ContentListItemDTO> data = getPresenter().getContentList();
            // Null items are skipped; each item whose content id matches the message's view id
            // takes the new share count.
            for (ContentListItemDTO item : data) {
                if (item == null) {
                    continue;
                }
                if (item.getContentId() == shareEvent.getViewId()) {
                    item.setShareTotal(shareEvent.getShareNum());
                }
            }
        }
    }

    private void handleAIUICommand(AIUICommandEventMessage commandEventMessage) {

        LogHelper.i("命令事件 : " + commandEventMessage.getIntentType());

        // Commands act only when this fragment is the visible page and its activity is on top, so
        // hidden tabs or pages under another activity only log them.
        if (getUserVisibleHint() && AppManager.getInstance().getTopActivity() == getActivity()) {

            // Intent types are compared as exact strings; an unknown type matches no branch and
            // does nothing.
            if (commandEventMessage.getIntentType().equals("content_prev")) {

                /**
                 * 语音切换内容
                 */
                int firstVisibleItemPosition = mMPLinearLayoutManager.findFirstVisibleItemPosition();
                // At the first item this gives -1; there is no earlier item, so no scroll is asked.
                int targetPosition = firstVisibleItemPosition - 1;

                if (targetPosition >= 0) {
                    mRecyclerView.smoothScrollToPosition(targetPosition);
                }

                LogHelper.i("当前 " + firstVisibleItemPosition + " 跳转到 " + targetPosition);

            } else if (commandEventMessage.getIntentType().equals("content_next")) {

                /**
                 * 语音切换内容
                 */
                int firstVisibleItemPosition = mMPLinearLayoutManager.findFirstVisibleItemPosition();
                int targetPosition = firstVisibleItemPosition + 1;

                // content_next moves from the first visible item to the next one, for example from
                // 3 to 4.
                mRecyclerView.smoothScrollToPosition(targetPosition);

                LogHelper.i("当前 " + firstVisibleItemPosition + " 跳转到 " + targetPosition);

            } else if (commandEventMessage.getIntentType().equals("like")) {

                // Like and follow commands click the matching button inside the current item, so
                // the adapter's own click handling runs as if the user had tapped it.
                performClick(R.id.support_check_box);

            } else if (commandEventMessage.getIntentType().equals("follow_user")) {

                performClick(R.id.follow_view);

            } else if (commandEventMessage.getIntentType().equals("video_play")) {
                playVideo();

            } else if (commandEventMessage.getIntentType().equals("video_pause")) {
                pauseVideo();
            } else if (commandEventMessage.getIntentType().equals("refreshData")) {
                // Starts the pull-to-refresh animation after 200 ms, which in turn fires the
                // refresh listener set in initData.
                mRefreshLayout.autoRefresh(200);
            } else if (commandEventMessage.getIntentType().equals("view_content_detail")) {
                int firstVisibleItemPosition = mMPLinearLayoutManager.findFirstVisibleItemPosition();
                // The position is checked against the list, so an empty or shorter list opens
                // nothing.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < getPresenter().getContentList().size()) {
                    openDetail(getPresenter().getContentList().get(firstVisibleItemPosition));
                }
            }
        } else {
            LogHelper.w("命令事件 : " + commandEventMessage.getIntentType() + " 当前页面不可见");
        }
    }

    private void openDetail(ContentListItemDTO content){
        if (content == null) {
            return;
        }
        // The whole item is serialized with Gson and passed to the detail page together with its
        // id and the picture to start at.
        String contentJson = new Gson().toJson(content);

        // The starting picture comes from the inner picture list of the first fully visible feed
        // item; if that holder or its layout manager is missing, it stays 0.
        int rvItemIndex = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        final ContentListAdapter.ViewHolder holder = (ContentListAdapter.ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(rvItemIndex);
        int pictureIndex = 0;
        if (holder != null && holder.recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) holder.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                pictureIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
            }
        }
        pictureIndex = fixPictureIndex(content, pictureIndex);
        HomeRouterHelper.startContentDetailWithPage(getActivity(), content.getContentId(), contentJson, pictureIndex);
    }

    /**
     * Maps the visible picture position into the item's picture range by remainder, for example
     * position 4 with 3 pictures gives 1; a null item or one without pictures gives 0.
     */
    private int fixPictureIndex(ContentListItemDTO content, int pictureIndex) {
        if (content == null) {
            return 0;
        }
        if (content.getPictureList() != null && content.getPictureList().size() > 0) {
            int size = content.getPictureList().size();
            return Math.min(size, pictureIndex % size);
        }
        return 0;
    }

    /**
     * playVideo and pauseVideo act on the player of the first visible item and do nothing when
     * there is no such view or the player is hidden.
     */
    private void playVideo() {
        View contentItemView = getCurrentContentView();
        if (contentItemView == null) {
            return;
        }
        WWJzvdStd player = contentItemView.findViewById(R.id.video_player);
        if (player != null && player.getVisibility() == View.VISIBLE) {
            player.play();
        }
    }

    private void pauseVideo() {
        View contentItemView = getCurrentContentView();
        if (contentItemView == null) {
            return;
        }
        WWJzvdStd player = contentItemView.findViewById(R.id.video_player);
        if (player != null && player.getVisibility() == View.VISIBLE) {
            player.pause();
        }
    }

    /**
     * Clicks the view with the given id inside the first visible item, when both exist.
     */
    private void performClick(int id) {
        View currentContentView = getCurrentContentView();
        if (currentContentView == null) {
            return;
        }
        View followView = currentContentView.findViewById(id);
        if (followView != null) {
            followView.performClick();
        }
    }

    /**
     * The first visible item is treated as the current one; with an empty list the position is -1
     * and findViewByPosition returns null.
     */
    private View getCurrentContentView() {
        int firstVisibleItemPosition = mMPLinearLayoutManager.findFirstVisibleItemPosition();

        return mMPLinearLayoutManager.findViewByPosition(firstVisibleItemPosition);
    }
}
