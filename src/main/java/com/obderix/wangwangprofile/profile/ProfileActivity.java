/*
 * Shows the logged-in user's profile screen. Without a session it redirects to login; otherwise it
 * paints the cached user at once, then asks the presenter for fresh data on every resume and
 * redraws everything in getProfileSucc. Click handlers open related screens, toggle the skin or
 * show the support-count dialog, and several of them need the user field loaded first. Event-bus
 * messages close the screen on logout and, only while this activity is on top, turn voice commands
 * into the same skin changes, dialog and list navigation.
 */
package com.obderix.wangwangprofile.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.AppStoreUtil;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.bind.BindListActivity;
import com.obderix.wangwangprofile.edituser.EditUserInfoActivity;
import com.obderix.wangwangprofile.feedback.FeedbackActivity;
import com.obderix.wangwangprofile.follow.FollowOrFansListActivity;
import com.obderix.wangwangprofile.invite.InviteActivity;
import com.obderix.wangwangprofile.lable.LableActivity;
import com.obderix.wangwangprofile.profile.di.DaggerProfileComponent;
import com.obderix.wangwangprofile.profile.di.ProfileModule;
import com.obderix.wangwangprofile.setting.SystemSettingActivity;
import com.obderix.wangwangprofile.staticpage.VoiceInfoPageActivity;
import com.obderix.wangwangprofile.view.HeadZoomScrollView;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.FastBlurUtil;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWConfirmDialog;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;

@Route(path = "/ModuleProfile/ProfileActivity", extras = LoginHelper.NEED_LOGIN)
public class ProfileActivity extends BaseSkinActivity<ProfileContract.Presenter> implements ProfileContract.View {

    @BindView(2131493008)
    ImageView userHeadView;
    @BindView(R2.id.bg_image)
    ImageView bgImage;
    @BindView(R2.id.level_view)
    ImageView levelView;
    @BindView(R2.id.min_lv_text)
    TextView minLvText;
    @BindView(R2.id.max_lv_text)
    TextView maxLvText;
    @BindView(R2.id.progress_text)
    TextView progressText;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.id_text)
    TextView idText;
    @BindView(R2.id.sex_image)
    ImageView sexImage;
    @BindView(R2.id.age_text)
    TextView ageText;
    @BindView(R2.id.address_text)
    TextView addressText;
    @BindView(R2.id.start_text)
    TextView startText;
    @BindView(R2.id.name_text)
    TextView nameText;
    @BindView(R2.id.fans_warn_count)
    TextView fansWarnCount;
    @BindView(R2.id.love_warn_count)
    TextView loveWarnCount;
    @BindView(R2.id.profile_layout)
    LinearLayout profileLayout;
    @BindView(R2.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R2.id.scroll_view)
    HeadZoomScrollView scrollView;

    /**
     * Set only by getProfileSucc, so it stays null until profile data has been shown, which gates
     * the edit-profile click.
     */
    UserInfoDTO userInfo;


    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_profile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a session it routes to login and returns, so none of the view setup below runs.
        if (!LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPage();
            return;
        }
        user = AppDataHelper.getUser();
        // Draws the locally stored user right away, so the screen is filled before the presenter
        // answers.
        if (user!=null){
            getProfileSucc(user);
        }
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.layout));
        int statusBarHeight = BarUtils.getStatusBarHeight(this);
        // Moves the skin button below the status bar, since the translucent bar lets content draw
        // under it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) skinView.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        skinView.setLayoutParams(layoutParams);

        scrollView.setmScaleRatio(0.1f);
        // Measuring with spec 0 (UNSPECIFIED) yields the layout's natural content height, which
        // becomes the background image's minimum so the blurred picture covers the whole header.
        rootLayout.measure(0, 0);
        int height = rootLayout.getMeasuredHeight();
        bgImage.setMinimumHeight(height);


    }

    @Override
    public void setupDagger2Component() {
        // The base setup runs first, then a ProfileModule wrapping this activity as the view lets
        // the component inject the presenter.
        super.setupDagger2Component();
        DaggerProfileComponent.builder()
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPage();
            return;
        }
        // Clicks on the profile block stay off until getProfileSucc turns them back on with fresh
        // data.
        profileLayout.setClickable(false);
        user = AppDataHelper.getUser();
        // A fresh profile is requested on every resume, so counts and badges refresh after
        // returning from other screens.
        getPresenter().getProfile(user.getUserId());
    }



    @OnClick(R2.id.profile_layout)
    public void onUserInfoClicked() {
        // Ignored until profile data has arrived.
        if (userInfo == null) {
            return;
        }
        EditUserInfoActivity.toActivity(this);
    }

    @OnClick(R2.id.level_layout)
    public void onLevelLayoutClicked() {
        ProfileRouterHelper.toLevelPage();
    }

    @OnClick(R2.id.lable_layout)
    public void onLableLayoutClicked() {
        LableActivity.toActivity(this);
    }

    @OnClick(R2.id.account_layout)
    public void onAccountLayoutClicked() {
        BindListActivity.toActivity(this);
    }

    @OnClick(R2.id.setting_layout)
    public void onSettingLayoutClicked() {
        SystemSettingActivity.toActivity(this);
    }

    @OnClick(R2.id.voice_layout)
    public void onVoiceLayoutClicked() {
        VoiceInfoPageActivity.toActivity(this);
    }

    @OnClick(R2.id.invate_layout)
    public void onInvateLayoutClicked() {
        InviteActivity.toActivity(this);
    }

    @OnClick(R2.id.feedback_layout)
    public void onFeedbackLayoutClicked() {
        FeedbackActivity.toActivity(this);
    }

    @OnClick(R2.id.score_layout)
    public void onScoreLayoutClicked() {
        AppStoreUtil.gradeInMarket(this);
    }

    @OnClick(R2.id.finish_view)
    public void onFinishViewClicked() {
        finish();
    }

    @BindView(R2.id.skin_view)
    ImageView skinView;

    @OnClick(R2.id.skin_view)
    public void onSkinViewClicked() {
        // Toggles the skin: from the default skin it switches to "pink"; from any other skin it
        // calls changeSkin with an empty name.
        if (SkinManager.getInstance().isDefaultSkin()) {
            SkinManager.getInstance().changeSkin("pink");
        } else {
            SkinManager.getInstance().changeSkin("");
        }
    }

    /**
     * 动态数量
     */
    @BindView(R2.id.dynamic_count_text)
    TextView dynamicCountText;
    /**
     * 关注数量
     */
    @BindView(R2.id.follow_count_text)
    TextView followCountText;
    /**
     * 粉丝数量
     */
    @BindView(R2.id.fans_count_text)
    TextView fansCountText;
    /**
     * 支持数量
     */
    @BindView(R2.id.love_count_text)
    TextView loveCountText;

    /**
     * Holds the user from AppDataHelper, read in initData and onResume; the navigation handlers
     * need it for the user ID.
     */
    private UserInfoDTO user;
    /**
     * Cached from the last profile, so the support dialog can show it without another fetch.
     */
    private int supportTotal;

    @OnClick(R2.id.dynamic_layout)
    public void onDynamicLayoutClicked() {
        // The navigation handlers do nothing while user is null.
        if (user != null) {
            PersonalRouterHelper.toPersonalPage(user.getUserId());
        }
    }

    @OnClick(R2.id.follow_layout)
    public void onFollowLayoutClicked() {
        if (user != null) {
            // The code 100 opens the follow list and 101, used below, the fans list; the voice
            // commands reuse the same codes.
            FollowOrFansListActivity.toActivity(this, user.getUserId(), 100);
        }
    }

    @OnClick(R2.id.fans_layout)
    public void onFansLayoutClicked() {
        if (user != null) {
            FollowOrFansListActivity.toActivity(this, user.getUserId(), 101);
        }
    }

    @OnClick(R2.id.love_count_layout)
    public void onLoveCountLayoutClicked() {
        WWConfirmDialog.showDialog(getSupportFragmentManager(), String.format(getString(R.string.profile_main_count_support), supportTotal), R.drawable.profile_main_count_heart, null);
        // Viewing the total clears the new-support badge by passing a zero count.
        setNewCount(0, loveWarnCount);
    }

    @Override
    public void getProfileSucc(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
        // Re-enables the profile block that onResume disabled.
        profileLayout.setClickable(true);

        String userNickId = userInfo.getUserNickId();
        final String avatar = userInfo.getAvatar();
        String nickname = userInfo.getNickname();
        String age = userInfo.getAge();
        int sex = userInfo.getSex();
        String province = userInfo.getProvince();
        String city = userInfo.getCity();
        String constellation = userInfo.getConstellation();

        int newFans = userInfo.getNewFriend();
        int newSupport = userInfo.getNewSupport();
        setNewCount(newFans, fansWarnCount);
        setNewCount(newSupport, loveWarnCount);

        try {
            // The level text is clamped to 0..10 and zero-padded to pick the badge drawable: "7"
            // gives common_level_big_07 with labels Lv.7 and Lv.8, "15" becomes 10, and "-3"
            // becomes 00.
            int lv = Integer.parseInt(userInfo.getLevel());
            int level = Math.max(0, Math.min(lv, 10));
            String levelStr =String.format("%02d", level);
            int resId = getResources().getIdentifier("common_level_big_" + levelStr, "drawable", getPackageName());
            // getIdentifier returns 0 when no drawable has that name, in which case the previous
            // image stays.
            if (resId > 0) {
                levelView.setImageResource(resId);
            }
            // The labels show the clamped level and the next one, and the bar runs from 0 to
            // getTopValue with getExpTotal as its progress.
            minLvText.setText("Lv."+level);
            maxLvText.setText("Lv."+(level+1));
            progressText.setText(userInfo.getExpTotal()+"/"+userInfo.getTopValue());
            progressBar.setMax(userInfo.getTopValue());
            progressBar.setProgress(userInfo.getExpTotal());
        } catch (Exception e) {
            int resId = getResources().getIdentifier("common_level_big_" + 10 + "", "drawable", getPackageName());
            if (resId > 0) {
                levelView.setImageResource(resId);
            }
            minLvText.setText("Lv."+10);
            maxLvText.setText("敬请期待");
            progressText.setText("?");
            progressBar.setMax(1);
            progressBar.setProgress(1);
        }

        idText.setText("ID " + userNickId);
        nameText.setText(nickname);
        dynamicCountText.setText(formatText(userInfo.getContentTotal()));
        followCountText.setText(formatText(userInfo.getFellowTotal()));
        fansCountText.setText(formatText(userInfo.getFriendsTotal()));
        supportTotal = userInfo.getSupportTotal();
        loveCountText.setText(formatText(supportTotal));

        // The same avatar URL feeds both the circular head image, with the default head as
        // placeholder, and the blurred background below.
        ImageLoader.load(this)
                .placeholder(R.drawable.common_ic_default_head)
                .circle()
                .url(avatar)
                .into(userHeadView);
        FastBlurUtil.blur(this, bgImage, avatar, 0.25f, 2);
        // Dims it so the white words over it stay readable: a colour filter, which the cached blur
        // (shown in Glide's drawable, which takes no tint) honours as well.
        bgImage.setColorFilter(0x99000000);
        // Sex, age, address and constellation are filled last, each falling back to placeholder
        // text when empty.
        setInfo(sex, age, city, province, constellation);


    }



    private String formatText(int num) {
        return WWTextUtil.formatFansNum(num);
    }

    private void setNewCount(int count, TextView view) {
        // A zero or negative count hides the badge; 42 shows "42", and anything above 99, such as
        // 150, shows "99+".
        if (count <= 0) {
            view.setVisibility(View.GONE);
        } else {
            if (count > 99) {
                view.setVisibility(View.VISIBLE);
                view.setText("99+");
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(Integer.toString(count));
            }
        }
    }


    private void setInfo(int sex, String age, String city, String province, String constellation) {
        // Sex code 0 shows the boy icon, 1 the girl icon, and any other value hides the icon.
        if (sex == 0) {
            sexImage.setImageResource(R.drawable.profile_header_boy);
            sexImage.setVisibility(View.VISIBLE);
        } else if (sex == 1) {
            sexImage.setImageResource(R.drawable.profile_header_girl);
            sexImage.setVisibility(View.VISIBLE);
        } else {
            sexImage.setVisibility(View.GONE);
        }

        ageText.setText(TextUtils.isEmpty(age) ? "未知" : age);
        // The selected state is true only when a real value replaces the placeholder.
        ageText.setSelected(!TextUtils.isEmpty(age));

        // The address needs both province and city; if either is empty, the placeholder is shown.
        addressText.setText(TextUtils.isEmpty(city) || TextUtils.isEmpty(province) ? "未知" : province + " " + city);
        addressText.setSelected(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province));

        startText.setText(TextUtils.isEmpty(constellation) ? "未知" : constellation);
        startText.setSelected(!TextUtils.isEmpty(constellation));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage eventBusMessage) {
        // The base class handles the message first; the checks below then act on the event code.
        super.onEventBusMessage(eventBusMessage);
        // A logout event closes this screen whichever activity is on top.
        if (eventBusMessage.getEvent() == EventConstant.EVENT_BUS_IM_LOGOUT) {
            finish();
        } else if (eventBusMessage.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_COMMAND){
            // Voice commands act only when this activity is the top one, so a profile screen left
            // in the back stack ignores them.
            if (AppManager.getInstance().getTopActivity() != this) {
                return;
            }
            if (eventBusMessage instanceof AIUICommandEventMessage) {
                this.handleAIUICommandEvent((AIUICommandEventMessage) eventBusMessage);
            }
        }
    }

    private void handleAIUICommandEvent(AIUICommandEventMessage message) {
        // change_theme toggles like the skin button, while the dark and white intents set the skin
        // directly, to the empty name and to "pink" respectively.
        if (message.getIntentType().equals("change_theme")) {
            onSkinViewClicked();
            WWSpeechUtil.getInstance().tts("外观我给你换好啦");
        } else if (message.getIntentType().equals("change_theme_dark")) {
            SkinManager.getInstance().changeSkin("");
            WWSpeechUtil.getInstance().tts("外观我给你换好啦");
        } else if (message.getIntentType().equals("change_theme_white")) {
            SkinManager.getInstance().changeSkin("pink");
            WWSpeechUtil.getInstance().tts("外观我给你换好啦");
        } else if (message.getIntentType().equals("view_user_page")) {
            String slot = message.getSlot();
            // The slot picks what to open: likeNum shows the support dialog, fans the fans list
            // (101) and followUser the follow list (100); other slots do nothing.
            switch (slot) {
                case "likeNum":{
                    WWConfirmDialog.showDialog(getSupportFragmentManager(), String.format(getString(R.string.profile_main_count_support), supportTotal), R.drawable.profile_main_count_heart, null);
                    WWSpeechUtil.getInstance().tts("收到鼓励已经打开");
                    break;
                }
                case "fans":{
                    FollowOrFansListActivity.toActivity(this, user.getUserId(), 101);
                    WWSpeechUtil.getInstance().tts("关注你的小可爱都在这里");
                    break;
                }
                case "followUser":{
                    FollowOrFansListActivity.toActivity(this, user.getUserId(), 100);
                    WWSpeechUtil.getInstance().tts("你时光记录都在这里");
                    break;
                }
                default:break;
            }
        } else if (message.getIntentType().equals("follow_user")){
            FollowOrFansListActivity.toActivity(this, user.getUserId(), 100);
            WWSpeechUtil.getInstance().tts("你时光记录都在这里");
        }
    }
}
