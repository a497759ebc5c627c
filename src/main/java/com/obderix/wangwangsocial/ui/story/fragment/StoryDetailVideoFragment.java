/*
 * Shows one video story and handles liking, deleting, reporting, sharing and paid playback for it.
 * The story id comes in through the arguments set by newInstance; getData sends it to the
 * presenter, which calls back getDetails to fill the views, pick the video URL and start loading
 * the player. Likes, deletion and payment follow the same route: a presenter request, then a
 * callback such as praiseStory, deleteStory, pay, amountPaySuccess or error. storyModel stays null
 * until getDetails runs, so the click handlers check it first. RxBus subscriptions keep the
 * comment count in step with other screens and react to payment results.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.TimeUtils;
import com.obderix.voice.Manager;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.model.StoryResource;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.event.StoryUpdateEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.story.activity.StoryDetailPhotoActivity;
import com.obderix.wangwangsocial.ui.story.presenter.StoryDetailVideoPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryDetailVideoView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.FixedTextureVideoView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.SocializeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * <pre>
 * 说说 说的详情页（视频）
 * </pre>
 */

public class StoryDetailVideoFragment extends MvpFragment<StoryDetailVideoPresenter> implements StoryDetailVideoView, PayDialog.OnPayListener {

    /**
     * Each view below is bound by ButterKnife from the activity_story_video layout that
     * appointLayoutId returns.
     */
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.av_avatar)
    CircleImageView avAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_watched)
    TextView tvWatched;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.fl_bg_top)
    FrameLayout flBgTop;
    @BindView(R.id.iv_share_tree)
    ImageView ivShareTree;
    @BindView(R.id.tfl_labels)
    FlowLayout tflLabels;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.rl_bottom_container)
    FrameLayout rlBottomContainer;
    @BindView(R.id.rl_head_container)
    RelativeLayout rlHeadContainer;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.texture_video_view)
    FixedTextureVideoView textureVideoView;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_root_container)
    RelativeLayout rlRootContainer;
    /**
     * True while the toolbar, top background and share icon are faded out and the bottom panel is
     * slid down; each tap on empty_view flips it.
     */
    private boolean isInfoDismissed;

    /**
     * Null until getDetails runs; the avatar, toolbar menu and like handlers do nothing while it
     * is null.
     */
    private StoryModel storyModel;
    /**
     * Story id read from the arguments, or -1 when the key is absent; every presenter call and
     * navigation target uses it.
     */
    private int talkId;
    private int userId;

    /**
     * Copied from the model in getDetails, but the like logic reads the state from storyModel.
     */
    private int talkLiked = -1;
    private BottomListDialog bottomListDialog;

    /**
     * The bottom sheet gets the report item for other users' stories and the delete item when the
     * viewer created the story.
     */
    private int[] shareItems = {R.string.story_accusation};
    private int[] shareDeleteItems = {R.string.story_delete};
    private PayDialog dialog;
    /**
     * Price truncated to an int by pay() and reused by onPay for the payment request.
     */
    private int money;
    private int likeState;
    private int likedNum;
    /**
     * Set by getResource; setVideo does nothing but show a toast while it is empty.
     */
    private String videoUrl;


    /**
     * Stores the id under the same key that getData reads back.
     */
    public static StoryDetailVideoFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_STORY_ID", id);
        StoryDetailVideoFragment fragment = new StoryDetailVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StoryDetailVideoPresenter createPresenter() {
        return new StoryDetailVideoPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_story_video;
    }

    @Override
    protected void initView() {
        BarUtils.setTransparentForImageView(getActivity(), null);
        // Above API 19 the head container is pushed down by the status bar height, so it does not
        // sit under the transparent bar.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlHeadContainer.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // shareDialog exists only after the share item was chosen, so the null check covers
        // screens that never shared.
        if (shareDialog != null) {
            SocializeUtils.safeCloseDialog(shareDialog.getProgressDialog());
        }

    }

    @Override
    protected void setListener() {
        avAvatar.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Anonymous stories and not-yet-loaded stories do not open the creator's profile.
                if (storyModel != null && !storyModel.isAnonymity())
                    NavigationManager.gotoUserInfo(mContext, storyModel.getCreatorId(), storyModel.getProvince(), storyModel.getCity());
            }
        });
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Type 1 closes the host activity and type 2 opens the action sheet; any other
                // type is ignored.
                switch (clickType) {
                    case 1:
                        getActivity().finish();
                        break;
                    case 2:
                        if (storyModel == null) break;
                        // The sheet is built once, at the first open, with its items chosen by
                        // comparing the creator id with the logged-in user id; later opens reuse
                        // the same instance.
                        if (bottomListDialog == null) {
                            bottomListDialog = new BottomListDialog();
                            if (storyModel.getCreatorId() == SPManager.newInstance().getLoginSp().user_id()) {
                                // 当前用户是帖子的发布者,应该有删除的权限
                                bottomListDialog.setItems(shareDeleteItems);
                            } else {
                                bottomListDialog.setItems(shareItems);
                            }
                            bottomListDialog.setItemClickListener(new DialogItemClickListener());
                        }
                        bottomListDialog.show(getFragmentManager(), StoryDetailVideoFragment.class.getName());
                        break;
                }

            }
        });

        textureVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once the player reports it is prepared, and the spinner is
                // hidden at that moment.
                pbLoading.setVisibility(View.GONE);
                mp.start();
            }
        });

        textureVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Showing the play button after the video ends lets the iv_play click restart it.
                ivPlay.setVisibility(View.VISIBLE);
            }
        });

        initRxEvent();
    }
    protected void initRxEvent() {

        // These subscriptions are added to disposables, the same container that was handed to the
        // presenter.
        RxBusHelper.onEventMainThread(WxPayEvent.class,disposables,new OnEventListener<WxPayEvent>(){
            @Override
            public void onEvent(WxPayEvent wxPayEvent) {
                if(WxPayEvent.isResult()){
                    // A successful payment event goes through the same method as a successful
                    // balance payment.
                    amountPaySuccess();
                }else {
                    ToastUtils.showCToast("支付失败!");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showCToast("支付失败!");
            }
        });

        RxBusHelper.onEventMainThread(StoryUpdateEvent.class, disposables, new OnEventListener<StoryUpdateEvent>() {
            @Override
            public void onEvent(StoryUpdateEvent event) {
                // Flag 1 events change the comment count: state 1 adds one and any other state
                // takes one away, so "12" becomes "13" or "11". An empty label is left as it is.
                // Flag 2 events, which praiseStory posts, are ignored here.
                if (event.getFlag() == 1) {
                    String s = tvComments.getText().toString();
                    if (!s.isEmpty()) {
                        if (event.getState() == 1) {
                            tvComments.setText(String.valueOf(Integer.parseInt(s) + 1));
                        } else {
                            tvComments.setText(String.valueOf(Integer.parseInt(s) - 1));
                        }
                    }
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    @OnClick({R.id.iv_share_tree, R.id.tv_like, R.id.tv_comments, R.id.empty_view, R.id.iv_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_tree:
                NavigationManager.gotoShareTree(mContext, "talk", talkId);
                break;
            case R.id.tv_like:
                if (storyModel == null) break;
                // The like button stays disabled until praiseStory or error enables it again,
                // which blocks a second request while one is running.
                tvLike.setEnabled(false);
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.setTalkId(talkId);
                praiseBean.setUserId(userId);
                praiseBean.setCreatorId(storyModel.getCreatorId());
                // State 2 is sent when the story is already liked and state 1 when it is not, so
                // the request toggles the current state.
                praiseBean.setState(storyModel.getTalkLiked() == 1 ? 2 : 1);
                presenter.praiseStory(praiseBean);
                break;
            case R.id.tv_comments:
                NavigationManager.gotoStoryComment(mContext, talkId);
                break;
            case R.id.empty_view:
                // Each toggle moves the bottom panel by its current height: down to hide it and
                // back up to show it. With a height of 300px it moves +300 and then -300, ending
                // where it began.
                if (isInfoDismissed) {
                    tbToolBar.animate().setDuration(200).alpha(1f);
                    flBgTop.animate().setDuration(200).alpha(1f);
                    rlBottomContainer.animate().setDuration(200).translationYBy(-rlBottomContainer.getHeight());
                    ivShareTree.animate().setDuration(200).alpha(1f);
                    isInfoDismissed = false;
                } else {
                    tbToolBar.animate().setDuration(200).alpha(0f);
                    flBgTop.animate().setDuration(200).alpha(0f);
                    ivShareTree.animate().setDuration(200).alpha(0f);
                    rlBottomContainer.animate().setDuration(200).translationYBy(rlBottomContainer.getHeight());
                    isInfoDismissed = true;
                }
                break;
            //播放按钮
            case R.id.iv_play:
                // Resumes the player and hides the button that onCompletion or the layout showed.
                textureVideoView.start();
                ivPlay.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void getData() {
        // The user id is read after the detail request has been sent; getDetails later uses it for
        // readNum.
        talkId = getArguments().getInt("EXTRA_STORY_ID", -1);
        presenter.getStoryDetail(talkId);
        userId = SPManager.newInstance().getLoginSp().user_id();
    }

    @Override
    public void getDetails(StoryModel model) {
        this.storyModel = model;
        talkLiked = model.getTalkLiked();
        // getResource has to run before setVideo, because setVideo reads the videoUrl it sets.
        getResource(model);
        setStoryInfo(model);
        setLabels(model);
        setVideo();
        // The read is reported only after the views have been filled from the model.
        presenter.readNum(userId,talkId);
    }

    @Override
    public void readNum() {

    }

    @Override
    public void praiseStory() {
        // Flips the like state and count in storyModel, updates the icon, colour and text,
        // re-enables the button, then posts a flag-2 StoryUpdateEvent. Example: liked with 10
        // likes gives 9 with state 0; not liked with 10 gives 11 with state 1.
        TextView textView = tvLike;
        int num = storyModel.getSupportTotal();
        StoryUpdateEvent event = new StoryUpdateEvent();
        event.setTalkId(talkId);
        event.setFlag(2);
        Drawable drawable;
        if (storyModel.getTalkLiked() == 1) {
            storyModel.setTalkLiked(0);
            num--;
            drawable = getResources().getDrawable(R.drawable.ic_story_unlike);
            event.setState(0);
            tvLike.setTextColor(Color.WHITE);
        } else {
            storyModel.setTalkLiked(1);
            num ++;
            drawable = getResources().getDrawable(R.drawable.ic_story_like);
            event.setState(1);
            tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color1));
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLike.setCompoundDrawables(drawable, null, null, null);
        textView.setText(String.valueOf(num));
        storyModel.setSupportTotal(num);
        tvLike.setEnabled(true);
        event.setUpdateValue(num);
        RxBusHelper.post(event);
    }

    @Override
    public void deleteStory() {
        // Posts a "story" change event before finishing, so screens that listen for it can
        // refresh.
        RxBusHelper.post(new UserInfoChangeEvent("story"));
        com.obderix.base.utils.ToastUtils.showShort("删除成功");
        getActivity().finish();
    }


    //播放视频
    private void setVideo() {
        if(TextUtils.isEmpty(videoUrl)){
            com.obderix.base.utils.ToastUtils.showShort("视频地址有误");
            return;
        }

        // The video surface is fixed to the view's current size, and the path is replaced by the
        // URL that the voice Manager's proxy returns.
        textureVideoView.setFixedSize(textureVideoView.getWidth(), textureVideoView.getHeight());
        textureVideoView.invalidate();
        String proxyUrl = Manager.newInstance().getProxy(mContext).getProxyUrl(videoUrl);
        textureVideoView.setVideoPath(proxyUrl);
        textureVideoView.pause();



    }


    private void setLabels(StoryModel model) {
        // Clears old labels first, so calling this again does not stack tags.
        tflLabels.removeAllViews();
        if (EmptyUtils.isNotEmpty(model.getTalkTags())) {
            for (String tag : model.getTalkTags()) {
                TextView label = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_story_label, null);
                // Each tag is shown with a "#" prefix and a 6dp right margin; an empty tag list
                // leaves the layout empty.
                label.setText("#" + tag);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DpUtil.dip2px(6), 0);
                tflLabels.addView(label, layoutParams);
            }
        }

    }

    private void setStoryInfo(StoryModel model) {
        // For another user's story the avatar and name are shown and the location label is pinned
        // to the bottom with a 7dp margin; for the user's own story these views keep their layout
        // state.
        if (model.getUserInfo().getUserId() != AppContext.getInstance().getUserId()) {
            avAvatar.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
            Glide.with(this).load(model.getUserInfo().getAvatar()).into(avAvatar);
            tvUserName.setText(model.getUserInfo().getNickname());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLocation.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(7);
            layoutParams.gravity = Gravity.BOTTOM;
        }

        tvContent.setText(model.getContent());
        if (TextUtils.isEmpty(model.getAddress())) {
            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // address.
            tvLocation.setVisibility(View.INVISIBLE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(model.getAddress());
        }
        // The watched label shows the share total.
        tvWatched.setText(String.valueOf(model.getShareTotal()));
        tvComments.setText(String.valueOf(model.getCommentTotal()));
        likedNum = model.getSupportTotal();
        tvLike.setText(String.valueOf(likedNum));
        // Only the liked state sets an icon here; otherwise just the text colour changes and the
        // layout's drawable stays.
        if (model.getTalkLiked() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_story_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color1));
        } else {
            tvLike.setTextColor(Color.WHITE);
        }
        String temp = "yyyy-MM-dd HH:mm";
        // Creation time in milliseconds is formatted as "yyyy-MM-dd HH:mm" in the device locale.
        String date = TimeUtils.millis2String(model.getCreateTime(), new SimpleDateFormat(temp, Locale.getDefault()));
        tvTime.setText(date);

    }

    //获取资源URL
    private void getResource(StoryModel model) {
        if (EmptyUtils.isNotEmpty(model.getTalkResource())) {
            for (StoryResource source : model.getTalkResource()) {
                // Only media type 2 is used; if several such resources exist, the last one's URL
                // wins.
                switch (source.getMediaType()) {
                    case 2:
                        videoUrl = source.getUrl();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void error(int code, String message) {
        // That one code shows the server message and closes the screen; every error, including
        // this one, re-enables the like button.
        if (code == 199994) {
            com.obderix.base.utils.ToastUtils.showShort(message);
            getActivity().finish();
        }
        tvLike.setEnabled(true);
    }

    @Override
    public void pay(float money) {
        // The price is truncated, so 9.9 becomes 9 diamonds, and the same value goes into the
        // prompt and the balance payment request.
        this.money = (int) money;
        DiamondPayDialog payDialog = DiamondPayDialog.newInstance(this.money, "本次趣晒需要支付" + this.money+"钻",null);
        payDialog.setPayListener(new DiamondPayDialog.OnPayListener() {
            @Override
            public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
                presenter.topicPay("amount",StoryDetailVideoFragment.this.money);
            }
        });
        payDialog.show(getFragmentManager(),"payDialog");
        // The video is paused while the payment prompt is open; amountPaySuccess starts it again.
        textureVideoView.pause();
    }

    @Override
    public int getPayId() {
        // Gives the payment flow this story's id.
        return talkId;
    }

    //余额支付成功回调
    @Override
    public void amountPaySuccess() {
        // Starts playback and hides the play button; the PayDialog field is dismissed only when it
        // has been set.
        ToastUtils.showCToast("支付成功!");
        textureVideoView.start();
        ivPlay.setVisibility(View.GONE);
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
        // Maps each payment way to the method string the presenter's topicPay receives, using the
        // stored money amount.
        switch (payType) {
            case ALIPAY:
                presenter.topicPay("aliPay",money);
                break;
            case WECHAT:
                presenter.topicPay("weixinPay",money);
                break;
            case WALLET:
                presenter.topicPay("amount",money);
                break;
        }
    }

    @Override
    public void onStop() {
        // Pauses before super.onStop so that the video does not keep playing while the screen is
        // not visible.
        textureVideoView.pause();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's resources held for this context.
        UMShareAPI.get(mContext).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to UMShareAPI so it can finish share flows it started through
        // other activities.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Set when the share item is chosen; onPause reads it to close its progress dialog.
     */
    private ShareDialog shareDialog;

    private class DialogItemClickListener implements BottomListDialog.OnItemClickListener {
        @Override
        public void onItemClick(@StringRes int itemResId) {
            // The sheet is dismissed before any action. Report opens the complaint screen with
            // type 2, the creator and the story id. Share opens a type-1004 ShareDialog and
            // records a share history entry when sharing succeeds. Delete asks the presenter, and
            // deleteStory handles a successful result.
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.story_accusation:
                    NavigationManager.gotoComplain(mContext, 2, storyModel.getCreatorId(), talkId);
                    break;
                case R.string.group_share:
                    shareDialog = ShareDialog.newInstance();
                    shareDialog.setmType(1004).setShareId(talkId).setListener(new ShareDialog.ShareListener() {
                        @Override
                        public void shareSuccess() {
                            presenter.addShareHistory(talkId);
                        }
                    }).show(getFragmentManager(), StoryDetailPhotoActivity.class.getName());
                    break;
                case R.string.story_delete:
                    presenter.deleteStory(userId, talkId);
                    break;
            }
        }
    }
}
