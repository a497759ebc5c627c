package com.obderix.wangwangsocial.ui.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.utils.KeyDownUtils;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.event.RemoteLoginEvent;
import com.obderix.wangwangsocial.ui.conversation.ConversationListFragment;
import com.obderix.wangwangsocial.ui.home.presenter.NewMainPresenter;
import com.obderix.wangwangsocial.ui.home.view.INewMainView;
import com.obderix.wangwangsocial.ui.personal.fragment.PersonalFragment;
import com.obderix.wangwangsocial.ui.story.fragment.StoryHomeFragment;
import com.obderix.wangwangsocial.util.LocationManager;
import com.obderix.wangwangsocial.util.UpdateAppHttpUtil;
import com.obderix.wangwangsocial.view.NavigationBar;
import com.obderix.wangwangsocial.widget.dialogs.CampaignDialog;
import com.socks.library.KLog;
import com.umeng.socialize.UMShareAPI;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.plugin.location.AMapLocationInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 首页
 */
@RuntimePermissions
public class NewMainActivity extends MvpActivity<NewMainPresenter> implements INewMainView,
                                                                             LocationManager.OnLocationListener,
                                                                             IUnReadMessageObserver {

    @BindView(R.id.fl_home_fg)
    FrameLayout flHomeFg;
    @BindView(R.id.nvb_chose)
    NavigationBar nvbChose;
    private ImageView iv_newMessage;
    private FragmentTransaction ft;

    private android.support.v4.app.Fragment conversationListFragment;
    private android.support.v4.app.Fragment storyHomeFragment;
    private android.support.v4.app.Fragment personalFragment;

    private Conversation.ConversationType[] conversationTypes = {
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP,
    };

    private SimpleDateFormat simpleDateFormat;

    private boolean isConstraint = true;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    protected NewMainPresenter createPresenter() {
        return new NewMainPresenter(mContext, disposables);
    }

    @Override
    protected void initView() {
        // 新私信标志
        iv_newMessage = (ImageView) nvbChose.findViewById(R.id.iv_newMessage);

        FragmentManager fm = getSupportFragmentManager();

        conversationListFragment = ConversationListFragment.newInstance();
        storyHomeFragment = StoryHomeFragment.newInstance();
        personalFragment = PersonalFragment.newInstance();

        ft = fm.beginTransaction();
        // 添加所有页面
        ft.add(R.id.fl_home_fg,conversationListFragment, ConversationListFragment.class.getName());
        ft.add(R.id.fl_home_fg,storyHomeFragment,StoryHomeFragment.class.getName());
        ft.add(R.id.fl_home_fg,personalFragment,PersonalFragment.class.getName());

        // 隐藏后两个
        ft.hide(storyHomeFragment);
        ft.hide(personalFragment);
        ft.commit();

    }

    @Override
    protected void setListener() {
        // 底部导航栏点击切换
        nvbChose.setLayChoseListener(new NavigationBar.layClickChose() {
            @Override
            public void msgChose() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(storyHomeFragment);
                ft.hide(personalFragment);
                ft.show(conversationListFragment);
                ft.commit();
            }

            @Override
            public void contentChose() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(personalFragment);
                ft.hide(conversationListFragment);
                ft.show(storyHomeFragment);
                ft.commit();
            }

            @Override
            public void personalChose() {
                ft = getSupportFragmentManager().beginTransaction();
                ft.hide(storyHomeFragment);
                ft.hide(conversationListFragment);
                ft.show(personalFragment);
                ft.commit();
            }
        });
    }

    // 检查更新
    @Override
    protected void onResume() {
        super.onResume();
        if (isConstraint) {
            presenter.versionUpdate();
        }
    }

    @Override
    public void update(UpdateAppBean bean, boolean isConstraint) {
        this.isConstraint = isConstraint;

        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(BaseDataRepository.BASE_URL + "app/version/newest?v=1.5&platform=android")
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .checkNewApp(new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        return bean;
                    }

                    /**
                     * 有新版本
                     *
                     * @param updateApp        新版本信息
                     * @param updateAppManager app更新管理器
                     */
                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        updateAppManager.showDialogFragment();
                    }
                });
    }

    /**
     * 加载广告
     * @param myActivityAdFilePath
     */
    @Override
    public void showAdvertisement(String myActivityAdFilePath) {
        simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String data = simpleDateFormat.format(new Date());
        if (Long.valueOf(data) < 20171009){
            CampaignDialog.newInstance(myActivityAdFilePath)
                    .show(getSupportFragmentManager(), "CampaignDialog");
        }
    }


    // 友盟分享授权回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        NewMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void getData() {
        // 登录融云
        if (AppContext.getInstance().getUserId() != -1){// 避免出现未登陆adnroid_user_id为-1
            RongIM.connect(SPManager.newInstance().getLoginSp().rongCloud_token(), new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误，请重新登录
                 * */
                @Override
                public void onTokenIncorrect() {
                    KLog.d("融云Token错误，请重新登录！");
                    SPManager.newInstance().getLoginSp().clear();
                    NavigationManager.gotoPassLogin(NewMainActivity.this);
                    finish();
                }

                @Override
                public void onSuccess(String s) {
                    KLog.d("融云登录成功，用户ID：" + s);
                    try {
                        checkNewMsg();
                        setRongYunMessageListener();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    KLog.d("融云连接错误，错误代码：" + errorCode.getValue() +"--" + errorCode.getMessage());
                }
            });
        }
        NewMainActivityPermissionsDispatcher.checkWithCheck(this);
    }


    public void checkNewMsg() {
        RongIM.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer != null && integer > 0) {
                    iv_newMessage.setVisibility(View.VISIBLE);
                } else {
                    iv_newMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, conversationTypes);
    }

    @Override
    public void onCountChanged(int i) {
        if (i > 0) {
            iv_newMessage.setVisibility(View.VISIBLE);
        } else {
            iv_newMessage.setVisibility(View.GONE);
        }
    }

    private void setRongYunMessageListener() {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationTypes);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @NeedsPermission(value = {android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION})
    void check() {
        new LocationManager(this).getLocation(this);
    }

    @Override
    public void onLocationChanged(AMapLocationInfo location) {
        if (location != null && presenter != null) {
            presenter.uploadLocation(location);
        }
    }


    @Override
    protected void initRxEvent() {
        RxBusHelper.onEventMainThread(RemoteLoginEvent.class, disposables, new OnEventListener<RemoteLoginEvent>() {
            @Override
            public void onEvent(RemoteLoginEvent remoteLoginEvent) {
                Intent intent = new Intent(NewMainActivity.this, RemoteLoginDialogActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return KeyDownUtils.BlackBackstage(this, keyCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

}
