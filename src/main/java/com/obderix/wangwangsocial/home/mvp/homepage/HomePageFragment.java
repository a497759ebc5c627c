/*
 * Builds the home screen: a three-tab feed pager, a horizontally auto-scrolling notice strip, the
 * user's avatar, a notice icon and a voice assistant whose commands arrive as EventBus messages.
 * initData wires the pager and tab styling, loads notices through the presenter and draws the
 * avatar. Once the microphone permission request answers, it starts the shared speech singleton.
 * onResume restarts the notice scroll, and onDestroy tears speech down. onEventBusMessage is the
 * hub: it reacts to avatar, skin, wakeup and foreground/background events, and hands voice
 * commands to handleAIUICommandEvent, which opens other pages and speaks a reply. refreshNotice is
 * the view callback that redraws the notice strip.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import android.Manifest;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.aspect.singleclick.SingleClick;
import com.garletra.baselib.eventbus.BaseEventConstants;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.mvp.BaseMVPFragment;
import com.garletra.baselib.rxlifecycle.RxLifecycleEvent;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.AppStoreUtil;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.eventbus.CommandConsumedMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.router.notice.NoticeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.ClearCacheUtil;
import com.obderix.wangwangsocial.commonservice.widget.MPLinearLayoutManager;
import com.obderix.wangwangsocial.commonservice.widget.NoSlideViewPager;
import com.obderix.wangwangsocial.commonservice.widget.NoTouchRecyclerView;
import com.obderix.wangwangsocial.commonservice.widget.NoticeIconView;
import com.obderix.wangwangsocial.commonservice.widget.assistant.AssistantView;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWPublishDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.R2;
import com.obderix.wangwangsocial.home.guide.VoiceFullScreenDialog;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment;
import com.obderix.wangwangsocial.home.mvp.homepage.di.DaggerHomePageComponent;
import com.obderix.wangwangsocial.home.mvp.homepage.di.HomePageModule;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.HomePageNoticeAdapter;
import com.obderix.wangwangsocial.modelservice.api.NoticeApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.speechservice.constant.AIUIIntent;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other modules can create the fragment by path
 * without depending on this class.
 */
@Route(path = "/HOME/HOME_PAGE_FRAGMENT")
public class HomePageFragment extends BaseMVPFragment<HomePageContracts.Presenter> implements HomePageContracts.View {

    /**
     * ButterKnife binds these views from the layout returned by getLayoutId, so they are null
     * until the base class has inflated and bound it.
     */
    @BindView(R2.id.tab_layout)
    SmartTabLayout mTabLayout;

    @BindView(R2.id.view_pager)
    NoSlideViewPager mViewPager;

    @BindView(R2.id.assistant_view)
    AssistantView mAssistantView;

    @BindView(R2.id.notice_recyclerView)
    NoTouchRecyclerView mNoticeRecyclerView;

    @BindView(R2.id.notice_icon_view)
    NoticeIconView mNoticeIconView;

    @BindView(R2.id.avatar_iv)
    ImageView mAvatarIV;

    /**
     * Tab titles, in the same order as the pages built in getItem (recommend, follow, interest);
     * getCount uses this length, so adding a title without a matching getItem case yields a
     * recommend page for that slot.
     */
    private static String[] TAB_LAYOUT_TITLES = {"推荐", "关心", "话题"};

    private HomePageNoticeAdapter mNoticeAdapter;

    /**
     * Guide dialog and a shown flag; showGuide sets both and nothing here resets them, so the
     * guide appears at most once per fragment instance.
     */
    VoiceFullScreenDialog dialog = null;
    boolean isShow;

    /**
     * Horizontal layout so the strip can be moved sideways pixel by pixel in startNoticeScroll.
     * The adapter is given the presenter's own list before getNotice is requested, so
     * refreshNotice only needs notifyDataSetChanged to show new data.
     */
    private void initNoticeView() {
        mNoticeRecyclerView.setLayoutManager(new MPLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mNoticeAdapter = new HomePageNoticeAdapter(getContext());

        mNoticeRecyclerView.setAdapter(mNoticeAdapter);
        mNoticeAdapter.setActivity(getActivity());
        mNoticeAdapter.setList(getPresenter().getNoticeList());
        getPresenter().getNotice();
    }

    /**
     * 开始公告滚动
     */
    public void startNoticeScroll() {
        // Moves the strip 1 px every 10 ms, about 100 px per second. Binding to PAUSE ends the
        // stream when the fragment pauses, and onResume subscribes a new one, so only one ticker
        // runs at a time. observeOn moves the scroll onto the main thread because interval emits
        // on a computation thread.
        Observable.interval(10L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle(RxLifecycleEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mNoticeRecyclerView.scrollBy(1, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_home_page;
    }

    /**
     * Builds the Dagger component with a module that wraps this view, then injects this fragment's
     * fields, including the presenter used by initNoticeView.
     */
    @Override
    public void setupDagger2Component() {
        DaggerHomePageComponent.builder().homePageModule(new HomePageModule(this)).build().inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The assistant gets the parent fragment manager rather than the child one, so anything it
        // shows is attached outside this fragment's pager.
        mAssistantView.setFragmentManager(getFragmentManager());
        // FragmentPagerAdapter keeps created pages in the child fragment manager, so getItem runs
        // only the first time each position is needed.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ContentListFragment.newRecommendInstance();
                    case 1:
                        return ContentListFragment.newFollowInstance();
                    case 2:
                        return ContentListFragment.newInterestInstance();
                    default:
                        // Unreachable while getCount is 3; it keeps getItem from ever returning
                        // null.
                        return ContentListFragment.newRecommendInstance();
                }
            }

            @Override
            public int getCount() {
                return TAB_LAYOUT_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_LAYOUT_TITLES[position];
            }
        });
        // With three pages, a limit of 3 keeps every feed alive, so switching tabs does not
        // rebuild or reload a list.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
        // The listener goes on the tab layout, which forwards the pager's page events, because
        // setViewPager installs the tab layout's own listener on the pager.
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Restyles all three tabs on each selection; the bound of 3 matches the number of
                // titles. For example, selecting position 1 makes tab 1 24sp and tabs 0 and 2
                // 16sp.
                for (int i = 0; i < 3; i++) {
                    if (i == position) {
                        setSelectStatus(mTabLayout.getTabAt(i));
                    } else {
                        setUnSelectStatus(mTabLayout.getTabAt(i));
                    }

                }
                // Logged-out users are held on the recommend tab. Swiping to tab 1 while logged
                // out styles tab 1 first, then setCurrentItem(0) selects page 0 again and the next
                // selection restyles tab 0.
                if (!LoginHelper.isLogin()) {
                    mViewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Initial styling, because onPageSelected does not fire for the page shown first.
        setSelectStatus(mTabLayout.getTabAt(0));
        setUnSelectStatus(mTabLayout.getTabAt(1));
        setUnSelectStatus(mTabLayout.getTabAt(2));
        // Notices must be set up before refreshView only for ordering of visible content;
        // refreshView draws the avatar from the saved user or the default image.
        initNoticeView();
        refreshView();

        // requestEach emits one result for the single permission. Speech is initialized and
        // started whatever the user answered, and only after the answer arrives. The current login
        // state is passed in so the speech helper knows whether the user is signed in.
        new RxPermissions(getActivity())
                .requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {
                    if (permission.granted) {

                    } else if (permission.shouldShowRequestPermissionRationale) {

                    } else {

                    }
                    WWSpeechUtil.getInstance().init();
                    WWSpeechUtil.getInstance().setLogin(LoginHelper.isLogin());
                    WWSpeechUtil.getInstance().start();
                });
    }

    /**
     * The login state is pushed to speech again here because the user may have logged in or out on
     * another screen while this one was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        //启动公告滚动
        startNoticeScroll();
        WWSpeechUtil.getInstance().setLogin(LoginHelper.isLogin());
        LogHelper.i("onResume");
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Speech is shut down before super.onDestroy so the singleton is released while the fragment
     * is still intact.
     */
    @Override
    public void onDestroy() {
        WWSpeechUtil.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {

        // Avatar updates carry the new URL under the "avatar" key; an empty value is ignored so
        // the current image stays, and the early return skips the rest of the dispatch.
        if (message.getEvent() == EventConstant.EVENT_BUS_AVATAR_UPDATE) {
            String avatar = (String) message.get("avatar");
            if (!XTextUtil.isEmpty(avatar)) {
                doRefreshUserAvatar(avatar);
            }
            return;
        }
        // Wakeup while logged out opens the login page unless it is already on top, which avoids
        // stacking a second login screen. getTopActivity is used without a null check here.
        if (message.getEvent() == SpeechEventConstant.EVENT_BUS_BD_WAKEUP_NEED_LOGIN) {
            /**登陆**/
            if (!AppManager.getInstance().getTopActivity().getClass().getSimpleName().equals("LoginActivity")) {
                LoginRouterHelper.toLoginPageFromApp();
            }
            return;
        }
        // Background and foreground events stop and restart speech, and there is no return, so the
        // message still runs through the dispatch chain below, where only one branch can match.
        if (message.getEvent() == BaseEventConstants.EVENT_BUS_SETTO_BACKGRIUND) {
            LogHelper.w("程序切换到后台");
            WWSpeechUtil.getInstance().stop();
        } else if (message.getEvent() == BaseEventConstants.EVENT_BUS_FROM_BACKGROUND) {
            LogHelper.w("程序从后台切换到前台");
            WWSpeechUtil.getInstance().start();
        }
        // Command messages are matched by type before the event-code checks, so a command message
        // is never handled as a guide, wakeup or skin event.
        if (message instanceof AIUICommandEventMessage) {
            handleAIUICommandEvent((AIUICommandEventMessage) message);
        } else if (message instanceof CommandConsumedMessage) {
            handleCommandConsumed((CommandConsumedMessage) message);
        } else if (message.getEvent() == EventConstant.EVENT_BUS_HOME_GUIDE) {
            showGuide();
        } else if (message.getEvent() == SpeechEventConstant.EVENT_BUS_BD_WAKEUP) {
            // A wakeup closes the guide if it was ever created; the field keeps pointing at the
            // dialog afterwards, so showGuide will not open it again.
            if (dialog != null) dialog.dismiss();
        } else if(message.getEvent() == BaseEventConstants.EVENT_BUS_SKIN_CHANGE) {
            if (mNoticeAdapter != null) {
                mNoticeAdapter.notifyDataSetChanged();
            }
            refreshUserAvatar();
        }



    }

    /**
     * Speaks a confirmation after another screen has consumed a command. For "publish" the slot is
     * appended to form the lookup key, for example slot "photo" gives "publish_photo". Intent
     * types with no reply text in commandRespond stay silent.
     */
    private void handleCommandConsumed(CommandConsumedMessage message) {
        String intentType = message.getIntentType();
        String slot = message.getSlot();
        if (intentType.equals("publish")) {
            intentType = intentType + "_" + slot;
        }
        String ttsStr = AIUIIntent.commandRespond.get(intentType);
        if (!XTextUtil.isEmpty(ttsStr)) {
            LogHelper.i(message.getIntentType() + " 命令被消耗，语音播报 " + ttsStr);
            WWSpeechUtil.getInstance().tts(ttsStr);
        }
    }

    /**
     * Runs in two stages. The first if/else chain handles commands that open pages or change
     * settings from any screen, each followed by a spoken reply. After that, tab-switching
     * commands are applied only when this fragment's activity is on top. Each comparison calls
     * equals on getIntentType(), so the intent type must not be null.
     */
    private void handleAIUICommandEvent(AIUICommandEventMessage message) {


        LogHelper.i("命令事件 : " + message.getIntentType());

        if (message.getIntentType().equals("publish_photo")) {
            MediaSelectorHelper.forPhotoPublish(getActivity());
            WWSpeechUtil.getInstance().tts("照片都帮你找齐了");
        } else if (message.getIntentType().equals("publish_video")) {
            MediaSelectorHelper.forVideoPublish(getActivity());
            WWSpeechUtil.getInstance().tts("你要发视频都在这里哦");
        } else if (message.getIntentType().equals("publish")) {
            // The switch on getSlot() needs a non-null slot; any slot other than photo or video
            // opens the publish chooser on whichever activity is on top.
            switch (message.getSlot()) {
                case "photo":
                    MediaSelectorHelper.forPhotoPublish(getActivity());
                    WWSpeechUtil.getInstance().tts("照片都帮你找齐了");
                    break;
                case "video":
                    MediaSelectorHelper.forVideoPublish(getActivity());
                    WWSpeechUtil.getInstance().tts("你要发视频都在这里哦");
                    break;
                default:
                    if (AppManager.getInstance().getTopActivity() != null) {
                        WWPublishDialog.showDialog(AppManager.getInstance().getTopActivity().getSupportFragmentManager());
                    }
                    break;
            }
        } else if (message.getIntentType().equals("view_sysNotices")
                && !AppManager.getInstance()
                .getTopActivity()
                .getClass()
                .getSimpleName()
                .equals("NoticePageActivity")) {
            startNoticePage(0);
            WWSpeechUtil.getInstance().tts("收到的消息都在这里");
        } else if (message.getIntentType().equals("view_commentNotice")
                && !AppManager.getInstance()
                .getTopActivity()
                .getClass()
                .getSimpleName()
                .equals("NoticePageActivity")) {
            startNoticePage(1);
            WWSpeechUtil.getInstance().tts("收到的评论都在这里");
        } else if (message.getIntentType().equals("view_IM_Msgs")
                && !AppManager.getInstance()
                .getTopActivity()
                .getClass()
                .getSimpleName()
                .equals("NoticePageActivity")) {
            startNoticePage(2);
            WWSpeechUtil.getInstance().tts("想要跟谁聊天呢");
        } else if (message.getIntentType().equals("system_settings")) {
            ProfileRouterHelper.toSettingPage();
            WWSpeechUtil.getInstance().tts("我已经打开账号绑定区域");
        } else if (message.getIntentType().equals("user_center")) {
            ProfileRouterHelper.toProfilePage();
            WWSpeechUtil.getInstance().tts("已进入个人资料设置领域");
        } else if (message.getIntentType().equals("change_theme")) {


        } else if (message.getIntentType().equals("backto_page")) {
            // "root" returns to the home page; "last" finishes the top activity unless that is
            // this fragment's own activity, so the home screen cannot close itself this way. Other
            // slots do nothing.
            switch (message.getSlot()) {
                case "root":
                    HomeRouterHelper.startHomePage(getContext());
                    break;
                case "last":
                    if (AppManager.getInstance().getTopActivity() != null && AppManager.getInstance().getTopActivity() != getActivity()) {
                        AppManager.getInstance().getTopActivity().finish();
                    }
                    break;
            }
        } else if (message.getIntentType().equals("user_logout")) {
            // 退出账号

            if (AppManager.getInstance().getTopActivity() instanceof IBaseView) {
                IBaseView activity = (IBaseView) AppManager.getInstance().getTopActivity();
            }

            // The confirmation dialog is shown on the top activity's fragment manager, so it
            // appears above whatever screen is visible. Cancelling leaves the session as it is.
            new WWYesNoDialog()
                    .cancelText("取消")
                    .confirmText("确定")
                    .iconRes(R.drawable.common_dialog_alert_ic_warrning)
                    .title("确定要退出登录？")
                    .callback(new WWYesNoDialog.WWYesNoDialogCallback() {
                        @Override
                        public void onWWYesNoDialogCancel() {
                        }

                        @Override
                        public void onWWYesNoDialogConfirm() {
                            // Logout order: bring the home page forward and reset it to the
                            // recommend tab, open login, clear the saved user, then post the IM
                            // logout event so the chat layer can disconnect, and finally speak a
                            // farewell.
                            HomeRouterHelper.startHomePage(getContext());
                            mViewPager.setCurrentItem(0);
                            LoginRouterHelper.toLoginPage();
                            AppDataHelper.saveUser(null);
                            EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_LOGOUT));
                            WWSpeechUtil.getInstance().tts("你记得要想我");
                        }
                    }).show(AppManager.getInstance().getTopActivity().getSupportFragmentManager(), "");

        } else if (message.getIntentType().equals("feedback")) {
            ProfileRouterHelper.toFeedbackPage();
            WWSpeechUtil.getInstance().tts("你的意见会让我变的更好");
        } else if (message.getIntentType().equals("rateUs")) {
            AppStoreUtil.gradeInMarket(getActivity());
            WWSpeechUtil.getInstance().tts("谢谢你愿意鼓励我");
        } else if (message.getIntentType().equals("view_user_page")) {
            // Each case opens one profile-area page and speaks a matching reply. The numbers
            // passed to toH5Page pick which web page opens, as the case labels show. Unknown slots
            // and "likeNum" do nothing.
            switch (message.getSlot()) {
                //邀请好友页
                case "invite_friend":
                    ProfileRouterHelper.toInvitePage();
                    WWSpeechUtil.getInstance().tts("快邀请你的小伙伴吧");
                    break;
                //进入语音指南页
                case "voice_guide":
                    ProfileRouterHelper.toVoicePage();
                    WWSpeechUtil.getInstance().tts("请阅读我的调戏手册噢");
                    break;
                //隐私政策H5网页,
                case "privacyPolicy":
                    ProfileRouterHelper.toH5Page(258);
                    WWSpeechUtil.getInstance().tts("已打开隐私政策");
                    break;
                //音之公约H5网页,
                case "ww_convention":
                    ProfileRouterHelper.toH5Page(257);
                    WWSpeechUtil.getInstance().tts("已打开音之公约");
                    break;
                //用户协议H5网页,
                case "user_protocol":
                    ProfileRouterHelper.toH5Page(256);
                    WWSpeechUtil.getInstance().tts("已打开用户协议");
                    break;
                //系统设置
                case "sysSettings":
                    ProfileRouterHelper.toSettingPage();
                    WWSpeechUtil.getInstance().tts("系统设置已打开");
                    break;
                //第三方账号绑定（绑定/修改/解绑）,
                case "thirdBinding":
                    ProfileRouterHelper.toBindListPage();
                    WWSpeechUtil.getInstance().tts("我们已经进入账号绑定区域");
                    break;
                //兴趣标签,
                case "InterestPage":
                    ProfileRouterHelper.toLablePage();
                    WWSpeechUtil.getInstance().tts("大家都在聊这些");
                    break;
                //等级说明页,
                case "levelInstruction":
                    ProfileRouterHelper.toLevelPage();
                    WWSpeechUtil.getInstance().tts("今天也长高了一些");
                    break;
                case "fans":
                    // The fans and follow lists need the saved user's id, so they open only when a
                    // user is saved and the profile page is not already on top.
                    if (AppDataHelper.getUser() != null && !AppManager.getInstance()
                            .getTopActivity()
                            .getClass()
                            .getSimpleName()
                            .equals("ProfileActivity")) {
                        ProfileRouterHelper.toFansListPage(AppDataHelper.getUser().getUserId());
                        WWSpeechUtil.getInstance().tts("关注你的小可爱都在这里");
                    }
                    break;
                case "followUser":
                    if (AppDataHelper.getUser() != null && !AppManager.getInstance()
                            .getTopActivity()
                            .getClass()
                            .getSimpleName()
                            .equals("ProfileActivity")) {
                        ProfileRouterHelper.toFollowListPage(AppDataHelper.getUser().getUserId());
                        WWSpeechUtil.getInstance().tts("你关注的小可爱都在这里");
                    }
                    break;
                case "likeNum":
                    break;
                case "dynamic":
                    // Falls back to id 0 when no user is saved, so the personal page still opens.
                    PersonalRouterHelper.toPersonalPage(AppDataHelper.getUser() != null ? AppDataHelper.getUser().getUserId() : 0);
                    WWSpeechUtil.getInstance().tts("你的动态都在这里了");
                    break;
                case "versionUpdate":
                    // Opens settings, then after one second posts the version-update event, giving
                    // the settings screen time to start and subscribe before the event arrives.
                    // bindToLifecycle drops the delayed post if this fragment's lifecycle ends
                    // first.
                    if (!AppManager.getInstance()
                            .getTopActivity()
                            .getClass()
                            .getSimpleName()
                            .equals("SystemSettingActivity")) {
                        ProfileRouterHelper.toSettingPage();
                        Observable.timer(1, TimeUnit.SECONDS)
                                .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(a -> {
                                            LogHelper.i("请求检测版本更新");
                                            EventBus.getDefault()
                                                    .post(new EventBusMessage(EventConstant.EVENT_BUS_VERSION_UPDATE));
                                        }
                                );
                    }
                    break;
                default:
                    break;
            }
        } else if (message.getIntentType().equals("check_contacts")) {
            ProfileRouterHelper.toContactPage();
            WWSpeechUtil.getInstance().tts("你的通讯录我调出来了");
        } else if (message.getIntentType().equals("find_user")) {
            ProfileRouterHelper.toAddFollowPage();
            WWSpeechUtil.getInstance().tts("快告诉我你要找谁");
        } else if (message.getIntentType().equals("wifi_auotplay_enable")) {
            // The two autoplay settings are stored separately, one for Wi-Fi and one for mobile
            // data; each command turns its own setting on or off.
            AppDataHelper.setAutoPlayInWifi(true);
            WWSpeechUtil.getInstance().tts("开启wifi让浏览更爽");
        } else if (message.getIntentType().equals("wifi_auotplay_disable")) {
            AppDataHelper.setAutoPlayInWifi(false);
            WWSpeechUtil.getInstance().tts("我替你的关好wifi了");
        } else if (message.getIntentType().equals("data_autoPlay_enable")) {
            AppDataHelper.setAutoPlayInFlow(true);
            WWSpeechUtil.getInstance().tts("你流量多你说了算");
        } else if (message.getIntentType().equals("data_autoPlay_disable")) {
            AppDataHelper.setAutoPlayInFlow(false);
            WWSpeechUtil.getInstance().tts("你的流量你说了算");
        } else if (message.getIntentType().equals("edit_userinfo_enter")) {
            ProfileRouterHelper.toEditUserInfoPage();
            WWSpeechUtil.getInstance().tts("已进入个人资料设置领域");

        }else if (message.getIntentType().equals("clean_cache")) {
            // When the cache is already empty, a short toast appears only if the top activity is
            // an IBaseView, and nothing is spoken.
            if (ClearCacheUtil.getAppCacheSizeValue(getActivity().getApplicationContext()) == 0) {
                if (AppManager.getInstance().getTopActivity() instanceof IBaseView) {
                    ((IBaseView) AppManager.getInstance().getTopActivity()).toastShort("没有需要清除的缓存");
                }
            } else {
                // Clearing runs on the io thread because it touches storage. The spoken reply and
                // the clear-cache event are sent from that same thread once the files are cleared.
                // The stream emits nothing, so subscribe() takes no callbacks.
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        ClearCacheUtil.clearAPPCache(getActivity().getApplicationContext());
                        WWSpeechUtil.getInstance().tts("快感受下使用是不是更顺畅");
                        EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_CLEAR_CACHE));
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe();
            }
        }

        // 当前页面不是最顶层页面时，不处理首页切换命令
        if (AppManager.getInstance().getTopActivity() != getActivity()) {
            LogHelper.w("命令事件 : " + message.getIntentType() + " 当前页面不是最顶层页面");
            return;
        }


        // The intent names are matched exactly as spelled; they switch to the recommend, follow
        // and topic tabs. For a logged-out user, onPageSelected sends follow and topic back to tab
        // 0.
        if (message.getIntentType().equals("view_homgepage_meet")) {
            mViewPager.setCurrentItem(0);
        } else if (message.getIntentType().equals("view_homgepage_follow")) {
            mViewPager.setCurrentItem(1);
        } else if (message.getIntentType().equals("view_homgepage_topic")) {
            mViewPager.setCurrentItem(2);
        }


    }

    /**
     * SingleClick, keyed to this view id, filters repeated taps; OnClick binds the handler through
     * ButterKnife.
     */
    @SingleClick(id = R2.id.avatar_iv)
    @OnClick(R2.id.avatar_iv)
    public void avatarClick() {
        ProfileRouterHelper.toProfilePage();
        getNotice();
    }


    /**
     * 获取公告列表
     */
    private void getNotice() {
        // Requests the first page of notices, ten per page, through ApiHelper with this view
        // passed in; onNext leaves the result unused here.
        ApiHelper.executeForData(this, NoticeApi.getNotice(1, 10), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object result) {
            }
        });
    }

    @SingleClick(id = R2.id.notice_icon_view)
    @OnClick(R2.id.notice_icon_view)
    public void noticeClick() {
        startNoticePage(0);
    }

    /**
     * 跳转公告页
     */
    private void startNoticePage(int position) {
        // Passes the icon's current notify, comment and chat counts along with the tab index, so
        // the notice page opens on that tab with the same counts.
        NoticeRouterHelper.startNoticePage(getActivity(),
                mNoticeIconView.getNotify(),
                mNoticeIconView.getComment(),
                mNoticeIconView.getChat(),
                position);
    }

    private void refreshUserAvatar() {
        UserInfoDTO userInfoDTO = AppDataHelper.getUser();
        if (userInfoDTO == null) {
            // With no saved user, the default avatar URL is built from the upload base set by the
            // system property, or a built-in base when that property is unset, plus a fixed file
            // name.
            doRefreshUserAvatar(System.getProperty("wangwang.upload.url", "http://cdn.example/") + "defaultAvatarVersion3.0.0_v1.png");
        } else {
            doRefreshUserAvatar(userInfoDTO.getAvatar());
        }
    }

    private void doRefreshUserAvatar(String avatar) {

        // The colour resource's entry name is looked up so SkinManager can return the colour from
        // the active skin under that name. The returned ColorStateList is used without a null
        // check.
        String baseRes = getResources().getResourceEntryName(R.color.common_skin_textcolor_base);
        ColorStateList baseColor = SkinManager.getInstance().getColorByName(baseRes);

        // Draws the avatar as a circle with a 1 px border in the skin's base text colour, showing
        // the default head image while loading.
        ImageLoader.load(this).url(avatar)
                .placeholder(R.drawable.common_ic_default_head)
                .borderWidth(1)
                .borderColor(baseColor.getDefaultColor())
                .circle().into(mAvatarIV);
    }

    private void refreshView() {
        refreshUserAvatar();

    }


    /**
     * Both styling helpers expect each tab view to contain a TextView with id custom_text;
     * selected tabs use 24sp and unselected ones 16sp.
     */
    private void setSelectStatus(View view) {
        TextView titleTextView = view.findViewById(R.id.custom_text);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    }

    private void setUnSelectStatus(View view) {
        TextView titleTextView = view.findViewById(R.id.custom_text);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void showGuide() {
        // Returns early when the saved preference says the guide should not be shown.
        if (!AppDataHelper.showGuide()) return;

        if (dialog == null && !isShow && mAssistantView != null) {

            // The dialog's position comes from the assistant's screen position minus the status
            // bar height, because the dialog's coordinates start below the status bar. For
            // example, a view at y=300 with a 72 px status bar gives top=228.
            int[] mAssistantLocation = new int[2];
            mAssistantView.getLocationOnScreen(mAssistantLocation);
            float left = mAssistantLocation[0];
            float top = mAssistantLocation[1] - BarUtils.getStatusBarHeight(getActivity());//减去状态栏
            dialog = new VoiceFullScreenDialog(getActivity());
            dialog.setView(left, top);
            // Tapping the guide opens the voice guide page and closes the dialog; dialog stays
            // non-null afterwards, so the guide is not shown again.
            dialog.setOnGuideClick(() -> {
                ProfileRouterHelper.toVoicePage();
                dialog.dismiss();
            });
            isShow = true;
            dialog.show();
        }
    }

    /**
     * Adapter null check covers calls that arrive before initNoticeView has created it.
     */
    @Override
    public void refreshNotice() {
        if (mNoticeAdapter != null) {
            mNoticeAdapter.notifyDataSetChanged();
        }
    }
}
