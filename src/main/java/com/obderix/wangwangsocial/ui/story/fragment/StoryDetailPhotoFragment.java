/*
 * Shows one story as a swipeable pager of gyroscope photo views, with an optional looping voice
 * track, author details, counters and tag labels, and handles like, comment, share, report, delete
 * and pay actions. getData asks the presenter for the story, and the presenter answers through
 * getDetails, which splits the resources into photo URLs and a voice URL, builds the pages,
 * indicator, info and labels, then reports a read. A like tap sends a PraiseBean; the praiseStory
 * callback flips the local like state and posts a StoryUpdateEvent, while comment counts come back
 * over RxBus with flag 1. A single MediaPlayer is shared by the lifecycle methods: onStop saves
 * its position, onResume restarts it unless the user muted it, and the error listener and
 * onDestroy release it.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.base.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.BarUtils;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.TimeUtils;
import com.obderix.voice.Manager;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.model.StoryResource;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.event.StoryUpdateEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.story.listener.WangOnPageChangeListener;
import com.obderix.wangwangsocial.ui.story.presenter.StoryDetailPhotoPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryDetailPhotoView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.GyroView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.SocializeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoryDetailPhotoFragment extends MvpFragment<StoryDetailPhotoPresenter> implements StoryDetailPhotoView, PayDialog.OnPayListener {
    @BindView(R.id.fl_bg_top)
    FrameLayout flBgTop;
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.rb_indicator)
    RadioButton rbIndicator;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    @BindView(R.id.iv_voice_switcher)
    ImageView ivVoiceSwitcher;
    @BindView(R.id.rl_head_container)
    RelativeLayout rlHeadContainer;
    @BindView(R.id.iv_share_tree)
    ImageView ivShareTree;
    @BindView(R.id.tfl_labels)
    FlowLayout tflLabels;
    @BindView(R.id.av_avatar)
    CircleImageView avAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_watched)
    TextView tvWatched;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_bottom_container)
    FrameLayout rlBottomContainer;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.ll_pager_indicator_container)
    RadioGroup llPagerIndicatorContainer;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_time_landscape)
    TextView tvTimeLan;

    /**
     * True while the toolbar, top background, side icons and bottom panel are faded or slid out by
     * a tap on a photo; ImageClickListener flips it on each tap.
     */
    private boolean isInfoDismissed;
    private int storyId;
    private int userId;
    /**
     * Like count copied from the story when it is bound; praiseStory works from storyModel's total
     * instead.
     */
    private int likedNum;
    /**
     * Index of the page last selected in the pager; it picks which GyroView is restarted.
     */
    private int currentPage;

    /**
     * One inflated container per photo, in photoUrls order: child 0 is a GyroView and child 1 is
     * the tap area. The pager adapter hands these same instances out, and rotation resizes them.
     */
    private List<RelativeLayout> imageViews = new ArrayList<>();
    private List<String> photoUrls = new ArrayList<>();
    private String voiceUrl;
    private StoryModel storyModel;
    private BottomListDialog bottomListDialog;
    /**
     * Menu entries are string resource ids; DialogItemClickListener switches on the id that was
     * tapped.
     */
    private int[] shareItems = new int[]{R.string.story_accusation};
    private int[] shareDeleteItems = new int[]{R.string.story_delete};
    private ShareDialog shareDialog;
    /**
     * Set when the user mutes the voice with the switcher, so onResume does not restart playback
     * on its own.
     */
    private boolean isManuallyPaused;
    private MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds saved by onStop; -1 means nothing was saved yet, and
     * onResume then leaves the player alone.
     */
    private int currentPos = -1;

    private int money;
    private PayDialog dialog;

    /**
     * Packs the story id under "EXTRA_STORY_ID", the key getData reads back; without that argument
     * getData falls back to -1.
     */
    public static StoryDetailPhotoFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_STORY_ID", id);
        StoryDetailPhotoFragment fragment = new StoryDetailPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StoryDetailPhotoPresenter createPresenter() {
        return new StoryDetailPhotoPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_story_photo;
    }

    /**
     * Closes the share dialog's progress dialog when the screen is left, so it is not left
     * showing; nothing happens before a share dialog has been created.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (shareDialog != null) {
            SocializeUtils.safeCloseDialog(shareDialog.getProgressDialog());
        }
    }

    /**
     * Treats the screen as landscape when its height is not greater than its width. Landscape
     * hides the view and comment counters and the toolbar and moves the time to its landscape
     * label; portrait restores them. Each page's GyroView is told to change orientation, and the
     * tap area under it is set to 150dp high in landscape and 400dp in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandScape = ScreenUtils.getScreenHeight() <= ScreenUtils.getScreenWidth();
        if (isLandScape) {
            tvWatched.setVisibility(View.INVISIBLE);
            tvComments.setVisibility(View.INVISIBLE);
            tvTimeLan.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            tbToolBar.setVisibility(View.GONE);
        } else {
            tvWatched.setVisibility(View.VISIBLE);
            tvComments.setVisibility(View.VISIBLE);
            tvTimeLan.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tbToolBar.setVisibility(View.VISIBLE);
        }
        final int clickSize;
        if (isLandScape) {
            clickSize = DpUtil.dip2px(150);
        } else {
            clickSize = DpUtil.dip2px(400);
        }
        for (RelativeLayout gyroContainer : imageViews) {
            GyroView gvView = (GyroView) gyroContainer.getChildAt(0);
            gvView.changeOrientation();
            gyroContainer.getChildAt(1).getLayoutParams().height = clickSize;
        }
    }

    /**
     * Lays the content under a transparent status bar. Above KitKat the head container is pushed
     * down by the status bar height so it is not covered.
     */
    @Override
    protected void initView() {
        BarUtils.setTransparentForImageView(getActivity(), null);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlHeadContainer.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight(mContext);
        }
        // setListener registers the prepared, completion and error listeners on this instance, so
        // the player must exist before that runs.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void setListener() {
        // Opens the author's profile only once the story has loaded and when it is not anonymous.
        avAvatar.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (storyModel != null && !storyModel.isAnonymity()) {
                    NavigationManager.gotoUserInfo(mContext, storyModel.getCreatorId(), storyModel.getProvince(), storyModel.getCity());
                }
            }
        });
        // Only one indicator button is checked at a time: all are cleared, then the one at the new
        // position is checked, so the group needs a child for every page index.
        vpViewPager.addOnPageChangeListener(new WangOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < llPagerIndicatorContainer.getChildCount(); i++) {
                    ((RadioButton) llPagerIndicatorContainer.getChildAt(i)).setChecked(false);
                }
                ((RadioButton) llPagerIndicatorContainer.getChildAt(position)).setChecked(true);
                currentPage = position;

                // Stopping and then restarting the listener on the newly shown GyroView resets its
                // gyroscope tracking for that page.
                if (imageViews.get(currentPage).getChildAt(0) != null) {
                    ((GyroView) imageViews.get(currentPage).getChildAt(0)).onStopListening();
                    ((GyroView) imageViews.get(currentPage).getChildAt(0)).onListening();
                }
            }
        });
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    case 1: // back
                        getActivity().finish();
                        break;
                    // The menu is built once and reused, so its items are chosen when it is first
                    // opened: delete for the logged-in creator, report for anyone else.
                    case 2: // operation menu
                        if (storyModel == null) {
                            break;
                        }
                        if (bottomListDialog == null) {
                            bottomListDialog = new BottomListDialog();
                            if (storyModel.getCreatorId() == SPManager.newInstance().getLoginSp().user_id()) {
                                bottomListDialog.setItems(shareDeleteItems);
                            } else {
                                bottomListDialog.setItems(shareItems);
                            }
                            bottomListDialog.setItemClickListener(new DialogItemClickListener());
                        }
                        bottomListDialog.show(getFragmentManager(), StoryDetailPhotoFragment.class.getName());
                        break;
                }
            }
        });

        // prepareAsync in setVoice leads here, where playback starts and the mute switcher becomes
        // visible.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                ivVoiceSwitcher.setVisibility(View.VISIBLE);
            }
        });

        // loop the voice track
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // After an error the player is released. The reference is then cleared, so
                // onStop and onDestroy skip it.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                return true;
            }
        });
        initRxEvent();
    }

    /**
     * Single handler for the share-tree, like, comments and voice switcher taps, told apart by
     * view id.
     */
    @OnClick({R.id.iv_share_tree, R.id.tv_like, R.id.tv_comments, R.id.iv_voice_switcher})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_tree:
                NavigationManager.gotoShareTree(mContext, "talk", storyId);
                break;
            // Toggles between playing and paused and swaps the icon; does nothing once the error
            // listener has released the player.
            case R.id.iv_voice_switcher:
                if (mediaPlayer == null) {
                    break;
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    ivVoiceSwitcher.setImageResource(R.drawable.ic_voice_off);
                    isManuallyPaused = true;
                } else {
                    mediaPlayer.start();
                    ivVoiceSwitcher.setImageResource(R.drawable.ic_voice_on);
                    isManuallyPaused = false;
                }
                break;
            // The like button stays disabled until praiseStory or error re-enables it, which
            // blocks repeat requests. State is 2 when the story is liked now and 1 otherwise; a
            // liked story sends 2.
            case R.id.tv_like:
                if (storyModel == null) {
                    break;
                }
                tvLike.setEnabled(false);
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.setTalkId(storyId);
                praiseBean.setUserId(userId);
                praiseBean.setCreatorId(storyModel.getCreatorId());
                praiseBean.setState(storyModel.getTalkLiked() == 1 ? 2 : 1);
                presenter.praiseStory(praiseBean);
                break;
            case R.id.tv_comments:
                NavigationManager.gotoStoryComment(mContext, storyId);
                break;
        }
    }

    /**
     * Resumes from the position onStop saved, unless the player was released or the user muted it.
     * Because onStop only saves when the player is playing, a muted track keeps its old position.
     */
    @Override
    public void onResume() {
        if (mediaPlayer != null && currentPos != -1 && !isManuallyPaused) {
            mediaPlayer.seekTo(currentPos);
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentPos = mediaPlayer.getCurrentPosition();
        }
        super.onStop();
    }

    /**
     * Stops and releases the player, then releases the share SDK for this context.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        super.onDestroy();
        UMShareAPI.get(mContext).release();
    }

    /**
     * The story id comes from the fragment arguments; the user id from login storage is later sent
     * with read counts, likes and deletes.
     */
    @Override
    protected void getData() {
        storyId = getArguments().getInt("EXTRA_STORY_ID", -1);
        presenter.getStoryDetail(storyId);
        userId = SPManager.newInstance().getLoginSp().user_id();
    }

    /**
     * Both subscriptions use the base class's disposables and arrive on the main thread. A pay
     * event shows success through amountPaySuccess or a failure toast, and a stream error also
     * shows the failure toast.
     */
    protected void initRxEvent() {
        RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
            @Override
            public void onEvent(WxPayEvent wxPayEvent) {
                if (WxPayEvent.isResult()) {
                    amountPaySuccess();
                } else {
                    ToastUtils.showCToast("支付失败!");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showCToast("支付失败!");
            }
        });
        // Only flag 1 events change this screen: state 1 adds one comment and any other state
        // removes one, so "12" becomes "13" or "11". An empty label is left as it is.
        RxBusHelper.onEventMainThread(StoryUpdateEvent.class, disposables, new OnEventListener<StoryUpdateEvent>() {
            @Override
            public void onEvent(StoryUpdateEvent storyUpdateEvent) {
                if (storyUpdateEvent.getFlag() == 1) {
                    String oldNum = tvComments.getText().toString();
                    if (!oldNum.isEmpty()) {
                        if (storyUpdateEvent.getState() == 1) {
                            tvComments.setText(String.valueOf(Integer.parseInt(oldNum) + 1));
                        } else {
                            tvComments.setText(String.valueOf(Integer.parseInt(oldNum) - 1));
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Order matters: getResource fills photoUrls and voiceUrl, which setVoice and setGyroView
     * read. setGyroView fills imageViews, which setIndicator counts and the pager adapter serves.
     * The read is reported only after everything is bound.
     */
    @Override
    public void getDetails(StoryModel story) {
        this.storyModel = story;
        getResource(story);
        setVoice();
        setGyroView();
        setIndicator();
        setStoryInfo(story);
        setLabels(story);
        setViewPager();

        presenter.readNum(userId, storyId);
    }

    @Override
    public void readNum() {

    }

    /**
     * Runs when the like request succeeds and flips the local state, not the server's. For
     * example, a liked story with 10 likes becomes unliked with 9, a white label and the unlike
     * icon. The new count is written back to storyModel and posted as a flag 2 StoryUpdateEvent so
     * other screens can update.
     */
    @Override
    public void praiseStory(Praise praise) {
        Drawable leftIcon;
        int num = storyModel.getSupportTotal();
        StoryUpdateEvent updateEvent = new StoryUpdateEvent();
        updateEvent.setTalkId(storyId);
        updateEvent.setFlag(2);
        if (storyModel.getTalkLiked() == 1) {
            storyModel.setTalkLiked(0);
            num--;
            leftIcon = getResources().getDrawable(R.drawable.ic_story_unlike);
            updateEvent.setState(0);
            tvLike.setTextColor(Color.WHITE);
        } else {
            storyModel.setTalkLiked(1);
            num++;
            leftIcon = getResources().getDrawable(R.drawable.ic_story_like);
            updateEvent.setState(1);
            tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color1));
        }
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its own
        // minimum size first.
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        tvLike.setCompoundDrawables(leftIcon, null, null, null);
        tvLike.setText(String.valueOf(num));
        storyModel.setSupportTotal(num);
        tvLike.setEnabled(true);

        updateEvent.setUpdateValue(num);
        RxBusHelper.post(updateEvent);
    }

    /**
     * Posts a "story" user-info change so other screens can refresh, then closes the screen.
     */
    @Override
    public void deleteStory() {
        RxBusHelper.post(new UserInfoChangeEvent("story"));
        com.obderix.base.utils.ToastUtils.showShort("删除成功");
        getActivity().finish();
    }

    /**
     * Does nothing when the story has no voice resource. The player is reset to idle before a new
     * source is set, and the URL passed to it is the one the voice Manager's proxy returns for
     * voiceUrl. Preparing is asynchronous, and playback starts in the prepared listener; an
     * IOException only logs the stack trace.
     */
    private void setVoice() {
        if (!TextUtils.isEmpty(voiceUrl)) {
            String proxyUrl = Manager.newInstance().getProxy(mContext).getProxyUrl(voiceUrl);
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(proxyUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears old labels first so binding again does not duplicate them. Each tag is shown with a
     * leading "#" and a 6dp right margin.
     */
    private void setLabels(StoryModel story) {
        tflLabels.removeAllViews();
        if (EmptyUtils.isNotEmpty(story.getTalkTags())) {
            for (String label : story.getTalkTags()) {
                TextView tvLabel = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_story_label, null);
                tvLabel.setText("#" + label);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DpUtil.dip2px(6), 0);
                tflLabels.addView(tvLabel, layoutParams);
            }
        }
    }

    /**
     * The avatar and name are shown only when the author is not the current user, and the location
     * label then moves to the bottom with a 7dp margin. An empty address makes the location
     * INVISIBLE, which keeps its space.
     */
    private void setStoryInfo(StoryModel story) {
        if (story.getUserInfo().getUserId() != AppContext.getInstance().getUserId()) {
            avAvatar.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
            Glide.with(this).load(story.getUserInfo().getAvatar()).into(avAvatar);
            tvUserName.setText(story.getUserInfo().getNickname());
            FrameLayout.LayoutParams locationLp = (FrameLayout.LayoutParams) tvLocation.getLayoutParams();
            locationLp.bottomMargin = SizeUtils.dp2px(7);
            locationLp.gravity = Gravity.BOTTOM;
        }
        tvContent.setText(story.getContent());

        if (TextUtils.isEmpty(story.getAddress())) {
            tvLocation.setVisibility(View.INVISIBLE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(story.getAddress());
        }

        tvWatched.setText(String.valueOf(story.getShareTotal()));
        tvComments.setText(String.valueOf(story.getCommentTotal()));
        likedNum = story.getSupportTotal();
        tvLike.setText(String.valueOf(likedNum));
        // Liked stories get the like icon and theme colour; others keep the layout's icon with
        // white text.
        if (story.getTalkLiked() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_story_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color1));
        } else {
            tvLike.setTextColor(Color.WHITE);
        }
        // The creation time is formatted as year-month-day hour:minute in the default locale and
        // shown in both the portrait and the landscape time labels.
        String time = TimeUtils.millis2String(story.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        tvTime.setText(time);
        tvTimeLan.setText(time);
    }

    /**
     * No photos or just one hides the indicator but keeps its space. Otherwise one fewer button
     * than there are pages is added, each copying rbIndicator's layout params, so three photos add
     * two buttons.
     */
    private void setIndicator() {
        if (EmptyUtils.isEmpty(imageViews) || imageViews.size() == 1) {
            llPagerIndicatorContainer.setVisibility(View.INVISIBLE);
        } else {
            llPagerIndicatorContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageViews.size() - 1; i++) {
                RadioButton radioButton = new RadioButton(mContext);
                radioButton.setLayoutParams(rbIndicator.getLayoutParams());
                radioButton.setChecked(false);
                radioButton.setButtonDrawable(null);
                radioButton.setBackgroundResource(R.drawable.bg_indicator_selector);
                llPagerIndicatorContainer.addView(radioButton);
            }
        }
    }

    /**
     * Inflates one container per photo URL and gives the GyroView its image. The tap area toggles
     * the info overlay. Only the first page starts listening here, because the pager does not call
     * onPageSelected for the page it first shows.
     */
    private void setGyroView() {
        for (int i = 0; i < photoUrls.size(); i++) {
            RelativeLayout gyroContainer = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.layout_gyro_container, null);
            gyroContainer.getChildAt(1).setOnClickListener(new ImageClickListener());
            ((GyroView) gyroContainer.getChildAt(0)).setImage(photoUrls.get(i));
            imageViews.add(gyroContainer);
        }
        if (!imageViews.isEmpty() && imageViews.get(0).getChildAt(0) != null) {
            ((GyroView) imageViews.get(0).getChildAt(0)).onListening();
        }
    }

    /**
     * Splits the story's resources by media type: type 3 adds a photo URL in order, and type 1
     * sets the voice URL, so with several voice entries the last one wins. Other types are
     * skipped.
     */
    private void getResource(StoryModel story) {
        photoUrls.clear();
        if (EmptyUtils.isNotEmpty(story.getTalkResource())) {
            for (StoryResource sr : story.getTalkResource()) {
                switch (sr.getMediaType()) {
                    case 1: // voice
                        voiceUrl = sr.getUrl();
                        break;
                    case 3: // photo
                        photoUrls.add(sr.getUrl());
                        break;
                }
            }
        }
    }

    /**
     * The adapter serves the containers built beforehand instead of creating views. destroyItem
     * detaches them from the pager so they can be added again when the page comes back.
     */
    private void setViewPager() {
        vpViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RelativeLayout gyroContainer = imageViews.get(position);
                container.addView(gyroContainer);
                return gyroContainer;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Code 199994 shows the server's message and closes the screen. In every case the like button
     * is re-enabled, since a failed like request also ends here.
     */
    @Override
    public void error(int code, String msg) {
        if (code == 199994) {
            com.obderix.base.utils.ToastUtils.showShort(msg);
            getActivity().finish();
        }
        tvLike.setEnabled(true);
    }

    /**
     * The amount is cut to whole diamonds, so 12.9 becomes 12. The diamond dialog ignores the
     * chosen way and always pays from "amount".
     */
    @Override
    public void pay(float m) {
        money = (int) m;
        DiamondPayDialog payDialog = DiamondPayDialog.newInstance(money, "本次趣晒需要支付" + money + "钻", null);
        payDialog.setPayListener(new DiamondPayDialog.OnPayListener() {
            @Override
            public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
                presenter.topicPay("amount", money);
            }
        });
        payDialog.show(getFragmentManager(), "payDialog");
    }

    @Override
    public int getPayId() {
        return storyId;
    }

    /**
     * Shows the success toast and dismisses the PayDialog stored in dialog, if one is set.
     * WxPayEvent results also lead here.
     */
    @Override
    public void amountPaySuccess() {
        ToastUtils.showCToast("支付成功!");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Maps the chosen pay way to the channel name sent to the presenter; any other way sends
     * nothing.
     */
    @Override
    public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
        switch (payType) {
            case ALIPAY:
                presenter.topicPay("aliPay", money);
                break;
            case WECHAT:
                presenter.topicPay("weixinPay", money);
                break;
            case WALLET:
                presenter.topicPay("amount", money);
                break;
            default:
                break;
        }
    }

    /**
     * Passes activity results on to the share SDK so it can finish its share or login callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fades the toolbar, top background and icons in or out over 200ms, and slides the bottom
     * panel down by its own height or back up. The moves are relative, so each pair of taps
     * returns the panel to where it started.
     */
    private class ImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isInfoDismissed) {
                tbToolBar.animate().setDuration(200).alpha(1);
                flBgTop.animate().setDuration(200).alpha(1);
                rlBottomContainer.animate().setDuration(200).translationYBy(-rlBottomContainer.getHeight());
                ivShareTree.animate().setDuration(200).alpha(1);
                ivVoiceSwitcher.animate().setDuration(200).alpha(1);
                isInfoDismissed = false;
            } else {
                tbToolBar.animate().setDuration(200).alpha(0);
                flBgTop.animate().setDuration(200).alpha(0);
                ivShareTree.animate().setDuration(200).alpha(0);
                ivVoiceSwitcher.animate().setDuration(200).alpha(0);
                rlBottomContainer.animate().setDuration(200).translationYBy(rlBottomContainer.getHeight());
                isInfoDismissed = true;
            }
        }
    }

    /**
     * Closes the menu first, then acts on the tapped string id. A successful share records a share
     * history entry, a report opens the complaint screen with type 2 and the creator id, and
     * delete asks the presenter; its deleteStory callback closes the screen.
     */
    private class DialogItemClickListener implements BottomListDialog.OnItemClickListener {
        @Override
        public void onItemClick(@StringRes int itemResId) {
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.group_share:
                    shareDialog = ShareDialog.newInstance();
                    shareDialog.setmType(1004)
                            .setShareId(storyId)
                            .setListener(new ShareDialog.ShareListener() {
                                @Override
                                public void shareSuccess() {
                                    presenter.addShareHistory(storyId);
                                }
                            })
                            .show(getFragmentManager(), StoryDetailPhotoFragment.class.getName());
                    break;
                case R.string.story_accusation:
                    NavigationManager.gotoComplain(mContext, 2,
                            storyModel.getCreatorId(), storyId);
                    break;
                case R.string.story_delete:
                    presenter.deleteStory(userId, storyId);
                    break;
            }
        }
    }

}
