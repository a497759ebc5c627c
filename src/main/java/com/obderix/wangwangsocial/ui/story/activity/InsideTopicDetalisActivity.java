/*
 * Shows one topic's detail page: initView configures the WebView and scroll touch handling, reads
 * topicId from the launching Intent's data URI, and asks the presenter to load the topic, whose
 * reply arrives in showContent. showContent fills the header, counters, tags and music row, then
 * either unlocks the content or puts up a bottom-sheet pay panel when the topic requires a diamond
 * reward. Payment success can come from the presenter or from a WxPayEvent on the bus, and both go
 * through paySussess, which clears isMoney, hides the sheet and loads the topic's group list.
 * Likes, shares and comment counts are updated locally from presenter callbacks and bus events.
 * The music player is prepared asynchronously and driven by a main-thread Handler that ticks once
 * per second.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mironor.system.LogUtils;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.ByGroupModel;
import com.obderix.wangwangsocial.data.model.StoryTagListModel;
import com.obderix.wangwangsocial.data.model.TopicInfoModel;
import com.obderix.wangwangsocial.event.TopicChangeEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.ui.story.presenter.InsideTopicDetalisPresenter;
import com.obderix.wangwangsocial.ui.story.view.HorizontalSlide;
import com.obderix.wangwangsocial.ui.story.view.InsideTopicDetalisView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.util.ListSizeUtil;
import com.obderix.wangwangsocial.util.MusicTimeUtil;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.util.WebFontStyleUtil;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.socks.library.KLog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.IOException;
import java.util.List;

/**
 * Acts as the MVP view for InsideTopicDetalisPresenter. It also receives share results as
 * ShareDialog.ShareListener and payment results as PayUtil.AlipayListener, and it is the click
 * listener for the delete-confirmation dialog's buttons.
 */
public class InsideTopicDetalisActivity extends MvpActivity<InsideTopicDetalisPresenter> implements InsideTopicDetalisView, ShareDialog.ShareListener, PayUtil.AlipayListener, View.OnClickListener {
    @BindView(R.id.iv_slide)
    ImageView iv_slide;
    @BindView(R.id.img_share_tree)
    ImageButton imgShareTree;

    /**
     * Y position where the current gesture started, taken on ACTION_DOWN or on the first
     * ACTION_MOVE seen without a DOWN.
     */
    private float dwonY;
    /**
     * Reference Y for judging drag direction; it only moves after the finger has travelled more
     * than 20 px, so small jitter never flips the direction.
     */
    private float lastEventY;
    @BindView(R.id.sl_content)
    ScrollView sl_content;
    @BindView(R.id.rl_payPrice)
    RelativeLayout rl_payPrice;
    @BindView(R.id.rl_alpha_bg)
    LinearLayout rl_alpha_bg;
    /**
     * Whether the current gesture has a recorded start; it is cleared on ACTION_UP so the next
     * gesture re-seeds dwonY and lastEventY.
     */
    private boolean isActionDown = false;
    /**
     * When false, an upward drag no longer hides the price bar after it was pinned visible near
     * the bottom; it is reset to true on ACTION_UP or on a downward drag of more than 20 px.
     */
    private boolean canScorll = true;
    /**
     * True while the topic is locked behind payment. The scroll touch listener returns this value,
     * so while it is true the listener consumes every touch and the ScrollView never scrolls. It
     * becomes false for free topics or after paySussess.
     */
    private boolean isMoney = true;
    @BindView(R.id.wv_content)
    WebView wv_content;
    @BindView(R.id.iv_Icon)
    ImageView iv_Icon;
    @BindView(R.id.topic_name)
    TextView topic_name;
    @BindView(R.id.iv_titleImage)
    ImageView iv_titleImage;
    @BindView(R.id.tv_delete_topic)
    TextView deleteTopic;
    @BindView(R.id.lly_to_other)
    LinearLayout llyToOther;
    @BindView(R.id.iv_userIcon)
    ImageView iv_userIcon;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_Name)
    TextView tv_Name;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.tv_commentTotal)
    TextView tv_commentTotal;
    @BindView(R.id.tv_supportTotal)
    TextView tv_supportTotal;
    @BindView(R.id.tv_shareTotal)
    TextView tv_shareTotal;
    @BindView(R.id.fl_labe)
    FlowLayout fl_labe;
    @BindView(R.id.iv_template)
    ImageView iv_template;
    @BindView(R.id.tv_musicName)
    TextView tv_musicName;
    @BindView(R.id.ll_musicPlay)
    LinearLayout ll_musicPlay;
    @BindView(R.id.iv_playAndStop)
    ImageView iv_playAndStop;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;

    @BindView(R.id.sb_Progress)
    SeekBar sb_Progress;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    /**
     * Assigned only in onPrepared, so it stays null until the track is ready or if preparation
     * fails; play, seek and pause all check for null first.
     */
    private MediaPlayer mediaPlayer;
    private Handler handler;
    /**
     * Self-rescheduling progress tick; it is posted only from the play branch, which runs when
     * mediaPlayer is non-null.
     */
    private ProgressUpdate runable;
    @BindView(R.id.ll_topicUser)
    LinearLayout ll_topicUser;
    /**
     * Content view of the pay bottom sheet; position 0 is the main pay page and position 1 is the
     * pay-mode chooser (see ll_pay_mode and the mode rows).
     */
    private HorizontalSlide slide;
    private BottomSheetBehavior bottomSheet;
    @BindView(R.id.tv_payName)
    TextView tv_payName;
    @BindView(R.id.tv_modeAlipay)
    TextView tv_modeAlipay;
    @BindView(R.id.tv_modeWxpay)
    TextView tv_modeWxpay;
    @BindView(R.id.tv_modebalance)
    TextView tv_modebalance;
    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.iv_balance)
    ImageView iv_balance;
    @BindView(R.id.tv_wallet)
    TextView tv_wallet;
    @BindView(R.id.tv_vague)
    TextView tv_vague;
    @BindView(R.id.tv_topic_like)
    TextView tv_topic_like;
    @BindView(R.id.ll_abulous)
    LinearLayout llAbulous;
    /**
     * Diamond price read from the topic when relateState is 1; at 0 the pay button only shows a
     * "no payment needed" toast.
     */
    private int relateMoney;
    private ShareDialog shareDialog;
    /**
     * Flipped on each like click before the server answers; clickFabulous later sets the icon from
     * the praise count the presenter reports.
     */
    private boolean isLiked;
    /**
     * Delete-confirmation dialog, created lazily on the first showDeleteDialog call and reused
     * afterwards.
     */
    private Dialog dialog;
    /**
     * Author of the topic, set in showContent; it is compared with the logged-in user id and used
     * to open the author's profile.
     */
    private int creatorId;
    @BindView(R.id.tv_group1)
    TextView tvGroup1;
    @BindView(R.id.tv_group2)
    TextView tvGroup2;
    @BindView(R.id.tv_group3)
    TextView tvGroup3;
    @BindView(R.id.tv_by)
    TextView tvBy;

    @Override
    protected InsideTopicDetalisPresenter createPresenter() {
        // The presenter receives this activity as its view and shares the activity's disposables,
        // so its subscriptions follow the activity's lifetime.
        return new InsideTopicDetalisPresenter(mContext, disposables, this);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_insidetopicdetalis;
    }

    @Override
    protected void initView() {
        // Underlines the three group labels so they read as links; their click handling is in
        // onViewClicked.
        tvGroup1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGroup2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGroup3.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        WebSettings mWebSettings = wv_content.getSettings();
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv_content.setWebChromeClient(new WebChromeClient());
        wv_content.setVerticalScrollBarEnabled(false);
        wv_content.setHorizontalScrollBarEnabled(false);
        // Before payment this listener swallows all touches. After payment it shows the price bar
        // rl_payPrice when the reader nears the bottom, hides it on upward drags and restores it
        // on downward drags.
        sl_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isMoney) {
                    float currentY = event.getY();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isActionDown = true;
                            lastEventY = dwonY = currentY;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!isActionDown) {
                                isActionDown = true;
                                lastEventY = dwonY = currentY;
                            }
                            // The bar is shown once the content's bottom is within half the bar's
                            // height of the viewport's bottom. For example, with content 3000 px,
                            // viewport 1800 px and bar 200 px, it appears when scrollY ≥ 3000 −
                            // 1800 − 100 = 1100. Setting canScorll to false then keeps it from
                            // hiding until the gesture ends or reverses.
                            if (sl_content.getChildAt(0) != null && sl_content.getChildAt(0).getMeasuredHeight() <= sl_content.getScrollY() + sl_content.getHeight() + rl_payPrice.getHeight() / 2) {
                                if (rl_payPrice.getVisibility() == View.GONE) {
                                    rl_payPrice.setVisibility(View.VISIBLE);
                                    canScorll = false;
                                }
                                break;
                            } else if (lastEventY - currentY > 0 && canScorll) {
                                if (rl_payPrice.getVisibility() == View.VISIBLE)
                                    rl_payPrice.setVisibility(View.GONE);
                            } else if (lastEventY - currentY < -20) {
                                canScorll = true;
                                if (rl_payPrice.getVisibility() == View.GONE)
                                    rl_payPrice.setVisibility(View.VISIBLE);
                            }
                            if (Math.abs(currentY - lastEventY) > 20)
                                lastEventY = currentY;
                            break;
                        case MotionEvent.ACTION_UP:
                            isActionDown = false;
                            canScorll = true;
                            break;
                    }
                }
                // Returning true consumes the event, which is what blocks ScrollView scrolling
                // while the topic is unpaid.
                return isMoney;
            }
        });
        // A transparent WebView lets the template background behind it show through.
        wv_content.setBackgroundColor(0); // 设置背景色
        Intent intent = getIntent();
        // The id comes from a "topicId" query parameter on the launching URI; a missing or
        // non-numeric value makes parseInt throw. Without data, topicId keeps its default of 0.
        // getId exposes this value.
        if (intent != null && intent.getData() != null) {
            topicId = Integer.parseInt(intent.getData().getQueryParameter("topicId"));
        }
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setLoadsImagesAutomatically(true);
        // JavaScript is on so page scripts run and so onPageFinished can measure the body height
        // via evaluateJavascript.
        mWebSettings.setJavaScriptEnabled(true);//支持js
        // This loads the topic; the result comes back through showContent or showError.
        presenter.selectTopicInfo();


        slide = (HorizontalSlide) findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(slide);

        // While the sheet moves, the callback dims the page behind it and fades the summary header
        // out.
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The drag handle iv_slide shows again only once the sheet has fully collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    iv_slide.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The handle is hidden as soon as the sheet is more than 10% open.
                if (iv_slide.getVisibility() == View.VISIBLE && slideOffset > 0.1f) {
                    iv_slide.setVisibility(View.GONE);
                }
                // The dim overlay's alpha grows linearly to 160 of 255 when the sheet is fully
                // open; for example, an offset of 0.5 gives alpha 80, while rl_alpha_bg is at
                // opacity 0.5.
                tv_vague.setBackgroundColor(Color.argb((int) (160 * slideOffset), 0, 0, 0));
                rl_alpha_bg.setAlpha(1.0f - slideOffset);
                LogUtils.showTagE(slideOffset + "");
            }
        });
        sb_Progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    // Progress is a 0–100 percentage (max set below), so it is scaled by the
                    // duration in ms. For example, 40 of 100 on a 200000 ms track seeks to 80000
                    // ms.
                    mediaPlayer.seekTo((int) (seekBar.getProgress() / 100f * mediaPlayer.getDuration()));
                }
            }
        });

        // The tag holds the play state as a Boolean (false means paused); the play/stop click
        // reads and flips it.
        iv_playAndStop.setTag(false);
        // This matches the percentage that ProgressUpdate writes and that the seek listener reads.
        sb_Progress.setMax(100);
        handler = new Handler(Looper.getMainLooper());
        runable = new InsideTopicDetalisActivity.ProgressUpdate();

    }

    @Override
    protected void initRxEvent() {
        // A WeChat Pay result arrives on the bus and is handled on the main thread; success
        // unlocks the topic the same way as the presenter's pay callbacks.
        RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
            @Override
            public void onEvent(WxPayEvent wxPayEvent) {
                if (WxPayEvent.isResult()) {
                    paySussess();
                } else {
                    ToastUtils.showShort("支付失败!");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showShort("支付失败!");
            }
        });

        // Flag 1 events adjust the comment counter by one in either direction. An empty counter is
        // skipped because showContent has not filled it yet. Flag 2 events are the ones this class
        // posts for likes.
        RxBusHelper.onEventMainThread(TopicChangeEvent.class, disposables, new OnEventListener<TopicChangeEvent>() {
            @Override
            public void onEvent(TopicChangeEvent changeEvent) {
                if (changeEvent.getFlag() == 1) {
                    String oldNum = tv_commentTotal.getText().toString();
                    if (!oldNum.isEmpty()) {
                        if (changeEvent.isIncrease())
                            tv_commentTotal.setText(String.valueOf(Integer.parseInt(oldNum) + 1));
                        else
                            tv_commentTotal.setText(String.valueOf(Integer.parseInt(oldNum) - 1));
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void amountPaySuccess() {
        paySussess();
    }

    @Override
    public void deleteSuccess() {
        RxBusHelper.post(new UserInfoChangeEvent("topic"));
        finish();
    }

    @Override
    public void showByGroupList(List<ByGroupModel> byGroupList) {
        switch (byGroupList.size()) {
            case 0:
                tvBy.setVisibility(View.GONE);
                break;
            case 1:
                tvBy.setVisibility(View.VISIBLE);
                tvGroup1.setVisibility(View.VISIBLE);
                tvGroup1.setText(byGroupList.get(0).getGroupName() != null ? byGroupList.get(0).getGroupName() : "");
                tvGroup1.setTag(byGroupList.get(0).getGroupId());
                break;
            case 2:
                tvBy.setVisibility(View.VISIBLE);
                tvGroup1.setVisibility(View.VISIBLE);
                tvGroup1.setText(byGroupList.get(0).getGroupName() != null ? byGroupList.get(0).getGroupName() : "");
                tvGroup1.setTag(byGroupList.get(0).getGroupId());
                tvGroup2.setVisibility(View.VISIBLE);
                tvGroup2.setText(byGroupList.get(1).getGroupName() != null ? byGroupList.get(1).getGroupName() : "");
                tvGroup2.setTag(byGroupList.get(1).getGroupId());
                break;
            case 3:
                tvBy.setVisibility(View.VISIBLE);
                tvGroup1.setVisibility(View.VISIBLE);
                tvGroup1.setText(byGroupList.get(0).getGroupName() != null ? byGroupList.get(0).getGroupName() : "");
                tvGroup1.setTag(byGroupList.get(0).getGroupId());
                tvGroup2.setVisibility(View.VISIBLE);
                tvGroup2.setText(byGroupList.get(1).getGroupName() != null ? byGroupList.get(1).getGroupName() : "");
                tvGroup2.setTag(byGroupList.get(1).getGroupId());
                tvGroup3.setVisibility(View.VISIBLE);
                tvGroup3.setText(byGroupList.get(2).getGroupName() != null ? byGroupList.get(2).getGroupName() : "");
                tvGroup3.setTag(byGroupList.get(2).getGroupId());
                break;
        }
    }

    @Override
    public void likeError() {
        // Re-enables the like button disabled on click; isLiked keeps the value the click gave it.
        llAbulous.setEnabled(true);
    }

    @Override
    public void showDiamond(double diamondCount) {
        tv_wallet.setText("当前余额" + diamondCount + "钻");
    }

    @Override
    public void paySuccess() {
        paySussess();
    }

    @Override
    public void paying() {

    }

    @Override
    public void payFail() {
        ToastUtils.showShort("支付失败!");
    }

    /**
     * Unlocks the page: with isMoney false, the scroll listener stops consuming touches. The group
     * list is loaded and the dimming overlay is cleared. The sheet must be hideable before it can
     * be set to STATE_HIDDEN, and the pay row and sheet content are then removed from layout.
     */
    private void paySussess() {
        isMoney = false;
        presenter.getByGroupList(topicId);
        tv_vague.setAlpha(0);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        ll_topicUser.setVisibility(View.GONE);
        slide.setVisibility(View.GONE);
        ToastUtils.showShort("打赏成功!");
    }

    @OnClick({2131755571, 2131755573, 2131755576, 2131755570, 2131756128, 2131756116, 2131756119, 2131756122,
            2131756130, 2131755556, 2131756125, 2131755551, 2131755552, 2131755564, 2131755565, 2131755566, 2131755578})
    public void onViewClicked(View view) {
        // Branches are grouped by page area: author and group links first, then the bottom bar
        // (comment, like, share, share tree), then the pay sheet's controls.
        switch (view.getId()) {
            //一级页面
            case R.id.tv_delete_topic:
                showDeleteDialog();
                break;
            case R.id.lly_to_other://进入用户信息界面
                NavigationManager.gotoUserInfo(mContext, creatorId);
                break;
            case R.id.iv_playAndStop://音乐暂停与播放
                // The stored state is flipped and mirrored into the icon's selected state before
                // acting. If the player is not prepared yet, only the icon changes.
                boolean b = (boolean) iv_playAndStop.getTag();
                iv_playAndStop.setTag(!b);//true=播放 false=暂停
                iv_playAndStop.setSelected(!b);
                if (mediaPlayer != null) {
                    if (!b) {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(false);
                        // At the end of the track, playback returns to the start in the paused
                        // state, and the progress tick is cancelled so it stops reading the
                        // player.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                iv_playAndStop.setTag(false);//true=播放 false=暂停
                                iv_playAndStop.setSelected(false);
                                handler.removeCallbacks(runable);
                                mediaPlayer.seekTo(0);
                                tv_startTime.setText("00:00");
                                sb_Progress.setProgress(0);
                            }
                        });
                        // The first progress update runs after one second; ProgressUpdate then
                        // re-posts itself every second.
                        handler.postDelayed(runable, 1000);
                    } else {   //暂停
                        handler.removeCallbacks(runable);
                        mediaPlayer.pause();
                    }
                }
                break;
            //话题组标签 进入组名片
            case R.id.tv_group1: {
                // The tag was set from getGroupId in showByGroupList.
                int groupId = (int) tvGroup1.getTag();
                NavigationManager.gotoGroupCardActivity(mContext, groupId);
            }
            break;
            case R.id.tv_group2: {
                int groupId = (int) tvGroup2.getTag();
                NavigationManager.gotoGroupCardActivity(mContext, groupId);
            }
            break;
            case R.id.tv_group3: {
                int groupId = (int) tvGroup3.getTag();
                NavigationManager.gotoGroupCardActivity(mContext, groupId);
            }
            break;

            //话题底部
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_evaluate://跳转到评论界面
                // Commenting, liking, sharing and the share tree act only when
                // TestingLoginUtil.isNoLogin reports a logged-in user.
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoTopicEvaluate(mContext, topicId);
                }
                break;
            case R.id.ll_abulous://点击赞
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    // The button stays disabled until clickFabulous or likeError answers, which
                    // prevents overlapping like requests. Action 2 removes a like and 1 adds one,
                    // depending on the state before this click.
                    llAbulous.setEnabled(false);
                    if (isLiked) {
                        presenter.topicPraise(2);
                    } else {
                        presenter.topicPraise(1);
                    }
                    isLiked = !isLiked;
                }
                break;

            case R.id.ll_share:
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    // Sharing is refused while the topic is still locked.
                    if (isMoney) {
                        ToastUtils.showShort("请付费后再分享吧！");
                        break;
                    }
                    shareDialog = ShareDialog.newInstance();
                    // This activity is the listener, so a share result comes back through
                    // shareSuccess.
                    shareDialog.setmType(1005).setShareId(topicId).setListener(this)
                            .show(getSupportFragmentManager(), "InsideTopicDetalisActivity");

                }
                break;


            //分享树
            case R.id.img_share_tree: {
                KLog.e("---------------share tree--------------");
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoShareTree(mContext, "topic", topicId);
                }
            }
            break;


            //二级页面
            case R.id.tv_Name:
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            // Each pay-mode row records its name in tv_payName and returns the sheet to its main
            // page.
            case R.id.ll_alipay:
                tv_payName.setText(getString(R.string.alipay));
                slide.setPosition(0);
                break;
            case R.id.ll_wx:
                tv_payName.setText(getString(R.string.wx));
                slide.setPosition(0);
                break;
            case R.id.ll_balance:
                tv_payName.setText(getString(R.string.balance));
                slide.setPosition(0);
                break;
            case R.id.iv_slide:
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            // Opens the mode chooser with a check mark only on the mode whose name matches
            // tv_payName and with that row highlighted.
            case R.id.ll_pay_mode:
                iv_alipay.setVisibility(View.GONE);
                iv_wx.setVisibility(View.GONE);
                iv_balance.setVisibility(View.GONE);
                if (tv_payName.getText().toString().equals(getString(R.string.alipay))) {
                    iv_alipay.setVisibility(View.VISIBLE);
                } else if (tv_payName.getText().toString().equals(getString(R.string.wx))) {
                    iv_wx.setVisibility(View.VISIBLE);
                } else if (tv_payName.getText().toString().equals(getString(R.string.balance))) {
                    iv_balance.setVisibility(View.VISIBLE);
                }
                setPayModeColor();
                slide.setPosition(1);
                break;
            // A zero price needs no payment. Otherwise a diamond confirmation dialog opens, and on
            // confirm the topic is always paid with "amount" and relateMoney, whatever payType the
            // dialog reports; success returns via amountPaySuccess.
            case R.id.btn_pay:
                if (relateMoney == 0) {
                    ToastUtils.showShort("您无需支付!");
                    break;
                }
                if (!TestingLoginUtil.isNoLogin(mContext)) {

                    DiamondPayDialog payDialog = DiamondPayDialog.newInstance(relateMoney, "阅读原文需要支付" + relateMoney + "钻", null);
                    payDialog.setPayListener(new DiamondPayDialog.OnPayListener() {
                        @Override
                        public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {


                            presenter.topicPay("amount", relateMoney);


                        }
                    });
                    payDialog.show(getSupportFragmentManager(), "payDialog");
                }

                break;


        }
    }


    /**
     * Colors the selected mode with send_code_text and the other two with bg_button_enable; if
     * tv_payName matches none of the three names, no color changes.
     */
    private void setPayModeColor() {
        if (tv_payName.getText().toString().equals(getString(R.string.alipay))) {
            tv_modeAlipay.setTextColor(getResources().getColor(R.color.send_code_text));
            tv_modeWxpay.setTextColor(getResources().getColor(R.color.bg_button_enable));
            tv_modebalance.setTextColor(getResources().getColor(R.color.bg_button_enable));
        } else if (tv_payName.getText().toString().equals(getString(R.string.wx))) {
            tv_modeAlipay.setTextColor(getResources().getColor(R.color.bg_button_enable));
            tv_modeWxpay.setTextColor(getResources().getColor(R.color.send_code_text));
            tv_modebalance.setTextColor(getResources().getColor(R.color.bg_button_enable));
        } else if (tv_payName.getText().toString().equals(getString(R.string.balance))) {
            tv_modeAlipay.setTextColor(getResources().getColor(R.color.bg_button_enable));
            tv_modeWxpay.setTextColor(getResources().getColor(R.color.bg_button_enable));
            tv_modebalance.setTextColor(getResources().getColor(R.color.send_code_text));
        }
    }


    @Override
    public void shareSuccess() {
        presenter.topicShare();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                dialog.dismiss();
                presenter.deleteTopic(topicId);
                break;
        }
    }

    /**
     * JavaScript bridge that receives a height string from a page script. Bridge methods run on a
     * WebView thread, so the layout change is posted to the UI thread, and the string must parse
     * as an int number of pixels.
     */
    private class HeightGetter {
        @JavascriptInterface
        public void run(final String height) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) wv_content.getLayoutParams();
                    params.height = Integer.parseInt(height);
                    wv_content.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Topic being shown; set from the intent in initView and used for every presenter request and
     * event.
     */
    private int topicId;

    @Override
    public int getId() {
        return topicId;
    }

    @Override
    public void showContent(TopicInfoModel topicInfo) {
        creatorId = topicInfo.getCreatorId();

        // The topic HTML is prefixed with the shared font-style markup and loaded with no base
        // URL.
        wv_content.loadDataWithBaseURL(null, WebFontStyleUtil.getFontStyle() + topicInfo.getContent(), "text/html", "utf-8", null);
        // The title image is loaded into a custom target so the drawable is set directly on
        // iv_titleImage.
        SimpleTarget<GlideDrawable> target = new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                iv_titleImage.setImageDrawable(resource);
            }
        };
        ImageLoader.getInstance().loadImage(mContext, target, topicInfo.getBackgroundImage());
        ImageLoader.getInstance().loadCircle(mContext, iv_Icon, topicInfo.getAvatar());
        topic_name.setText(topicInfo.getTitle());
        // The author sees the delete action; other users see the author row with the avatar and
        // nickname.
        if (creatorId == AppContext.getInstance().getUserId()) {
            deleteTopic.setVisibility(View.VISIBLE);
        } else {
            llyToOther.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCircle(mContext, iv_userIcon, topicInfo.getAvatar());
            tv_userName.setText(topicInfo.getNickname());

        }
        tv_Name.setText(topicInfo.getNickname());
        tv_commentTotal.setText(String.valueOf(topicInfo.getCommentTotal()));
        tv_supportTotal.setText(String.valueOf(topicInfo.getSupportTotal()));
        tv_shareTotal.setText(String.valueOf(topicInfo.getShareTotal()));

        // The share-tree button appears only when rawPayState is 1.
        imgShareTree.setVisibility(topicInfo.getRawPayState() == 1 ? View.VISIBLE : View.GONE);

        // With relateState 1 the topic is paid content: the price and pay panel are shown and the
        // wallet balance is fetched for showDiamond. Otherwise the page is unlocked at once and
        // the groups are loaded.
        if (topicInfo.getRelateState() == 1) {
            relateMoney = topicInfo.getRelateMoney();
            ll_topicUser.setVisibility(View.VISIBLE);
            slide.setVisibility(View.VISIBLE);
            // The price is wrapped in an HTML font tag so Html.fromHtml renders just the number in
            // the accent color.
            String payPrice = "阅读全文需要打赏" + "<font color='#F1CBB2'>" + relateMoney + "</font>" + "钻";
            tv_reward.setText(Html.fromHtml(payPrice));
            presenter.getWallet();
        } else {
            isMoney = false;
            presenter.getByGroupList(topicId);
        }

        if (TextUtils.isEmpty(topicInfo.getTemplateUrl())) {
            iv_template.setBackgroundResource(R.drawable.bg_template_default);

        } else {
            ImageLoader.getInstance().loadImage(mContext, iv_template, topicInfo.getTemplateUrl());
        }
        setTagData(topicInfo.getTagList());
        tv_musicName.setText(
                topicInfo.getResourceName());
        if (!TextUtils.isEmpty(topicInfo.getMusciUrl())) {
            // prepared off the UI thread; play, seek and pause take the player once it is prepared
            MediaPlayer player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The page may already be destroyed when preparation finishes, so the player
                    // is released instead of kept.
                    if (isDestroyed()) {
                        mp.release();
                        return;
                    }
                    // The player is published only here, which is what the null checks in the
                    // play, seek and pause paths depend on.
                    mediaPlayer = mp;
                    tv_endTime.setText(MusicTimeUtil.getInstance().getMusicTime(mediaPlayer.getDuration()));
                }
            });
            try {
                player.setDataSource(mContext, Uri.parse(topicInfo.getMusciUrl()));
                player.prepareAsync();
            } catch (IOException | IllegalArgumentException | SecurityException e) {
                // When the source cannot be set, the player is released and mediaPlayer stays
                // null, so the music controls do nothing.
                player.release();
            }

        } else {
            ll_musicPlay.setVisibility(View.GONE);
        }

        // The server marks a liked topic with 1; this drives the like icon and the counter color.
        isLiked = topicInfo.getTopicLiked() == 1;
        if (isLiked) {
            tv_topic_like.setBackgroundResource(R.drawable.huatingxiangqingfufeineirong_dianzan_ico);
            tv_supportTotal.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color1));
        } else {
            tv_topic_like.setBackgroundResource(R.mipmap.huatingxiangqingfufeineirong_dianzan_ico);
        }

        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("无法打开该链接");
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The body height is measured in CSS pixels once the page finishes, and the
                // WebView is resized to it so the outer ScrollView scrolls the whole article.
                wv_content.evaluateJavascript("document.body.getBoundingClientRect().height", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String height) {
                        resize(Float.parseFloat(height));
                    }
                });
            }
        });


    }


    /**
     * Sets the WebView to full screen width and to a height of CSS height × display density, plus
     * DpUtil.dip2px(20), plus the price bar's height. For example, 1200 CSS px at density 3 gives
     * 3600 px before the two additions, which leave room below the text for the bar.
     */
    public void resize(final float height) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wv_content.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density) + DpUtil.dip2px(20) + rl_payPrice.getHeight()));
            }
        });
    }

    /**
     * Adds one white 10 sp label per tag to the flow layout. Margins and vertical padding are raw
     * pixels, while horizontal padding is 7 dp through DpUtil.
     */
    private void setTagData(List<StoryTagListModel> data) {
        for (int i = 0; i < ListSizeUtil.getSize(data); i++) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(10);
            tv.setBackgroundResource(R.drawable.vague_shape_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 5, 5);
            tv.setPadding(DpUtil.dip2px(7), 5, DpUtil.dip2px(7), 5);
            tv.setTextColor(Color.WHITE);
            tv.setText(data.get(i).getTopicTagName());
            fl_labe.addView(tv, layoutParams);
        }
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.showShort(msg);
        if (code == 199994) {
            finish();
        }
    }


    /**
     * Updates the elapsed time and the 0–100 progress bar, then re-posts itself. Removing pending
     * callbacks first keeps at most one copy queued. For example, 30000 ms of 120000 ms gives
     * progress 25.
     */
    private class ProgressUpdate implements Runnable {
        @Override
        public void run() {
            handler.removeCallbacks(runable);
            tv_startTime.setText(MusicTimeUtil.getInstance().getMusicTime(mediaPlayer.getCurrentPosition()));
            sb_Progress.setProgress((int) (mediaPlayer.getCurrentPosition() * 1.0f / mediaPlayer.getDuration() * 100));
            handler.postDelayed(runable, 1000);
        }
    }

    /**
     * A fresh content view is inflated on each call while the dialog object is reused. The content
     * is set after show() so it replaces the AlertDialog's own layout, and the window is then
     * sized to 255 × 165 dp.
     */
    private void showDeleteDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        TextView giveInfo = ((TextView) dialogView.findViewById(R.id.tv_give_info));
        giveInfo.setText("确定删除该话题吗？");
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(this);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_DARK).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(DpUtil.dip2px(225 + 30), DpUtil.dip2px(135 + 30));
    }

    @Override
    public void clickFabulous(int praiseCount) {
        int supportTotal = Integer.parseInt(tv_supportTotal.getText().toString());
        if (praiseCount == 1) {
            tv_topic_like.setBackgroundResource(R.drawable.huatingxiangqingfufeineirong_dianzan_ico);
            tv_supportTotal.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color1));
            ++supportTotal;
        } else {
            tv_topic_like.setBackgroundResource(R.mipmap.huatingxiangqingfufeineirong_dianzan_ico);
            tv_supportTotal.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            --supportTotal;
        }
        tv_supportTotal.setText(String.valueOf(supportTotal));
        llAbulous.setEnabled(true);
        TopicChangeEvent event = new TopicChangeEvent(topicId, 2);
        event.setIncrease(praiseCount == 1);
        event.setChangeNum(supportTotal);
        RxBusHelper.post(event);
    }


    @Override
    public void shareComplete(boolean success) {
        if (success) {
            int shareTotal = Integer.parseInt(tv_shareTotal.getText().toString()) + 1;
            tv_shareTotal.setText(String.valueOf(shareTotal));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            handler.removeCallbacks(runable);
            mediaPlayer.pause();
        }
        iv_playAndStop.setTag(false);//true=播放 false=暂停
        iv_playAndStop.setSelected(false);
        if (shareDialog != null)
            SocializeUtils.safeCloseDialog(shareDialog.getProgressDialog());

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (slide.getPosition() == 1) {
                slide.setPosition(0);
                return true;
            } else if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            } else {
                super.onKeyDown(keyCode, event);
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(runable);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            runable = null;
            handler = null;
        }
        super.onDestroy();
    }


}
