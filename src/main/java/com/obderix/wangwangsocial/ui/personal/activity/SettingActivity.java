/*
 * Runs the settings screen. A notification switch is mirrored into stored settings, the push state
 * and the server notify state. Rows open the blacklist, password change, media, privacy and about
 * pages, and a cache-size label, a version check and logout are also here. One reused confirmation
 * dialog, filled by showMyDialog with a prompt string, serves cache clearing, logout and the
 * version result, and btSureClick picks its action by comparing that string. The privacy row gates
 * its page behind a policy web dialog and a tip dialog that reopen each other until the user
 * accepts.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.base.utils.DpUtil;
import com.obderix.base.common.ActivityManager;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.SettingPresenter;
import com.obderix.wangwangsocial.ui.personal.view.SettingView;
import com.obderix.wangwangsocial.util.CleanMessageUtil;
import com.obderix.wangwangsocial.util.RongUtil;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.WebViewDialog;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.socks.library.KLog;

import io.rong.imkit.RongIM;

/**
 * The activity is registered as a View listener only for the dialog's cancel button, and its
 * onClick just dismisses the dialog.
 */
public class SettingActivity extends MvpActivity<SettingPresenter>
        implements SettingView, SocialToolBar.OnClickListener, View.OnClickListener {

    @BindView(R.id.tl_finsh)
    SocialToolBar tl_finsh;
    @BindView(R.id.lsi_swb)
    SwitchButton lsiSWB;

    @BindView(R.id.lay_set_imgvid)
    RelativeLayout laySetImgVid;
    @BindView(R.id.lay_about_ww)
    RelativeLayout layAboutWW;
    @BindView(R.id.lay_give_good)
    RelativeLayout layGiveGood;
    @BindView(R.id.lay_logout)
    RelativeLayout layLogout;
    @BindView(R.id.lay_change_pass)
    RelativeLayout layChangePass;
    /**
     * These strings are both the dialog prompt and the key that btSureClick compares with equals.
     * Editing one changes which action the confirm button runs.
     */
    private static String LOGOUT = "确定退出登录？";
    private static String CLEAR = "确定清除缓存？";

    @BindView(R.id.tv_clear_size)
    TextView clearSize;
    /**
     * The AlertDialog is created lazily and reused for every prompt. The two fragment dialogs are
     * created at most once, by initDialogListener.
     */
    private Dialog dialog;
    private WebViewDialog webViewDialog;
    private HandleTipDialog handleTipDialog;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The switch shows the inverse of the stored close-remind flag, so checked means reminders
        // are enabled.
        lsiSWB.setChecked(!SPManager.newInstance().getSettingSp().is_close_remind());
        // If reading the cache size fails, the error is only printed and the label keeps its
        // layout text.
        try {
            String size = CleanMessageUtil.getTotalCacheSize(mContext);
            clearSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        tl_finsh.setClickListener(this);
        lsiSWB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking stores close-remind false and resumes push only if it is stopped.
                // Unchecking stores true and stops push only if it is running. Either way the
                // server notify state is then updated with the new value.
                if (isChecked) {
                    SPManager.newInstance().getSettingSp().is_close_remind(false);
                    if (JPushInterface.isPushStopped(mContext)) {
                        JPushInterface.resumePush(mContext);
                    }
                } else {
                    SPManager.newInstance().getSettingSp().is_close_remind(true);
                    if (!JPushInterface.isPushStopped(mContext)) {
                        JPushInterface.stopPush(mContext);
                    }

                }

                //通过接口设置为服务器端通知状态
                RongUtil.changeMessageNotifyState(isChecked);
            }
        });
    }

    @OnClick({R.id.rl_blacklist,R.id.lay_change_pass, R.id.lay_set_imgvid, R.id.rl_clear_privacy, R.id.rl_clear_cache
            , R.id.lay_about_ww, R.id.lay_give_good, R.id.lay_logout,R.id.rl_chorebot_change})
    public void onViewClicked(View view) {
        // Each bound row is dispatched by view id, and ids without a case fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.rl_blacklist:
                NavigationManager.gotoBlacklistActivity(mContext);
                break;
            case R.id.lay_change_pass:
                // The password-change flow starts at phone verification. It is handed a fresh
                // UserInformation that carries only the stored login mobile, together with the
                // caller tag "setting".
                UserInformation information = new UserInformation();
                information.setMobile(SPManager.newInstance().getLoginSp().user_mobile());
                NavigationManager.gotoCheckPhone(this, information,
                        "setting");
                break;
            case R.id.lay_set_imgvid:
                NavigationManager.gotoImageVideoSet(mContext);
                break;
            case R.id.rl_clear_cache:
                showMyDialog(CLEAR);
                break;
            case R.id.rl_clear_privacy:
                // Once the policy has been accepted, the stored flag is set and the privacy page
                // opens directly. Until then the policy dialog is shown first.
                if (SPManager.newInstance().getSettingSp().showPrivateSetting()) {
                    NavigationManager.gotoPrivateSetting(mContext);
                } else {
                    initDialogListener();
                    webViewDialog.show(getSupportFragmentManager(), SettingActivity.class.getName());
                }
                break;
            case R.id.lay_about_ww:
                NavigationManager.gotoAboutWW(mContext);
                break;
            case R.id.lay_give_good:
                try {
                    // The installed version name goes to the presenter, which reports back through
                    // showHaveNewVersion. If package info cannot be read, the check is skipped.
                    String versionName = getVersionName();
                    presenter.chocekVersion(versionName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lay_logout:
                showMyDialog(LOGOUT);
                break;
            default:
                break;
        }
    }

    //初始化弹出框
    private void showMyDialog(final String info){
        // A new content view is inflated on every call, so the text and the confirm listener
        // always match the current prompt even though the dialog object is reused.
        View dialogView = LayoutInflater.from(mContext).inflate
                (R.layout.dialog_clear_cache, null);
        TextView tvGiveInfo =  dialogView.findViewById(R.id.tv_give_info);
        tvGiveInfo.setText(info);
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                //bt确定监听
                btSureClick(info);
            }
        });
        // Built only on first use. Touching outside does not dismiss it, but the back key does.
        if(dialog==null) {
            dialog = new AlertDialog.Builder(mContext, 2).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        // Content and size are applied after show on every call, so the reused dialog takes the
        // new view and a fixed window of 255 by 165 dp.
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(DpUtil.dip2px(255),DpUtil.dip2px(165));
    }

    @Override
    public void onClick(View v) {
        // dialog is already created here, because only the cancel button inside it uses this
        // listener.
        dialog.dismiss();
    }
    private void btSureClick(String str){
        // For logout, stored login data, the token and the user id are cleared, and push and the
        // IM session are stopped. The login-choice screen is then opened and ActivityManager's
        // finishAllActivity is called.
        if(str.equals(LOGOUT)) {
            //退出登录
            SPManager.newInstance().getLoginSp().clear();
            AppContext.getInstance().clearUserToken();
            AppContext.getInstance().setUserId(0);
            JPushInterface.stopPush(mContext);
            RongIM.getInstance().logout();
            NavigationManager.gotoChoceLogWay(mContext);
            ActivityManager.getInstance().finishAllActivity();
        }
        if(str.equals(CLEAR)){
            CleanMessageUtil.clearAllCache(mContext);
        }
        // Any other prompt, such as a version result, matches neither branch, so confirm only
        // dismisses.
        dialog.dismiss();
    }
    /**
     * Reads the installed package's versionName, and any lookup failure propagates to the caller.
     */
    private String getVersionName() throws Exception {
        //获取包管理器
        PackageManager packageManager = getPackageManager();
        //获取包信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        KLog.e("版本号-----------" + packInfo.versionCode);
        KLog.e("版本名-----------" + packInfo.versionName);
        return packInfo.versionName;
    }

    @Override
    public void showHaveNewVersion(boolean haveNew) {
        // Both outcomes reuse the confirmation dialog, and the confirm button there only dismisses
        // because the text equals neither LOGOUT nor CLEAR.
        if (haveNew) {
            showMyDialog("发现新版本\n请到应用市场更新！");
        } else {
            showMyDialog("当前版本已是最新版本！");
        }
    }

    @Override
    protected void initRxEvent() {
        // The event is delivered on the main thread and the subscription is added to the
        // activity's disposables, so the label can be updated directly.
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new
                OnEventListener<UserInfoChangeEvent>() {
                    @Override
                    public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                        // Only the "clear" message recomputes the cache size, and every other
                        // user-info change is ignored.
                        if (userInfoChangeEvent.getMsg().equals("clear")) {
                            try {
                                String  size = CleanMessageUtil.getTotalCacheSize(mContext);
                                clearSize.setText(size);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }
    //仅第一次创建，用于点击隐私设置的dialog监听
    private void initDialogListener(){
        // The dialogs are created at most once, but the listeners below are reattached on every
        // call. This is what lets each dialog's handler call this method and then show the other
        // dialog.
        if(webViewDialog==null) {
            webViewDialog = WebViewDialog.newInstance("往往个人信息保护政策", "http://social-app.example/share/v_1.5/about/common/privacyAgreement.html", "不同意", "同意");
        }
        if(handleTipDialog==null) {
            handleTipDialog = HandleTipDialog.newInstance("当您同意《往往隐私条款》\n方可使用往往", null, "知道了");
        }
        webViewDialog.setClickListener(new WebViewDialog.OnClickListener() {
            @Override
            public void onClick(WebViewDialog dialog, int handleType) {
                dialog.dismiss();
                // Type 1 shows the tip dialog. Type 2 stores acceptance, so later clicks on the
                // privacy row skip this dialog, and then opens the privacy page.
                switch (handleType){
                    case 1:
                        initDialogListener();
                        handleTipDialog.show(getSupportFragmentManager(), SettingActivity.class.getName()+"tip");
                        break;
                    case 2:
                        SPManager.newInstance().getSettingSp().showPrivateSetting(true);
                        NavigationManager.gotoPrivateSetting(SettingActivity.this.mContext);
                        break;
                }
            }
        });
        handleTipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
            @Override
            public void onClick(HandleTipDialog dialog, int handleType) {
                dialog.dismiss();
                switch (handleType){
                    // Type 2 reopens the policy dialog, so the user is returned to the policy, and
                    // other types just close the tip.
                    case 2:
                        initDialogListener();
                        webViewDialog.show(getSupportFragmentManager(),SettingActivity.class.getName());
                        break;
                }
            }
        });
        // The tip cannot be cancelled, so it closes only through its own button.
        handleTipDialog.setCancelable(false);
    }
}
