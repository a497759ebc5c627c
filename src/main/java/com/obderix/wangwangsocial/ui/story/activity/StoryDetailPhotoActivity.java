/*
 * Shows one story as a swipeable pager of photos with a looping voice clip, and lets the reader
 * like, share, comment on, report, delete or pay for it. getData reads the story id from the
 * intent and asks the presenter for the detail and the pay state. The presenter answers through
 * getDetails, which sorts the resources into photoUrls and voiceUrl before the containers,
 * indicator and pager are built from them. The imageViews list is shared by the pager adapter, the
 * page listener and the orientation handler, and only the selected page's GyroView is told to
 * listen. The player is paused in onStop and resumed in onResume at the saved position unless the
 * user muted it.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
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
import com.obderix.base.common.MvpActivity;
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
import com.obderix.wangwangsocial.util.TestingLoginUtil;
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

/**
 * Receives presenter results through StoryDetailPhotoView and payment choices through
 * PayDialog.OnPayListener; each result updates the views or the local story model directly.
 */
public class StoryDetailPhotoActivity extends MvpActivity<StoryDetailPhotoPresenter> implements StoryDetailPhotoView,
    PayDialog.OnPayListener {

  @BindView(R.id.av_avatar)
  CircleImageView avAvatar;
  @BindView(R.id.fl_bg_top)
  FrameLayout flBgTop;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.tv_location)
  TextView tvLocation;
  @BindView(R.id.iv_share_tree)
  ImageView ivShareTree;
  @BindView(R.id.tb_tool_bar)
  SocialToolBar tbToolBar;
  @BindView(R.id.rb_indicator)
  RadioButton rbIndicator;
  @BindView(R.id.fl_empty)
  FrameLayout flEmpty;
  @BindView(R.id.ll_pager_indicator_container)
  RadioGroup llPagerIndicatorContainer;
  @BindView(R.id.vp_view_pager)
  ViewPager vpViewPager;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.tfl_labels)
  FlowLayout tflLabels;
  @BindView(R.id.tv_watched)
  TextView tvWatched;
  @BindView(R.id.tv_comments)
  TextView tvComments;
  @BindView(R.id.tv_like)
  TextView tvLike;
  @BindView(R.id.divider)
  View divider;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.rl_head_container)
  RelativeLayout rlHeadContainer;
  @BindView(R.id.rl_bottom_container)
  FrameLayout rlBottomContainer;
  @BindView(R.id.iv_voice_switcher)
  ImageView ivVoiceSwitcher;
  @BindView(R.id.tv_time_landscape)
  TextView tvTimeLan;

  /**
   * One inflated container per photo, where child 0 is the GyroView and child 1 is the tap area;
   * the pager adds and removes these same instances instead of inflating new ones.
   */
  private List<RelativeLayout> imageViews = new ArrayList<>();
  /**
   * URLs of resources with media type 3, cleared by getResource before each fill.
   */
  private List<String> photoUrls = new ArrayList<>();
  private int storyId;
  private StoryModel storyModel;
  private MediaPlayer mediaPlayer;
  /**
   * URL of the last media-type-1 resource; it stays null when the story has none, so setVoice does
   * nothing.
   */
  private String voiceUrl;
  private ShareDialog shareDialog;
  private BottomListDialog bottomListDialog;
  private int userId;
  /**
   * Menu item sets for the toolbar's more button, chosen once in setListener by author and story
   * state.
   */
  private int[] shareItems = {R.string.group_share, R.string.story_accusation};
  private int[] shareOldItems = {R.string.story_accusation};
  private int[] shareDeleteItems = {R.string.group_share, R.string.story_delete};
  /**
   * Playback position saved in onStop; -1 means nothing has been saved yet, so onResume does not
   * seek.
   */
  private int currentPos = -1;
  /**
   * True after the user paused through the voice switcher, so that onResume does not restart the
   * clip on its own.
   */
  private boolean isManuallyPaused;
  /**
   * Like count copied in setStoryInfo; praiseStory counts from storyModel's total instead of this
   * field.
   */
  private int likedNum;
  /**
   * Index of the page whose GyroView is listening; it starts at 0 to match the first view started
   * in setGyroView.
   */
  private int currentPage;
  /**
   * Amount from pay(float) truncated to whole units, used again by whichever pay callback fires
   * later.
   */
  private int money;

  @Override
  protected StoryDetailPhotoPresenter createPresenter() {
    return new StoryDetailPhotoPresenter(this, disposables);
  }

  @Override
  protected int appointLayoutId() {
    return R.layout.activity_story_photo;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // shareDialog is null until the first share, so the progress dialog is closed only when one
    // exists.
    if (shareDialog != null) {
      SocializeUtils.safeCloseDialog(shareDialog.getProgressDialog());
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Orientation is taken from the current screen size rather than newConfig; a square screen
    // counts as landscape.
    boolean isLandscape = ScreenUtils.getScreenHeight() <= ScreenUtils.getScreenWidth();
    if (isLandscape) {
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

    // The tap area under each photo is 150dp tall in landscape and 400dp in portrait, set on child
    // 1 of every container.
    int clickSize;
    if (isLandscape) {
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

  @Override
  protected void initView() {
    BarUtils.setTransparentForImageView(this, null);
    // Above API 19 the head bar is pushed down by the status bar height, because the bar was made
    // transparent over the image.
    if (Build.VERSION.SDK_INT > 19) {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlHeadContainer.getLayoutParams();
      params.topMargin = BarUtils.getStatusBarHeight(this);
    }
    // setListener, setVoice and the lifecycle methods all use this player; only onError sets the
    // field back to null.
    mediaPlayer = new MediaPlayer();
  }

  @Override
  protected void setListener() {
    avAvatar.setOnClickListener(new SafeClickListener() {
      @Override
      public void onSafeClick(View view) {
        // Anonymous stories never open the author's profile.
        if (storyModel != null && !storyModel.isAnonymity()) {
          NavigationManager.gotoUserInfo(mContext, storyModel.getCreatorId(), storyModel.getProvince(), storyModel.getCity());
        }
      }
    });

    vpViewPager.addOnPageChangeListener(new WangOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // All indicator buttons are cleared and only the one at the new position is checked.
        for (int i = 0; i < llPagerIndicatorContainer.getChildCount(); i++) {
          RadioButton radioButton = (RadioButton)llPagerIndicatorContainer.getChildAt(i);
          radioButton.setChecked(false);
        }
        RadioButton radioButton = (RadioButton)llPagerIndicatorContainer.getChildAt(position);
        radioButton.setChecked(true);

        // currentPage still holds the old index here, so the previous GyroView stops listening
        // before the new one starts, and only one page listens at a time.
        GyroView gvView = (GyroView) imageViews.get(currentPage).getChildAt(0);
        gvView.onStopListening();

        currentPage = position;
        gvView = (GyroView) imageViews.get(currentPage).getChildAt(0);
        gvView.onListening();
      }
    });

    tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
      @Override
      public void onClick(int clickType) {
        // Type 1 closes the screen; type 2 opens the more menu, but only once the story has
        // loaded.
        switch (clickType) {
          case 1:
            finish();
            break;
          case 2:
            if (storyModel == null) {
              break;
            }
            // The dialog is built once, and its items are picked on first open: the author gets
            // share and delete, a story with state 2 gets only accusation, and all others get
            // share and accusation.
            if (bottomListDialog == null) {
              bottomListDialog = new BottomListDialog();
              if (storyModel.getCreatorId() == SPManager.newInstance().getLoginSp().user_id()) {
                bottomListDialog.setItems(shareDeleteItems);
              } else if (storyModel.getState() == 2) {
                bottomListDialog.setItems(shareOldItems);
              } else {
                bottomListDialog.setItems(shareItems);
              }
              bottomListDialog.setItemClickListener(new DialogItemClickListener());
            }
            bottomListDialog.show(getSupportFragmentManager(), StoryDetailPhotoActivity.class.getName());
            break;
        }
      }
    });

    // Playback starts as soon as preparation ends, and the voice switcher is made visible only
    // from here.
    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mp.start();
        ivVoiceSwitcher.setVisibility(View.VISIBLE);
      }
    });
    // Starting again on completion makes the clip loop until paused or stopped.
    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        mp.start();
      }
    });
    // After an error the player is released and the field is nulled; the null checks in onClick,
    // onResume, onStop and onDestroy then skip it, so the voice stays off for the rest of this
    // screen.
    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        return true;
      }
    });
  }

  /**
   * True while the toolbar, header and bottom panel are hidden; ImageClickListener flips it.
   */
  private boolean isInfoDismissed;

  /**
   * Toggles the overlays when a photo is tapped. Hiding fades the top views to alpha 0 and slides
   * the bottom panel down by its own height. Showing does the reverse, so with a 200px panel a
   * hide then a show moves it +200 and -200 and back to where it started.
   */
  private class ImageClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      if (isInfoDismissed) {
        tbToolBar.animate().setDuration(200).alpha(1f);
        flBgTop.animate().setDuration(200).alpha(1f);
        rlBottomContainer.animate().setDuration(200).translationYBy(-rlBottomContainer.getHeight());
        ivShareTree.animate().setDuration(200).alpha(1f);
        ivVoiceSwitcher.animate().setDuration(200).alpha(1f);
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
   * Every action except the voice switcher and the like's null check does nothing unless
   * TestingLoginUtil reports a logged-in user.
   */
  @OnClick({R.id.iv_share_tree, R.id.tv_like, R.id.tv_watched, R.id.tv_comments, R.id.iv_voice_switcher})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_watched:
        // The watched counter opens the share dialog for this story, and a successful share is
        // recorded through addShareHistory.
        if (!TestingLoginUtil.isNoLogin(mContext)) {
          shareDialog = ShareDialog.newInstance();
          shareDialog.setmType(1004)
              .setShareId(storyId)
              .setListener(new ShareDialog.ShareListener() {
                @Override
                public void shareSuccess() {
                  presenter.addShareHistory(storyId);
                }
              })
              .show(getSupportFragmentManager(), StoryDetailPhotoActivity.class.getName());
        }
        break;
      case R.id.tv_comments:
        if (!TestingLoginUtil.isNoLogin(mContext)) {
          NavigationManager.gotoStoryComment(this, storyId);
        }
        break;
      case R.id.tv_like:
        // The button is disabled until praiseStory or error enables it again, so taps cannot stack
        // requests. State 2 is sent when the story is already liked and 1 otherwise.
        if (storyModel != null && !TestingLoginUtil.isNoLogin(mContext)) {
          tvLike.setEnabled(false);
          PraiseBean praiseBean = new PraiseBean();
          praiseBean.setTalkId(storyId);
          praiseBean.setUserId(userId);
          praiseBean.setCreatorId(storyModel.getCreatorId());
          praiseBean.setState(storyModel.getTalkLiked() == 1 ? 2 : 1);
          presenter.praiseStory(praiseBean);
        }
        break;
      case R.id.iv_share_tree:
        if (!TestingLoginUtil.isNoLogin(mContext)) {
          NavigationManager.gotoShareTree(mContext, "talk", storyId);
        }
        break;
      case R.id.iv_voice_switcher:
        if (mediaPlayer == null) {
          break;
        }
        // Toggles playback and the icon, and remembers a manual pause so that onResume leaves the
        // clip paused.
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
    }
  }

  @Override
  protected void onResume() {
    // Playback resumes only after onStop has saved a position and the user has not muted it.
    if (mediaPlayer != null && currentPos != -1 && !isManuallyPaused) {
      mediaPlayer.seekTo(currentPos);
      mediaPlayer.start();
    }
    super.onResume();
  }

  @Override
  protected void onStop() {
    // The position is saved only while playing; a clip the user muted keeps whatever position was
    // saved before.
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      currentPos = mediaPlayer.getCurrentPosition();
    }
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // The player may already be null after a playback error, so it is released only when present.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.reset();
      mediaPlayer.release();
    }
    super.onDestroy();
    UMShareAPI.get(this).release();
  }

  @Override
  protected void getData() {
    // A missing extra gives -1, which is still passed to the presenter.
    storyId = getIntent().getIntExtra("EXTRA_STORY_ID", -1);
    presenter.getStoryDetail(storyId);
    // The logged-in user's id is sent with the like, read and delete requests.
    userId = SPManager.newInstance().getLoginSp().user_id();
    presenter.getIsPay(storyId);

  }

  @Override
  protected void initRxEvent() {
    // WeChat pay results arrive as bus events on the main thread; success goes through
    // amountPaySuccess, and anything else, including a bus error, shows the failure toast.
    RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
      @Override
      public void onEvent(WxPayEvent wxPayEvent) {

        if(WxPayEvent.isResult()){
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
      public void onEvent(StoryUpdateEvent storyUpdateEvent) {
        // Only flag 1 events change the comment count: state 1 adds one to the shown number and
        // any other state subtracts one, so "5" becomes "6" or "4"; empty text is left alone.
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

  @Override
  public void getDetails(StoryModel story) {
    // The order matters: getResource fills photoUrls and voiceUrl, setGyroView builds imageViews
    // from photoUrls, and setIndicator and setViewPager then size themselves from imageViews. The
    // read is reported only after everything is shown.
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

  @Override
  public void praiseStory(Praise praise) {
    // The server has accepted the toggle, so the local state flips to match: a liked story with 10
    // likes becomes unliked with 9. The new count is posted as a flag 2 event for other screens.
    int num = storyModel.getSupportTotal();
    StoryUpdateEvent storyUpdateEvent = new StoryUpdateEvent();
    storyUpdateEvent.setTalkId(storyId);
    storyUpdateEvent.setFlag(2);
    Drawable drawable;
    if (storyModel.getTalkLiked() == 1) {
      storyModel.setTalkLiked(0);
      num--;
      drawable = getResources().getDrawable(R.drawable.ic_story_unlike);
      storyUpdateEvent.setState(0);
      tvLike.setTextColor(Color.WHITE);
    } else {
      storyModel.setTalkLiked(1);
      num++;
      drawable = getResources().getDrawable(R.drawable.ic_story_like);
      storyUpdateEvent.setState(1);
      tvLike.setTextColor(ContextCompat.getColor(this, R.color.theme_color1));
    }

    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    tvLike.setCompoundDrawables(drawable, null, null, null);
    tvLike.setText(String.valueOf(num));
    storyModel.setSupportTotal(num);
    tvLike.setEnabled(true);

    storyUpdateEvent.setUpdateValue(num);
    RxBusHelper.post(storyUpdateEvent);
  }

  @Override
  public void deleteStory() {
    // A UserInfoChangeEvent tagged "story" is posted before the toast and finish.
    RxBusHelper.post(new UserInfoChangeEvent("story"));
    com.obderix.base.utils.ToastUtils.showShort("删除成功");
    finish();
  }

  private void setVoice() {
    // The clip is played through the proxy URL from Manager; reset is needed before setting a new
    // source. If setting the source fails, the error is only printed and the switcher never
    // appears.
    if (!TextUtils.isEmpty(voiceUrl)) {
      String proxyUrl = Manager.newInstance().getProxy(this).getProxyUrl(voiceUrl);
      mediaPlayer.reset();

      try {
        mediaPlayer.setDataSource(proxyUrl);
        mediaPlayer.prepareAsync();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  private void setLabels(StoryModel story) {
    // Old labels are removed first; each tag is shown with a leading "#" and a 6dp right margin,
    // so "travel" becomes "#travel".
    tflLabels.removeAllViews();
    if (EmptyUtils.isNotEmpty(story.getTalkTags())) {
      for (String label : story.getTalkTags()) {
        TextView tvLabel = (TextView) getLayoutInflater().inflate(R.layout.item_story_label, null);
        tvLabel.setText("#" + label);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DpUtil.dip2px(6), 0);

        tflLabels.addView(tvLabel, layoutParams);
      }
    }
  }

  private void setStoryInfo(StoryModel story) {
    ivShareTree.setVisibility(story.getRelateState() == 1 ? View.VISIBLE : View.GONE);
    // Avatar and name are shown only when the author is not the current user, and then the
    // location is moved to the bottom with a 7dp margin.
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
    // INVISIBLE rather than GONE keeps the location's space when there is no address.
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
    // A liked story gets the like icon and theme colour; otherwise only the text turns white and
    // the icon is left as the layout set it.
    if (story.getTalkLiked() == 1) {
      Drawable drawable = getResources().getDrawable(R.drawable.ic_story_like);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvLike.setCompoundDrawables(drawable, null, null, null);
      tvLike.setTextColor(ContextCompat.getColor(this, R.color.theme_color1));
    } else {
      tvLike.setTextColor(Color.WHITE);
    }

    // The creation time is formatted as year-month-day hour:minute in the default locale and
    // written to both the portrait and landscape labels.
    String time = TimeUtils.millis2String(story.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault
        ()));
    tvTime.setText(time);
    tvTimeLan.setText(time);
  }

  private void setIndicator() {
    // With two or more photos, one fewer button than pages is added, each copying rbIndicator's
    // layout params; 4 photos add 3 buttons, and none starts checked. With zero or one photo the
    // indicator is hidden.
    if (!EmptyUtils.isEmpty(imageViews) && imageViews.size() != 1) {
      llPagerIndicatorContainer.setVisibility(View.VISIBLE);
      for (int i = 0; i < imageViews.size() - 1; i++) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setLayoutParams(rbIndicator.getLayoutParams());
        radioButton.setChecked(false);
        radioButton.setButtonDrawable(null);
        radioButton.setBackgroundResource(R.drawable.bg_indicator_selector);
        llPagerIndicatorContainer.addView(radioButton);
      }
    } else {
      llPagerIndicatorContainer.setVisibility(View.INVISIBLE);
    }
  }

  private void setGyroView() {
    // Each photo gets its own container, and its tap area toggles the overlays.
    for (int i = 0; i < photoUrls.size(); i++) {
      RelativeLayout gyroContainer = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_gyro_container, null);
      gyroContainer.getChildAt(1).setOnClickListener(new ImageClickListener());
      GyroView gyroView = (GyroView) gyroContainer.getChildAt(0);
      gyroView.setImage(photoUrls.get(i));
      imageViews.add(gyroContainer);
    }
    // The first page's GyroView starts listening here, because onPageSelected is not called for
    // the initial page.
    if (!imageViews.isEmpty()) {
      GyroView gvView = (GyroView) imageViews.get(0).getChildAt(0);
      gvView.onListening();
    }
  }

  private void getResource(StoryModel story) {
    // Type 1 sets the voice URL, so a later voice resource replaces an earlier one; type 3 adds a
    // photo; other types are ignored.
    photoUrls.clear();
    if (EmptyUtils.isNotEmpty(story.getTalkResource())) {
      for (StoryResource resource : story.getTalkResource()) {
        switch (resource.getMediaType()) {
          case 1:
            voiceUrl = resource.getUrl();
            break;
          case 3:
            photoUrls.add(resource.getUrl());
            break;
        }
      }
    }
  }

  private void setViewPager() {
    // The adapter hands out the prebuilt containers; destroyItem detaches them so the same view
    // can be added again when the user pages back.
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

  @Override
  public void error(int errorCode, String errorMessage) {
    // Only error code 199994 shows the server message and closes the screen; any error re-enables
    // the like button that onClick disabled.
    if (errorCode == 199994) {
      com.obderix.base.utils.ToastUtils.showShort(errorMessage);
      finish();
    }
    tvLike.setEnabled(true);
  }

  @Override
  public void pay(float amount) {
    // The amount is truncated, so 12.9 becomes 12, and that figure is shown in the dialog text and
    // sent as a wallet ("amount") payment.
    money = (int) amount;
    DiamondPayDialog dialog = DiamondPayDialog.newInstance(money, "本次趣晒需要支付" + money + "钻", null);
    dialog.setPayListener(new DiamondPayDialog.OnPayListener() {

      @Override
      public void onPay(DialogFragment dialog, PayDialog.PayWay payWay) {
        presenter.topicPay("amount",money);
      }

    });
    dialog.show(getSupportFragmentManager(),"payDialog");
  }

  @Override
  public int getPayId() {
    // The story id doubles as the payment id.
    return storyId;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void amountPaySuccess() {
    ToastUtils.showCToast("支付成功!");
  }

  @Override
  public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
    // Each payment choice is mapped to the method string the presenter expects, sent with the
    // truncated amount from pay.
    switch (payType) {
      case ALIPAY:
        presenter.topicPay("aliPay", money);
        break;
      case WECHAT:
        presenter.topicPay("weixinPay", money);
        break;
      case WALLET:
        presenter.topicPay("amount",money);
        break;
    }
  }

  /**
   * Handles the more menu: it dismisses the dialog first, then acts on the chosen string resource
   * id.
   */
  private class DialogItemClickListener implements BottomListDialog.OnItemClickListener {

    @Override
    public void onItemClick(@StringRes int item) {
      bottomListDialog.dismiss();
      switch (item) {
        case R.string.group_share:
          if (!TestingLoginUtil.isNoLogin(mContext)) {
            shareDialog = ShareDialog.newInstance();
            shareDialog.setmType(1004)
                .setShareId(storyId)
                .setListener(new ShareDialog.ShareListener() {
                  @Override
                  public void shareSuccess() {
                    presenter.addShareHistory(storyId);
                  }
                })
                .show(getSupportFragmentManager(), StoryDetailPhotoActivity.class.getName());
          }
          break;
        case R.string.story_accusation:
          if (!TestingLoginUtil.isNoLogin(mContext)) {
            // A report is filed with type 2, the story's creator and its id.
            NavigationManager.gotoComplain(StoryDetailPhotoActivity.this, 2, storyModel.getCreatorId(), storyId);
          }
          break;
        case R.string.story_delete:
          // Delete has no login check; the menu offers it only to the author, and success arrives
          // through deleteStory.
          presenter.deleteStory(userId, storyId);
          break;
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Share results from other apps are forwarded to UMShareAPI so its callbacks, such as
    // shareSuccess, can run.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }


}
