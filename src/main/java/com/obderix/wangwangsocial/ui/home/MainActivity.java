/*
 * Hosts the four main tabs (home, conversations, stories, personal) as fragments kept in one
 * container and switched by hiding and showing. Tab changes come from NavBar clicks or from an
 * EXTRA_HOME_WHICH_PAGE int in a new intent. On creation it asks for storage access and builds or
 * recovers the fragments. getData connects to RongIM with the stored token and starts the location
 * permission check through MainActivityPermissionsDispatcher, whose grant leads to check() and a
 * location upload through the presenter. RxBus events, all bound to the shared disposables, drive
 * the skin refresh, the remote-login prompt, the guides, a one-time tip and hiding the nav bar on
 * scroll.
 */
package com.obderix.wangwangsocial.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.KeyDownUtils;
import com.mironor.permission.PermissionFail;
import com.mironor.permission.PermissionSuccess;
import com.mironor.permission.PermissionUtil;
import com.mironor.system.LogUtils;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.event.GuideEvent;
import com.obderix.wangwangsocial.event.HomeTipShowEvent;
import com.obderix.wangwangsocial.event.RemoteLoginEvent;
import com.obderix.wangwangsocial.event.ScrollEvent;
import com.obderix.wangwangsocial.event.SkinEvent;
import com.obderix.wangwangsocial.ui.conversation.ConversationListFragment;
import com.obderix.wangwangsocial.ui.home.presenter.MainPresenter;
import com.obderix.wangwangsocial.ui.home.view.MainView;
import com.obderix.wangwangsocial.ui.personal.fragment.PersonalFragment;
import com.obderix.wangwangsocial.ui.story.fragment.StoryHomeFragment;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.LocationManager;
import com.obderix.wangwangsocial.util.SkinPackgeUtil;
import com.obderix.wangwangsocial.util.UpdateAppHttpUtil;
import com.obderix.wangwangsocial.view.radar.NavBar;
import com.obderix.wangwangsocial.widget.popup.ContactGuidePopup;
import com.socks.library.KLog;
import com.umeng.socialize.UMShareAPI;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.yuyh.library.support.OnStateChangedListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.location.AMapLocationInfo;
import io.rong.imlib.RongIMClient;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 首页
 */

@RuntimePermissions
public class MainActivity extends MvpActivity<MainPresenter> implements MainView, LocationManager.OnLocationListener {
    /**
     * Transaction shared by initFragments and the nav-bar click handlers. Each use starts a fresh
     * one from the support FragmentManager and commits it, so no pending operations carry over
     * between uses.
     */
    private FragmentTransaction ft;
    @BindView(R.id.fl_fragment_container)
    FrameLayout flFragmentContainer;
    @BindView(R.id.nb_nav_bar)
    NavBar nbNavBar;
    /**
     * References to the four tab fragments, set either by initFragments or by tag lookup after
     * recreation. Every tab switch shows one of them and hides the other three.
     */
    private Fragment homeFragment;
    private Fragment storyHomeFragment;
    private Fragment personalFragment;
    private Fragment conversationListFragment;
    /**
     * Storage permission request made in onCreate. Permission results and activity results are
     * forwarded to it, and both forwarding points check it for null first.
     */
    PermissionUtil request;
    @BindView(R.id.tv_guide)
    TextView tv_guide;
    /**
     * Starts true, so the first onResume always runs a version check. update() overwrites it with
     * the flag the presenter passes, so once that flag is false, later resumes skip the check.
     */
    private boolean isConstraint = true;


    @Override
    protected int appointLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void show() {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, disposables);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for external storage read and write at startup. The @PermissionSuccess method
        // copies skin packages, and the @PermissionFail method only logs.
        request = PermissionUtil.getMultipleInstance()
                .with(this)
                .requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                        .permission.WRITE_EXTERNAL_STORAGE)
                .request();
        FragmentManager fm = getSupportFragmentManager();
        // A null bundle means a fresh start, so the fragments are created and added. Otherwise the
        // FragmentManager has restored them, and they are found again by the class-name tags that
        // initFragments sets.
        if (savedInstanceState == null) {
            initFragments(fm);
        } else {
            //重建activity，根据自动恢复的布局，获取fragment的引用
            homeFragment = fm.findFragmentByTag(HomeFragment.class.getName());
            storyHomeFragment = fm.findFragmentByTag(StoryHomeFragment.class.getName());
            personalFragment = fm.findFragmentByTag(PersonalFragment.class.getName());
            conversationListFragment = fm.findFragmentByTag(ConversationListFragment.class.getName());
            //如果未获取到fragment，则认为各个fragment还未被添加到fragment容器中，进行添加操作
            if (homeFragment == null || storyHomeFragment == null || personalFragment == null || conversationListFragment == null) {
                initFragments(fm);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // The extra is an index from 0 to 3 (home, conversations, stories, personal), and the
            // nav bar flag is that index plus one. For example, page 2 sets flag 3 and shows
            // storyHomeFragment. Any other value commits an empty transaction, and an intent
            // without the extra changes nothing.
            if (intent.hasExtra("EXTRA_HOME_WHICH_PAGE")) {
                int page = intent.getIntExtra("EXTRA_HOME_WHICH_PAGE", 0);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                switch (page) {
                    case 0:
                        nbNavBar.setFlag(1);
                        ft.show(homeFragment);
                        ft.hide(storyHomeFragment);
                        ft.hide(personalFragment);
                        ft.hide(conversationListFragment);
                        break;
                    case 1:
                        nbNavBar.setFlag(2);
                        ft.show(conversationListFragment);
                        ft.hide(storyHomeFragment);
                        ft.hide(homeFragment);
                        ft.hide(personalFragment);
                        break;
                    case 2:
                        nbNavBar.setFlag(3);
                        ft.show(storyHomeFragment);
                        ft.hide(homeFragment);
                        ft.hide(personalFragment);
                        ft.hide(conversationListFragment);
                        break;
                    case 3:
                        nbNavBar.setFlag(4);
                        ft.show(personalFragment);
                        ft.hide(homeFragment);
                        ft.hide(storyHomeFragment);
                        ft.hide(conversationListFragment);
                        break;
                    default:
                        break;
                }
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isConstraint) {
            presenter.versionUpdate();
        }

    }

    @Override
    public void update(final UpdateAppBean bean, boolean isConstraint) {
        // Stored before the update dialog is built, so the next onResume knows whether to ask
        // again.
        this.isConstraint = isConstraint;
        // The base URL comes from the wangwang.v15.url system property, with a built-in default
        // when it is unset. The query selects version 1.5 on android. The JSON it returns is not
        // parsed, because parseJson hands back the bean the presenter already supplied.
        new UpdateAppManager.Builder()
                //必须设置，当前Activity
                .setActivity(this)
                .setUpdateUrl(System.getProperty("wangwang.v15.url", "http://192.168.1.141:8080/") + "app/version/newest?v=1.5&platform=android")
                //必须设置，实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .checkNewApp(new UpdateCallback() {
                    /**
                     * 不解析json，直接返回已获取的新版本信息
                     *
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        return bean;
                    }

                    /**
                     * 有新版本
                     *
                     * @param updateApp        新版本信息
                     * @param updateAppManager app更新管理器*
                     */
                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        updateAppManager.showDialogFragment();
                    }
                });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each callback hides the other three fragments, shows its own and commits. It then calls
        // performClick on the NavBar view itself, which runs any click listener set on that view.
        nbNavBar.setNavClickListener(new NavBar.NavClickListener() {
            @Override
            public void homeClick() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(storyHomeFragment);
                ft.hide(personalFragment);
                ft.hide(conversationListFragment);
                ft.show(homeFragment);
                ft.commit();
                nbNavBar.performClick();
            }

            @Override
            public void msgClick() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(storyHomeFragment);
                ft.hide(homeFragment);
                ft.hide(personalFragment);
                ft.show(conversationListFragment);
                ft.commit();
                nbNavBar.performClick();
            }

            @Override
            public void storyClick() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(homeFragment);
                ft.hide(personalFragment);
                ft.show(storyHomeFragment);
                ft.hide(conversationListFragment);
                ft.commit();
                nbNavBar.performClick();
            }

            @Override
            public void userClick() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(homeFragment);
                ft.hide(storyHomeFragment);
                ft.show(personalFragment);
                ft.hide(conversationListFragment);
                ft.commit();
                nbNavBar.performClick();
            }
        });
    }

    /**
     * 初始化各个fragment，避免切换时重复创建fragment
     *
     * @param fm
     */
    private void initFragments(FragmentManager fm) {
        // Fresh instances of all four fragments are added in one transaction. Each is tagged with
        // its class name so that onCreate can find it after the activity is rebuilt.
        homeFragment = HomeFragment.newInstance();
        storyHomeFragment = StoryHomeFragment.newInstance();
        personalFragment = PersonalFragment.newInstance();
        conversationListFragment = ConversationListFragment.newInstance();
        ft = fm.beginTransaction();
        ft.add(R.id.fl_fragment_container, homeFragment, HomeFragment.class.getName());
        ft.add(R.id.fl_fragment_container, storyHomeFragment, StoryHomeFragment.class.getName());
        ft.add(R.id.fl_fragment_container, personalFragment, PersonalFragment.class.getName());
        ft.add(R.id.fl_fragment_container, conversationListFragment, ConversationListFragment.class.getName());
        //除首页默认显示以外，其余均为隐藏状态
        ft.hide(storyHomeFragment);
        ft.hide(personalFragment);
        ft.hide(conversationListFragment);
        ft.commit();
    }

    @Override
    protected void initRxEvent() {
        // Each subscription is added to disposables, so its lifetime follows that container. Every
        // onError is left empty, so errors on these streams are dropped.
        RxBusHelper.onEventMainThread(SkinEvent.class, disposables, new OnEventListener<SkinEvent>() {
            @Override
            public void onEvent(SkinEvent skinEvent) {
                // Reapplies the nav bar appearance after a skin change.
                nbNavBar.setup();
            }

            @Override
            public void onError(Exception e) {

            }
        });
        RxBusHelper.onEventMainThread(RemoteLoginEvent.class, disposables, new OnEventListener<RemoteLoginEvent>() {
            @Override
            public void onEvent(RemoteLoginEvent remoteLoginEvent) {
                // A remote-login event opens RemoteLoginDialogActivity on top of this screen.
                Intent intent = new Intent(MainActivity.this, RemoteLoginDialogActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(GuideEvent.class, disposables, new OnEventListener<GuideEvent>() {
            @Override
            public void onEvent(GuideEvent guideEvent) {
                // Two guides run in sequence. The first highlights the nav bar button, and its
                // onDismiss starts the second on tv_guide with a gesture image, so the second
                // guide never appears before the first is closed.
                GuideUtil.initGuide(MainActivity.this, nbNavBar.getIbNav(), 0, -9
                        , "点击按钮，展开/收起更多功能键", 1, new OnStateChangedListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {
                        ImageView iv = new ImageView(mContext);
                        iv.setImageResource(R.drawable.shoushi_x);
                        GuideUtil.initGuide(MainActivity.this, tv_guide, iv, "下拉发现更多有趣内容", null);
                    }

                    @Override
                    public void onHeightlightViewClick(View v) {

                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(HomeTipShowEvent.class, disposables, new OnEventListener<HomeTipShowEvent>() {
            @Override
            public void onEvent(HomeTipShowEvent homeTipShowEvent) {
                // The shown flag is saved before the popup is displayed, so the tip appears at
                // most once even if the event fires again.
                if (!SPManager.newInstance().getTipSp().home_nav_showed()) {
                    SPManager.newInstance().getTipSp().home_nav_showed(true);
                    ContactGuidePopup contactGuidePopup = new ContactGuidePopup(MainActivity.this, R.string.cvs_tip_home, R.drawable.youxia_tip_kuang);
                    // showAsDropDown anchors the popup below the nav button's left edge. The
                    // negative offsets move it 125dp left and 110dp up, converted to pixels for
                    // the screen density.
                    int yOffset = SizeUtils.dp2px(110f);
                    int xOffset = SizeUtils.dp2px(125f);
                    contactGuidePopup.showAsDropDown(nbNavBar.getIbNav(), -xOffset, -yOffset);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(ScrollEvent.class, disposables, new OnEventListener<ScrollEvent>() {
            @Override
            public void onEvent(ScrollEvent scrollEvent) {
                // State 1 hides the nav bar; INVISIBLE keeps its layout space. If the bar is
                // expanded, its button is clicked first so that it collapses. Any other state
                // shows the bar again.
                if (scrollEvent.getCurrentState() == 1) {
                    nbNavBar.setVisibility(View.INVISIBLE);
                    if (nbNavBar.isOpen()) {
                        nbNavBar.getIbNav().performClick();
                    }
                } else {
                    nbNavBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @PermissionSuccess
    public void Success() {
        // Runs once storage access has been granted and copies the skin packages.
        SkinPackgeUtil.copy(mContext);
    }

    @PermissionFail
    public void Fail() {
        LogUtils.showTagE("读写权限被拒绝!");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to both permission mechanisms: the storage request made in onCreate and the
        // generated dispatcher that handles the location request.
        if (request != null) {
            request.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the storage permission request before the share SDK sees it.
        if (request != null) {
            request.onActivityResult(requestCode, resultCode, data);
        }
        //第三方分享结果回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void getData() {
        //登录融云服务器
        RongIM.connect(SPManager.newInstance().getLoginSp().rongCloud_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                KLog.d("融云Token错误，请重新登录！");
            }

            @Override
            public void onSuccess(String s) {
                KLog.d("融云登录成功，用户ID：" + s);
                try {
                    nbNavBar.checkNewMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                KLog.d("融云连接错误，错误代码：" + errorCode.getValue() + "--" + errorCode.getMessage());
            }
        });
        // Starts the location permission check. If access is already granted, check() runs at
        // once; otherwise the answer returns through onRequestPermissionsResult.
        MainActivityPermissionsDispatcher.checkWithCheck(this);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing the activity, so the
        // tabs and their state remain.
        moveTaskToBack(true);
    }

    /**
     * Called only by the dispatcher once both location permissions are held. It requests a
     * location with this activity as the listener.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void check() {
        new LocationManager(this).getLocation(this);
    }

    @Override
    public void onLocationChanged(AMapLocationInfo location) {
        // A null location is ignored; any other location is passed to the presenter for upload.
        if (location != null) {
            presenter.uploadLocation(location);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is delegated to KeyDownUtils, and its return value decides whether the
        // event counts as consumed.
        return KeyDownUtils.BlackBackstage(this, keyCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK resources held for this activity.
        UMShareAPI.get(this).release();
    }
}
