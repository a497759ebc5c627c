/*
 * Shows one piece of posted content (author card, text, tag, voice, video or a swipeable picture
 * pager) above a pageable comment list, and lets the viewer follow, like, share, comment, delete
 * or report. The content comes either as JSON in the launch intent, rendered after a short delay,
 * or is fetched by id through the presenter, which calls back onLoadContentDetailSuccess; both
 * paths end in resetView. resetView creates the comment adapter over the presenter's own comment
 * list, so the presenter changes the data and this view only refreshes the list. Scroll position
 * drives the compact toolbar user info and a floating comment icon, which reappears only after
 * scrolling stops. Speech command events and comment events from the event bus are turned into the
 * same actions as taps, but only while this screen is the top activity.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.aspect.singleclick.SingleClick;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.KeyboardUtils;
import com.garletra.baselib.util.Utils;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.eventbus.CommandConsumedMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.CommentEventMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.CommentNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.FansNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.commonservice.widget.MPLinearLayoutManager;
import com.obderix.wangwangsocial.commonservice.widget.ObservableNestedScrollView;
import com.obderix.wangwangsocial.commonservice.widget.ShareNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.SupportView;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWActionSheetDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWDialogReport;
import com.obderix.wangwangsocial.commonservice.widget.jzvd.WWJzvdStd;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshFooter;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshHeader;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.R2;
import com.obderix.wangwangsocial.home.mvp.contentdetail.di.ContentDetailModule;
import com.obderix.wangwangsocial.home.mvp.contentdetail.di.DaggerContentDetailComponent;
import com.obderix.wangwangsocial.home.mvp.widget.CommentEditView;
import com.obderix.wangwangsocial.home.mvp.widget.DialogCommentEditor;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.CommentListAdapter;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.ContentListImageAdapter;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListTagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 内容详情页面
 */

@Route(path = "/HOME/CONTENT_DETAIL")
public class ContentDetailActivity extends BaseSkinActivity<ContentDetailContracts.Presenter>
        implements ContentDetailContracts.View {

    /**
     * Its scroll offset is compared with the toolbar height and the comment list position to
     * choose which toolbar and comment-icon views are visible.
     */
    @BindView(R2.id.view_id_activity_content_detail_nes)
    ObservableNestedScrollView mNestedScrollView;
    /**
     * Made visible in resetView once content data exists.
     */
    @BindView(R2.id.view_id_activity_content_detail_layout_user_info)
    View mUserInfoLayout;
    /**
     * Its height is the scroll threshold: the compact avatar, name and follow button appear once
     * the page has scrolled past it.
     */
    @BindView(R2.id.view_id_activity_content_detail_layout_toolbar)
    View mToolbarLayout;
    @BindView(R2.id.view_id_activity_content_detail_iv_avatar)
    ImageView mAvatarIV;
    /**
     * Compact copy of the author avatar, visible only while the large card is scrolled away;
     * tapping it also opens the author page.
     */
    @BindView(R2.id.view_id_activity_content_detail_iv_avatar_small)
    ImageView mToolbarAvatarIV;
    /**
     * Opens the report menu; resetView hides it when the logged-in user wrote this content.
     */
    @BindView(R2.id.view_id_activity_content_detail_iv_more)
    ImageView mToolbarMoreIV;
    /**
     * Floating comment icon; hidden while scrolling or while the editor is open, and shown again
     * by the scroll timer or the editor's dismiss listener.
     */
    @BindView(R2.id.view_id_activity_content_detail_iv_comment_ic)
    ImageView mCommentEditICIV;
    @BindView(R2.id.view_id_activity_content_detail_tv_name)
    TextView mNameTV;
    @BindView(R2.id.view_id_activity_content_detail_tv_name_small)
    TextView mToolbarNameTV;
    @BindView(R2.id.view_id_activity_content_detail_tv_tag)
    TextView mTagTV;
    @BindView(R2.id.view_id_activity_content_detail_tv_content)
    TextView mContentTV;
    /**
     * initData gives this container 68% of the screen height.
     */
    @BindView(R2.id.view_id_activity_content_detail_layout_media)
    FrameLayout mMediaLayout;
    @BindView(R2.id.view_id_activity_content_detail_video_player_std)
    WWJzvdStd mJzvdStd;
    /**
     * Horizontal, page-snapping picture pager; used only when the content has pictures and no
     * video.
     */
    @BindView(R2.id.view_id_activity_content_detail_rv_pictures)
    RecyclerView mPicturesRecyclerView;
    /**
     * Shows "current/total" for the pager and is kept in step by fixPictureIndex.
     */
    @BindView(R2.id.view_id_activity_content_detail_tv_index)
    TextView mPageIndexTV;
    @BindView(R2.id.view_id_activity_content_detail_vpv_voice)
    VoicePlayView mVoicePlayView;
    /**
     * Comment list inside the outer scroll view; its adapter is built in initCommentList.
     */
    @BindView(R2.id.view_id_activity_content_detail_rv_comments)
    RecyclerView mCommentRecyclerView;
    /**
     * Pull to refresh reloads the first comment page; load more appends the next page through the
     * presenter.
     */
    @BindView(R2.id.view_id_activity_content_detail_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    // 关注文本控件
    @BindView(R2.id.view_id_activity_content_detail_ftv_follow)
    FollowView mFollowView;
    // 收藏点赞文本控件
    @BindView(R2.id.view_id_activity_content_detail_sv_support)
    SupportView mSupportView;
    // 评论数文本控件
    @BindView(R2.id.view_id_activity_content_detail_comment_tv)
    CommentNumTextView mCommentNumTV;
    // 分享数文本控件
    @BindView(R2.id.view_id_activity_content_detail_share_tv)
    ShareNumTextView mShareNumTV;
    // 粉丝数文本控件
    @BindView(R2.id.view_id_activity_content_detail_fans_count_ftv)
    FansNumTextView mFansNumTV;
    // 工具栏关注按钮
    @BindView(R2.id.view_id_activity_content_detail_ftv_follow_small)
    FollowView mToolbarFollowView;

    //相册
    ContentListImageAdapter mPicturesAdapter;
    /**
     * Snap helper whose target position also updates the page index text.
     */
    PagerSnapHelper mPagerSnapHelper;

    /**
     * Display height in pixels, read once in initData; it sizes the media area and sets the
     * distance at which the comment icon can appear.
     */
    private int mScreenHeight;
    // 评论编辑框布局
    private DialogCommentEditor mDialogCommentEditor;
    // 评论列表适配器
    private CommentListAdapter mCommentListAdapter;
    // 是否在滚动判断定时器订阅
    private Disposable mTimeDisposable;
    // 标记当前ScrollView是否在滚动
    private boolean mIsScrolling;
    // 内容Id
    private int mContentId;
    // 内容详情信息
    private ContentListItemDTO mContentDetail;
    private int mAvatarIVStartX = -1;
    private int mListIVStartX = 0;

    /**
     * Request codes passed to the media selector and matched in onActivityResult to route picked
     * photos or video into the comment editor.
     */
    public static final int REQUEST_CODE_PHOTOGRAPH = 1001;
    public static final int REQUEST_CODE_VIDEO = 1002;

    /**
     * Layout that ButterKnife binds the fields above from.
     */
    @Override
    public int getLayoutId() {
        return R.layout.home_activity_content_detail2;
    }

    /**
     * Builds the Dagger component with this activity as the view, which supplies the presenter
     * returned by getPresenter().
     */
    @Override
    public void setupDagger2Component() {
        DaggerContentDetailComponent.builder()
                .contentDetailModule(new ContentDetailModule(this))
                .build().inject(this);
    }

    /**
     * Sizes the media area, reads the launch extras, wires the refresh and scroll listeners, then
     * either renders the passed-in detail or asks the presenter for it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 屏幕高度
        WindowManager wm = (WindowManager) Utils.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Pixel height of the default display.
        mScreenHeight = (wm.getDefaultDisplay().getHeight());
        ViewGroup.LayoutParams layoutParams = mMediaLayout.getLayoutParams();
        // Worked example: a 1920 px screen gives 1920 * 0.68 = 1305.6, truncated to 1305 px for
        // the media container.
        layoutParams.height = (int) (mScreenHeight * 0.68);
        mMediaLayout.setLayoutParams(layoutParams);

        // 判断当前是否有传递ContentId 或者ContentDetailJson
        mContentId = getIntent().getIntExtra("contentId", 0);

        // Gson returns null for a missing extra, and malformed JSON throws and is only logged; in
        // both cases mContentDetail stays null and the detail is fetched by id further down.
        try {
            String contentDetailJson = getIntent().getStringExtra("detailJson");
            mContentDetail = new Gson().fromJson(contentDetailJson, ContentListItemDTO.class);
            LogHelper.i(contentDetailJson);
        } catch (Exception e) {
            LogHelper.e(e.getMessage());
        }

        // Keeps the comment list from taking focus inside the scroll view.
        mCommentRecyclerView.setFocusable(false);
        // 评论列表
        mRefreshLayout.setRefreshHeader(new WWRefreshHeader(this));
        // true clears the list and loads from the first page; the load-more listener passes false
        // to append.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadCommentList(true));
        mRefreshLayout.setRefreshFooter(new WWRefreshFooter(this));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadCommentList(false));
        // Load more stays off until the first page arrives; onGetCommentSuccess turns it on.
        mRefreshLayout.setEnableLoadMore(false);
        // The page starts at the top, so the compact toolbar info starts hidden.
        showToolbarUerInfo(false);
        // 滚动监听
        mNestedScrollView.setScrollViewListener((x, y, oldX, oldY) -> {
            // Example: with a 150 px toolbar, y = 200 gives 50 > 0 and shows the compact info,
            // while y = 150 gives 0 and hides it.
            boolean showToolbarUserInfo = y - mToolbarLayout.getHeight() > 0;
            if (showToolbarUserInfo) {
                showToolbarUerInfo(true);
            } else {
                showToolbarUerInfo(false);
            }
            // Locks the toolbar follow button while the compact info is hidden and unlocks it once
            // the info is shown.
            mToolbarFollowView.setVisibilityLock(!showToolbarUserInfo);
            // True once the list top is less than one screen below the scroll offset; with the
            // list at 3000 px and a 1920 px screen, that means y above 1080.
            boolean canShowCommentIC = mCommentRecyclerView.getTop() - y < mScreenHeight;
            mCommentEditICIV.setVisibility(canShowCommentIC ? View.VISIBLE : View.GONE);

            // 每次都在滚动 不允许显示 直到停止一秒钟在允许
            if (mCommentEditICIV.getVisibility() == View.VISIBLE) {
                // The icon just allowed is hidden right away, and a timer below shows it again
                // only after scrolling stops.
                mCommentEditICIV.setVisibility(View.GONE);

                // Marks that a scroll event happened since the last timer tick.
                mIsScrolling = true;
                // Each qualifying scroll event starts a fresh one-second interval and onSubscribe
                // disposes the previous one, so only the newest timer runs. Its first tick always
                // sees the flag set by that same scroll event and only clears it, so the icon
                // comes back on the second tick, about two seconds after the last scroll.
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Disposing the earlier timer keeps at most one running, so stale
                                // timers cannot show the icon while scrolling goes on.
                                if (mTimeDisposable != null) {
                                    mTimeDisposable.dispose();
                                }
                                mTimeDisposable = d;
                            }

                            @Override
                            public void onNext(Long time) {
                                // Consumes the flag and waits one more tick.
                                if (mIsScrolling) {
                                    mIsScrolling = false;
                                    return;
                                }
                                // Stops the interval once it has done its work.
                                if (mTimeDisposable != null) {
                                    mTimeDisposable.dispose();
                                    mTimeDisposable = null;
                                }
                                mCommentEditICIV.setVisibility(View.VISIBLE);
                            }

                            // Timer errors are ignored.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

        // Passed-in detail is rendered 100 ms later on the main thread; bindToLifecycle drops the
        // timer if the activity goes away first.
        if (mContentDetail != null) {
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(aLong -> resetView());
        } else {
            // Without usable JSON the detail is fetched by id (0 if the extra is missing); the
            // presenter delivers it to onLoadContentDetailSuccess.
            getPresenter().getContentDetail(mContentId);
        }
    }

    /**
     * SingleClick filters repeated taps on this view id before the handler runs.
     */
    @SingleClick(id = R2.id.view_id_activity_content_detail_iv_avatar)
    @OnClick({R2.id.view_id_activity_content_detail_iv_avatar})
    public void avatarClick() {
        doOpenPersonalPage();
    }

    @SingleClick(id = R2.id.view_id_activity_content_detail_iv_avatar_small)
    @OnClick({R2.id.view_id_activity_content_detail_iv_avatar_small})
    public void toolbarAvatarClick() {
        doOpenPersonalPage();
    }

    /**
     * Uses the author id from the loaded detail, so it depends on mContentDetail having been set
     * by one of the two load paths.
     */
    private void doOpenPersonalPage() {
        PersonalRouterHelper.toPersonalPage(mContentDetail.getUserId());
    }

    // 公用方法 获取用户等级头像

    /**
     * 获取等级头像资源
     */

    private int getLevelDrawable(int level) {
        // Maps levels 0 to 10 to their badge; any other value keeps the level-0 badge. resetView
        // already caps values above 10 at 10.
        int resId = R.drawable.common_level_small_00;
        switch (level) {
            case 0:
                resId = R.drawable.common_level_small_00;
                break;
            case 1:
                resId = R.drawable.common_level_small_01;
                break;
            case 2:
                resId = R.drawable.common_level_small_02;
                break;
            case 3:
                resId = R.drawable.common_level_small_03;
                break;
            case 4:
                resId = R.drawable.common_level_small_04;
                break;
            case 5:
                resId = R.drawable.common_level_small_05;
                break;
            case 6:
                resId = R.drawable.common_level_small_06;
                break;
            case 7:
                resId = R.drawable.common_level_small_07;
                break;
            case 8:
                resId = R.drawable.common_level_small_08;
                break;
            case 9:
                resId = R.drawable.common_level_small_09;
                break;
            case 10:
                resId = R.drawable.common_level_small_10;
                break;
        }
        return resId;
    }

    /**
     * Fills every section from mContentDetail. Both callers set it to a non-null value first. It
     * ends by building the comment adapter and asking for the first comment page.
     */
    private void resetView() {
        // The scroll view, user card and more button are made visible here, once data exists.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mUserInfoLayout.setVisibility(View.VISIBLE);
        mToolbarMoreIV.setVisibility(View.VISIBLE);
        // Only compared when both a logged-in user and the detail exist; otherwise the more button
        // stays visible.
        if (AppDataHelper.getUser() != null && mContentDetail != null) {
            // 自己隐藏更多按钮
            if (AppDataHelper.getUser().getUserId() == mContentDetail.getUserId()) {
                mToolbarMoreIV.setVisibility(View.GONE);
            }
        }
        // 设置用户信息
        if (mContentDetail.getUserInfo() != null) {
            // 头像
            ImageLoader.load(this)
                    .url(mContentDetail.getUserInfo().getAvatar())
                    .placeholder(R.drawable.common_ic_default_head)
                    .circle()
                    .into(mAvatarIV);
            // 工具栏 头像
            ImageLoader.load(this)
                    .url(mContentDetail.getUserInfo().getAvatar())
                    .placeholder(R.drawable.common_ic_default_head)
                    .circle()
                    .into(mToolbarAvatarIV);
            // 设置用户等级图标
            int userLevel;
            // A level that is not a number (including null) falls back to 10, then values above 10
            // are capped: "7" gives 7, "15" gives 10, "abc" gives 10.
            try {
                userLevel = Integer.parseInt(mContentDetail.getUserInfo().getLevel());
            } catch (Exception e) {
                userLevel = 10;
            }
            userLevel = Math.min(userLevel, 10);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be
            // set to the drawable's size or nothing shows; the same instance is shared by both
            // name views.
            Drawable drawable = getResources().getDrawable(getLevelDrawable(userLevel));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 用户名
            mNameTV.setText(mContentDetail.getUserInfo().getNickname());
            mNameTV.setCompoundDrawables(null, null, drawable, null);
            // 工具栏用户名
            mToolbarNameTV.setText(mContentDetail.getUserInfo().getNickname());
            mToolbarNameTV.setCompoundDrawables(null, null, drawable, null);

            // 粉丝数
            mFansNumTV.setObjectId(mContentDetail.getUserId());
            // The callback writes count changes back into the DTO, so data read from it later, for
            // example by the share view, stays current.
            mFansNumTV.setNumber(mContentDetail.getUserInfo().getFriendsTotal());
            mFansNumTV.setCallback((number -> mContentDetail.getUserInfo().setFriendsTotal(number)));
            // 关注
            mFollowView.setBaseView(this);
            mFollowView.setFriendId(mContentDetail.getUserId());
            // A nonzero isFellow means the viewer already follows the author.
            mFollowView.setChecked(mContentDetail.getIsFellow() != 0);
            mFollowView.setShowFollowed(false);
            // Both follow views get the same author and checked state; the toolbar copy is also
            // locked hidden until the scroll listener unlocks it.
            mFollowView.setSupportUnfollow(false);
            mToolbarFollowView.setBaseView(this);
            mToolbarFollowView.setVisibilityLock(true);
            mToolbarFollowView.setFriendId(mContentDetail.getUserId());
            mToolbarFollowView.setChecked(mContentDetail.getIsFellow() != 0);
            mToolbarFollowView.setShowFollowed(false);
            mToolbarFollowView.setSupportUnfollow(false);

        }
        // 点赞、收藏
        mSupportView.setBaseView(this);
        // Like state and count come from the detail; support type 1 with the content id names what
        // is being liked.
        mSupportView.setChecked(mContentDetail.getIsSupport() != 0);
        mSupportView.setSupportType(1);
        mSupportView.setObjectID(mContentDetail.getContentId());
        mSupportView.setSupportNum(mContentDetail.getSupportTotal());
        // 评论栏
        mCommentNumTV.setUserId(mContentDetail.getUserId());
        mCommentNumTV.setContentId(mContentDetail.getContentId());
        mCommentNumTV.setNumber(mContentDetail.getCommentTotal());
        // Keeps the DTO's comment total in step with the view's count.
        mCommentNumTV.setCallback(number -> mContentDetail.setCommentTotal(number));
        // 滚动到评论列表
        mCommentNumTV.setOnClickListener(v -> mNestedScrollView.smoothScrollTo(0,
                mCommentRecyclerView.getTop()));

        // 分享
        mShareNumTV.setObjectId(mContentDetail.getContentId());
        // The share view gets the whole DTO and writes share-count changes back through its
        // callback.
        mShareNumTV.setNumber(mContentDetail.getShareTotal());
        mShareNumTV.setBaseView(this);
        mShareNumTV.setFragmentManager(getSupportFragmentManager());
        mShareNumTV.setContentListItemDTO(mContentDetail);
        mShareNumTV.setCallback(number -> mContentDetail.setShareTotal(number));

        // 设置话题 有话题设置 没有不显示
        if (mContentDetail.getTags() != null && mContentDetail.getTags().size() > 0) {
            // Only the first tag is shown; a null tag or empty name hides the label. With an empty
            // or missing tag list, the label keeps its layout visibility.
            ContentListTagDTO tag = mContentDetail.getTags().get(0);
            if (tag == null || XTextUtil.isEmpty(tag.getTagName())) {
                mTagTV.setVisibility(View.GONE);
            } else {
                mTagTV.setVisibility(View.VISIBLE);
                mTagTV.setText(tag.getTagName());
            }
        }
        // 设置内容
        if (!XTextUtil.isEmpty(mContentDetail.getContent())) {
            // Empty content leaves the text view as it is.
            mContentTV.setText(mContentDetail.getContent());
        }

        // 语音
        refreshVoice();
        // 视频
        refreshVideo();
        // 图片
        refreshPictures();

        // The adapter is created here because it needs the author id; loadCommentList(true) then
        // requests page one.
        initCommentList();
        loadCommentList(true);
    }

    /**
     * The compact avatar, name and follow button are always shown or hidden together.
     */
    private void showToolbarUerInfo(boolean show) {
        mToolbarAvatarIV.setVisibility(show ? View.VISIBLE : View.GONE);
        mToolbarNameTV.setVisibility(show ? View.VISIBLE : View.GONE);
        mToolbarFollowView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share SDK first, before the RESULT_OK check, so share
        // flows see cancelled results too.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 选择结果
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // Picked photo paths go to the open comment editor; with no editor created, the result is
        // dropped.
        if (REQUEST_CODE_PHOTOGRAPH == requestCode) {
            if (data.hasExtra("NAME_FILE_PATH_LIST")) {
                ArrayList<String> filePathList = data.getStringArrayListExtra("NAME_FILE_PATH_LIST");
                if (mDialogCommentEditor != null) {
                    mDialogCommentEditor.setPicturePath(filePathList);
                }
            }
        } else if (REQUEST_CODE_VIDEO == requestCode) {
            // The video result is used only when it carries a file path; thumbnail and uri may be
            // null, and duration defaults to 0.
            if (data.hasExtra("NAME_FILE_PATH")) {
                String videoThumbnailPath = data.getStringExtra("NAME_VIDEO_THUMBNAIL");
                String videoPath = data.getStringExtra("NAME_FILE_PATH");
                long duration = data.getLongExtra("NAME_VIDEO_DURATION", 0);
                Uri uri = data.getParcelableExtra("NAME_URI");
                LogHelper.i("视频选择 : " + videoPath + " " + videoThumbnailPath + " " + duration);
                if (mDialogCommentEditor != null) {
                    mDialogCommentEditor.setVideoPath(videoPath, uri, videoThumbnailPath, duration);
                }
            }
        }
    }

    /**
     * Only the first voice item is played; a null entry or an empty list leaves the voice view as
     * it is.
     */
    private void refreshVoice() {
        if (mContentDetail.getVoiceList() != null && mContentDetail.getVoiceList().size() > 0) {
            MediaItemDTO media = mContentDetail.getVoiceList().get(0);
            if (media == null) {
                return;
            }
            mVoicePlayView.setVisibility(View.VISIBLE);
            mVoicePlayView.setVoicePath(media.getUrl());
            // The length is truncated to int for the player view.
            mVoicePlayView.setDuration((int) (media.getLength()));
        }
    }

    /**
     * Shows the player for the first video only; the first picture, when present, becomes its
     * thumbnail.
     */
    private void refreshVideo() {
        if (mContentDetail.getVedioList() != null && mContentDetail.getVedioList().size() > 0) {
            mJzvdStd.setVisibility(View.VISIBLE);
            MediaItemDTO media = mContentDetail.getVedioList().get(0);
            // Empty title, normal (not fullscreen) window mode.
            mJzvdStd.setUp(media.getUrl(), "", JzvdStd.SCREEN_WINDOW_NORMAL);
            if (mContentDetail.getPictureList() != null && mContentDetail.getPictureList().size() > 0) {
                String url = mContentDetail.getPictureList().get(0).getUrl();
                ImageLoader.load(this).url(url).into(mJzvdStd.thumbImageView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (mJzvdStd != null && WWJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases all video players when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    /**
     * With a video present, pictures are not shown as a pager; refreshVideo uses the first one as
     * the video thumbnail.
     */
    private void refreshPictures() {
        // 如果存在视频 则不显示
        if (mContentDetail.getVedioList() != null && mContentDetail.getVedioList().size() > 0) {
            return;
        }
        if (mContentDetail.getPictureList() != null && mContentDetail.getPictureList().size() > 0) {
            // 显示图片列表容器
            mPicturesRecyclerView.setVisibility(View.VISIBLE);
            mPageIndexTV.setVisibility(View.VISIBLE);
            // 图片适配
            mPicturesRecyclerView.setLayoutManager(new MPLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mPicturesAdapter = new ContentListImageAdapter(this, mContentDetail.getPictureList());
            // Opens the previewer over the URLs of non-null entries with media type 3 and a URL,
            // starting at the tapped adapter position.
            mPicturesAdapter.setImageClickListener((view, position) -> {
                ArrayList<String> imageList = new ArrayList<>();
                for (MediaItemDTO media : mContentDetail.getPictureList()) {
                    // 非图片
                    if (media == null || media.getMediaType() != 3 || XTextUtil.isEmpty(media.getUrl())) {
                        continue;
                    }
                    imageList.add(media.getUrl());
                }
                MediaSelectorHelper.startPicturePreview(this, position, imageList, false);
            });
            mPicturesAdapter.setType(2);
            mPicturesRecyclerView.setAdapter(mPicturesAdapter);
            // Each snap target found by the default logic also updates the "n/total" label before
            // it is returned.
            mPagerSnapHelper = new PagerSnapHelper() {
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                                  int velocityX, int velocityY) {
                    int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                    fixPictureIndex(mContentDetail, mPageIndexTV, position);
                    return position;
                }
            };
            // attachToRecyclerView throws IllegalStateException if the view already has a fling
            // listener, so any existing one is cleared first.
            mPicturesRecyclerView.setOnFlingListener(null);
            mPagerSnapHelper.attachToRecyclerView(mPicturesRecyclerView);
            // With more than one picture the adapter repeats the list, so the pager can be swiped
            // either way.
            mPicturesAdapter.setCircle(mContentDetail.getPictureList().size() > 1);
            int index = getIntent().getIntExtra("index", 0);
            int position = 0;
            if (mPicturesAdapter.isCircle()) {
                // 循环列表从中间位置开始
                position = Integer.MAX_VALUE / 2
                        - ((Integer.MAX_VALUE / 2) % mContentDetail.getPictureList().size());
                mPicturesRecyclerView.scrollToPosition(position + index);
            }
            // With a single picture, position stays 0 and only the intent index sets the label.
            fixPictureIndex(mContentDetail, mPageIndexTV, position + index);
        }
    }

    /**
     * Writes "current/total" for an adapter position, doing nothing unless there are pictures and
     * the label is visible.
     */
    private void fixPictureIndex(ContentListItemDTO item, TextView tv, int index) {
        if (item == null) {
            return;
        }
        if (item.getPictureList() == null || item.getPictureList().size() <= 0) {
            return;
        }
        if (tv == null) {
            return;
        }
        if (tv.getVisibility() != View.VISIBLE) {
            return;
        }
        int count = item.getPictureList().size();
        // The modulo maps repeated positions back to a picture: 1073741822 with 4 pictures gives
        // 2, shown as 3. The clamp keeps the number between 1 and the count.
        index = index % count;
        String position = getString(R.string.home_picture_index_format,
                Math.max(1, Math.min(count, index + 1)),
                count);
        tv.setText(position);
    }

    private void initCommentList() {
        // The adapter is given the presenter's comment list itself, so presenter changes show up
        // after notifyDataSetChanged.
        mCommentListAdapter = new CommentListAdapter(this, 1);
        if (mContentDetail != null) {
            mCommentListAdapter.setContentUserId(mContentDetail.getUserId());
        }
        mCommentListAdapter.setBaseView(this);
        mCommentListAdapter.setActivity(this);
        mCommentListAdapter.setList(getPresenter().getCommentList());
        // Only the "more" callback has behaviour; taps on avatars, media, items and counts do
        // nothing here.
        mCommentListAdapter.setCommentListListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void onAvatar(CommentItemDTO comment) {

            }

            @Override
            public void onPicture(CommentItemDTO comment) {
            }

            @Override
            public void onVideo(CommentItemDTO comment) {
            }

            @Override
            public void onCommentItem(CommentItemDTO comment) {

            }

            @Override
            public void onCommentNum(CommentItemDTO comment) {

            }

            @Override
            public void onMore(CommentItemDTO comment) {
                handleCommentListMore(comment);
            }
        });
        mCommentRecyclerView.setAdapter(mCommentListAdapter);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the outer scroll view alone handles scrolling of the
        // page.
        mCommentRecyclerView.setNestedScrollingEnabled(false);
    }

    private void loadCommentList(boolean isClear) {
        // Skipped until the detail exists, since the request needs its content id.
        if (mContentDetail != null) {
            //如果进入动态详情此时contentDetail对象还没有从后台请求到， 会NPE
            getPresenter().getComment(isClear, mContentDetail.getContentId());
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into event bus delivery to onEventBusMessage.
        return true;
    }

    private void handleCommentListMore(CommentItemDTO item) {
        if (item == null) {
            return;
        }
        // Your own comment gets a delete option and anyone else's gets a report option; without a
        // logged-in user, every comment counts as someone else's.
        boolean myself = AppDataHelper.getUser() != null && item.getUserId() == AppDataHelper.getUser().getUserId();
        // 自己
        if (myself) {
            WWActionSheetDialog.showDialog(getSupportFragmentManager(),
                    new String[]{getString(R.string.home_text_delete_comment)},
                    new WWActionSheetDialog.WWActionSheetDialogListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // The sheet has one item, so position 0 is the only action.
                            if (position == 0) {
                                getPresenter().deleteComment(item.getCommentId());
                            }
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
        // 别人
        else {
            WWActionSheetDialog.showDialog(getSupportFragmentManager(),
                    new String[]{getString(R.string.home_text_report_comment)},
                    new WWActionSheetDialog.WWActionSheetDialogListener() {
                        @Override
                        public void onItemSelected(int position) {
                            if (position == 0) {
                                // The report dialog shows a loading message while it submits; the
                                // result is only logged.
                                WWDialogReport.newReportCommentDialog(ContentDetailActivity.this, item.getCommentId())
                                        .setShowLoading(true)
                                        .setLoadingMessage("正在举报...")
                                        .setCallback((code, subCode, message, isSuccess) -> {
                                            LogHelper.i("举报完成 : " + code + " " + subCode + " " + message + " " + Boolean.toString(isSuccess));
                                        })
                                        .show(getSupportFragmentManager());
                            }
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
    }

    @OnClick({R2.id.view_id_activity_content_detail_iv_back})
    public void backPress() {
        // Finishes directly, without going through the player check in onBackPressed.
        finish();
    }

    @OnClick({R2.id.view_id_activity_content_detail_iv_more})
    public void toolbarMore() {
        // One-item menu whose only entry opens the content report dialog.
        WWActionSheetDialog.showDialog(getSupportFragmentManager(),
                new String[]{getString(R.string.common_text_report_content)},
                new WWActionSheetDialog.WWActionSheetDialogListener() {
                    @Override
                    public void onItemSelected(int position) {
                        if (position == 0) {
                            popReportDialog();
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    private void popReportDialog() {
        // The report uses the loaded detail's id, and falls back to the id from the intent.
        WWDialogReport.newReportContentDialog(this,
                mContentDetail != null ? mContentDetail.getContentId() : mContentId)
                .setShowLoading(true)
                .setLoadingMessage("正在举报...")
                .setCallback((code, subCode, message, isSuccess) -> {
                })
                .show(getSupportFragmentManager());
    }

    @SingleClick(id = R2.id.view_id_activity_content_detail_iv_comment_ic)
    @OnClick({R2.id.view_id_activity_content_detail_iv_comment_ic})
    public void icCommentEditPressed() {
        // Mode 0 opens the editor for plain text; the speech commands use 1, 2 and 3 for photo,
        // video and voice.
        showCommentEditorDialog(0);
    }

    /**
     * Sends a logged-out user to login instead. The editor is created once and reused, so a draft
     * and its chosen media remain between openings.
     */
    private void showCommentEditorDialog(int mode) {
        if (!LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPageFromApp();
            return;
        }
        if (mDialogCommentEditor == null) {
            mDialogCommentEditor = new DialogCommentEditor();
            // 隐藏编辑框监听
            mDialogCommentEditor.setDialogCommentEditorListener(() -> {
                // Runs when the editor closes: brings the comment icon back and hides the
                // keyboard. onStop clears this listener.
                mCommentEditICIV.setVisibility(View.VISIBLE);

                // 强制隐藏输入法
                KeyboardUtils.hideSoftInput(getCurrentFocus());
            });
            // 编辑框事件监听
            mDialogCommentEditor.setCommentEditViewListener(new CommentEditView.CommentEditViewListener() {
                @Override
                public void onSend(String content, List<MediaItemDTO> attach) {
                    // A comment needs text or at least one attachment. The editor closes before
                    // the request, and the presenter gets the content id and the author id.
                    if (XTextUtil.isEmpty(content) && (attach == null || attach.size() <= 0)) {
                        toastShort("请输入内容");
                        return;
                    }
                    mDialogCommentEditor.dismiss();

                    getPresenter().sendComment(
                            mContentDetail.getContentId(),
                            content,
                            mContentDetail.getUserId(),
                            attach);
                }

                @Override
                public void onPictureNeed() {
                    // 加载之前已经选中的
                    ArrayList<String> filePathList = new ArrayList<>();
                    // A previous picture is preselected only when the draft has a picture and no
                    // video; the selector allows one item.
                    if (mDialogCommentEditor != null
                            && !XTextUtil.isEmpty(mDialogCommentEditor.getPicturePath())
                            && XTextUtil.isEmpty(mDialogCommentEditor.getVideoPath())) {
                        filePathList.add(mDialogCommentEditor.getPicturePath());
                    }
                    MediaSelectorHelper.forPhotoResult(ContentDetailActivity.this, REQUEST_CODE_PHOTOGRAPH, filePathList, 1);
                }

                @Override
                public void onVideoNeed() {
                    if (mDialogCommentEditor != null) {
                        // The selector gets the draft's current video path.
                        MediaSelectorHelper.forVideoResult(ContentDetailActivity.this,
                                REQUEST_CODE_VIDEO, mDialogCommentEditor.getVideoPath());
                    }
                }

                @Override
                public void onVoiceNeed() {
                    // 暂无功能
                }
            });
        }

        // The floating icon stays hidden while the editor is open.
        mCommentEditICIV.setVisibility(View.GONE);
        mDialogCommentEditor.show(getSupportFragmentManager(), mode);
    }


    /**
     * 发送评论成功回调
     */
    @Override
    public void onSendCommentSuccess(CommentItemDTO item) {
        // 清空编辑器内容
        if (mDialogCommentEditor != null) {
            // The editor is told to clear its draft; the presenter has already changed the shared
            // list, so the adapter only needs a refresh.
            mDialogCommentEditor.setClearContent(true);
        }
        // 列表刷新
        if (mCommentListAdapter != null) {
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取评论列表成功
     *
     * @param isClear 是否清空
     * @param hotSize 热门评论数量
     * @param isEnd   是否加载完
     */
    @Override
    public void onGetCommentSuccess(boolean isClear, int hotSize, boolean isEnd) {
        // Load more is turned on after the first successful page, and isEnd shows the no-more-data
        // footer.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setNoMoreData(isEnd);
        if (mCommentListAdapter != null) {
            // Hot comments come first: hotSize 3 gives hotIndex 0 and newIndex 3, while hotSize 0
            // gives -1 and 0, meaning no hot section.
            mCommentListAdapter.setHotIndex(hotSize > 0 ? 0 : -1);
            mCommentListAdapter.setNewIndex(hotSize > 0 ? hotSize : 0);
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评论列表一次加载动作结束
     */
    @Override
    public void onLoadCommentCompleted(boolean isClear) {
        if (isClear) {
            // Ends the header or footer animation that matches the load type, after 100 ms.
            mRefreshLayout.finishRefresh(100);
        } else {
            mRefreshLayout.finishLoadMore(100);
        }
    }

    /**
     * 刷新评论列表
     */
    @Override
    public void onRefreshCommentList() {
        // Redraws after the presenter changed the shared comment list, for example after a delete.
        if (mCommentListAdapter != null) {
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载内容详情成功
     *
     * @param item 内容详情
     */
    @Override
    public void onLoadContentDetailSuccess(ContentListItemDTO item) {
        // A null result is ignored and the page is left as it is.
        if (item != null) {
            mContentDetail = item;
            resetView();
        }
    }

    @Override
    protected void onStop() {
        // Detaches the editor's dismiss listener when the screen is no longer visible.
        super.onStop();
        if (mDialogCommentEditor != null) {
            mDialogCommentEditor.setDialogCommentEditorListener(null);
        }
    }

    @OnClick({R2.id.view_id_activity_content_detail_tv_tag})
    public void tagClick() {
        // Opens the content list for the first tag only.
        if (mContentDetail != null && mContentDetail.getTags() != null && mContentDetail.getTags().size() > 0) {
            HomeRouterHelper.startTagContentList(this,
                    mContentDetail.getTags().get(0).getTagId(),
                    mContentDetail.getTags().get(0).getTagName());
        }
    }

    /**
     * 事件总线监听事件
     *
     * @param message Message
     */
    @Override
    public void onEventBusMessage(EventBusMessage message) {
        // 评论管理
        if (message.getEvent() == EventConstant.EVENT_BUS_COMMENT) {
            // Comment changes and speech commands are the only events handled here; others are
            // ignored.
            handleCommentMessage(message);
        }
        // AIUI 相关消息
        else if (message.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_COMMAND) {
            handleAIUICommandMessage(message);
        }
    }

    private void handleAIUICommandMessage(EventBusMessage message) {
        // Ignores messages of any other type.
        if (message instanceof AIUICommandEventMessage) {
            AIUICommandEventMessage msg = (AIUICommandEventMessage) message;
            LogHelper.i("命令事件 : " + msg.getIntentType());
            // 当前页面不在前端
            if (AppManager.getInstance().getTopActivity() != this) {
                // Commands are ignored unless this activity is the top one, so a screen lower in
                // the stack does not act on them.
                LogHelper.w("命令事件 : " + msg.getIntentType() + " 当前页面不可见");
                return;
            }

            // 点赞
            if (msg.getIntentType().equals("like")) {
                // 当前内容页面支持点赞 则进行点赞
                if (mSupportView.getVisibility() == View.VISIBLE) {
                    // Like only taps the button when it is visible; the click runs the view's
                    // usual toggle.
                    mSupportView.performClick();
                }
            } else if (msg.getIntentType().equals("follow_user")) {
                // 当前工具栏支持关注 则进行关注
                if (mToolbarFollowView.getVisibility() == View.VISIBLE) {
                    // Prefers the toolbar follow button when it is visible, otherwise uses the one
                    // in the author card.
                    mToolbarFollowView.performClick();
                } else if (mFollowView.getVisibility() == View.VISIBLE) {
                    mFollowView.performClick();
                }
            } else if (msg.getIntentType().equals("video_play")) {
                // 播放视频
                mJzvdStd.play();
            } else if (msg.getIntentType().equals("video_pause")) {
                // 暂停视频
                mJzvdStd.pause();
            } else if (msg.getIntentType().equals("refreshData")) {
                // 刷新评论内容
                mRefreshLayout.autoRefresh(200);
            }

            // 评论
            if (msg.getIntentType().equals("comment")) {
                // 打开编辑器
                if (!isCommentEditorShow()) {
                    // The editor opens only if it is not already showing; then the command is
                    // marked consumed on the event bus and a spoken reply is played.
                    showCommentEditorDialog(0);
                }
                // 消费命令
                EventBus.getDefault().post(new CommandConsumedMessage(
                        msg.getIntentType(), msg.getSlot()
                ));
                // 发音 : 你要写啥赶紧的别磨叽
                WWSpeechUtil.getInstance().tts("你要写啥赶紧的别磨叽");
            }
            // 照片评论
            else if (msg.getIntentType().equals("comment_photo")) {
                // If the editor is already open, photo picking starts directly instead of
                // reopening it in photo mode.
                if (!isCommentEditorShow()) {
                    showCommentEditorDialog(1);
                } else {
                    mDialogCommentEditor.startPhotographSelect();
                }
                // 消费命令
                EventBus.getDefault().post(new CommandConsumedMessage(
                        msg.getIntentType(), msg.getSlot()
                ));
                // 发音 : 表情包都在这里
                WWSpeechUtil.getInstance().tts("表情包都在这里");
            }
            // 视频评论
            else if (msg.getIntentType().equals("comment_video")) {
                // Same flow as the photo command, for video picking.
                if (!isCommentEditorShow()) {
                    showCommentEditorDialog(2);
                } else {
                    mDialogCommentEditor.startVideoSelect();
                }
                // 消费命令
                EventBus.getDefault().post(new CommandConsumedMessage(
                        msg.getIntentType(), msg.getSlot()
                ));
                // 发音 : 视频都给你打包好啦
                WWSpeechUtil.getInstance().tts("视频都给你打包好啦");
            }
            // 语音评论
            else if (msg.getIntentType().equals("comment_audio")) {
                // Same flow for voice recording.
                if (!isCommentEditorShow()) {
                    showCommentEditorDialog(3);
                } else {
                    mDialogCommentEditor.startVoiceRecord();
                }
                // 消费命令
                EventBus.getDefault().post(new CommandConsumedMessage(
                        msg.getIntentType(), msg.getSlot()
                ));
                // 发音 : 你要说啥赶紧的别磨叽
                WWSpeechUtil.getInstance().tts("你要说啥赶紧的别磨叽");
            }
            //举报动态
            else if (msg.getIntentType().equals("report_content")) {
                // The report dialog's static flag stops a second dialog from opening; this branch
                // posts no consumed message.
                if (WWDialogReport.isShowing) {
                    return;
                }
                popReportDialog();
                WWSpeechUtil.getInstance().tts("快代表我们消灭他");
            }
        }
    }

    /**
     * False when the editor has never been created.
     */
    private boolean isCommentEditorShow() {
        if (mDialogCommentEditor != null) {
            return mDialogCommentEditor.isShowing();
        }
        return false;
    }

    private void handleCommentMessage(EventBusMessage messagex) {
        if (messagex instanceof CommentEventMessage) {
            CommentEventMessage message = (CommentEventMessage) messagex;
            LogHelper.i(message.toString());
            // 删除评论
            if (message.getEventType() == 2) {
                getPresenter().removeComment(message.getCommentId());
            }
        }
    }

}
