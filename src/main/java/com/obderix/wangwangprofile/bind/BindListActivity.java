/*
 * Shows the logged-in user's phone row and the qq, wb and wx platform rows, and lets the user
 * rebind the phone or bind and unbind each platform. initData reads the cached user, asks the
 * presenter for the bind list and wires each row's click. The presenter answers through
 * refreshBindStatus, which sets the qqBind, wbBind and wxBind flags; these decide whether a click
 * offers unbinding or starts a social login. A finished login returns through the LoginListener
 * callbacks and goes to bindPlatform, while unbinding first passes a confirmation dialog.
 * onActivityResult forwards results to UMShareAPI so the social login can complete.
 */
package com.obderix.wangwangprofile.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.bind.di.BindModule;
import com.obderix.wangwangprofile.bind.di.DaggerBindComponent;
import com.obderix.wangwangprofile.view.BindPlatformLayout;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWConfirmDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

/**
 * 账号绑定列表页面（手机号、QQ、微博、微信）
 */
@Route(path = "/ModuleProfile/BindListActivity", extras = LoginHelper.NEED_LOGIN)
public class BindListActivity extends BaseSkinActivity<BindContract.Presenter> implements BindContract.View,
        SocializeUtil.LoginListener {
    @BindView(R2.id.phoneLayout)
    BindPlatformLayout phoneLayout;
    @BindView(R2.id.wbLayout)
    BindPlatformLayout wbLayout;
    @BindView(R2.id.wxLayout)
    BindPlatformLayout wxLayout;
    @BindView(R2.id.qqLayout)
    BindPlatformLayout qqLayout;
    /**
     * Taken from the cached user in initData and handed to VerificationDialog as the current
     * number.
     */
    private String phone;
    private int uid;

    /**
     * These stay false until refreshBindStatus runs, and while false a row click starts that
     * platform's login instead of asking to unbind.
     */
    private boolean qqBind;
    private boolean wbBind;
    private boolean wxBind;

    /**
     * These only select texts and actions in showWarnDialog; they are not the platform codes sent
     * to the presenter.
     */
    private static final int TYPE_PHONE = 10;
    private static final int TYPE_QQ = 11;
    private static final int TYPE_WB = 12;
    private static final int TYPE_WX = 13;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, BindListActivity.class));
    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // Fills mPresenter through BindModule, with this activity as the view; initData calls the
        // presenter, so it relies on this having run.
        DaggerBindComponent.builder().bindModule(new BindModule(this)).build().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no cached user the screen closes at once, before the bind list is requested or any
        // row is wired.
        UserInfoDTO user = AppDataHelper.getUser();
        if (user == null) {
            finish();
            return;
        }
        BarUtils.setTranslucent(this);
        // The answer arrives later through refreshBindStatus; until then every platform flag reads
        // false.
        mPresenter.getBindList();
        phone = user.getPhone();
        uid = user.getUserId();
        phoneLayout.setPhoneNumber(phone);
        // The phone row is always shown as bound, and its click always offers a number change
        // rather than a login.
        phoneLayout.setStatus(true);
        phoneLayout.setOnChildClickListener(() -> {
            // 换绑
            showWarnDialog(TYPE_PHONE);
        });
        // Each platform row branches on its flag: if bound, it opens the unbind warning; if not,
        // it starts that platform's login with this activity as the LoginListener.
        wbLayout.setOnChildClickListener(() -> {
            // 微博
            if (wbBind) {
                showWarnDialog(TYPE_WB);
            } else {
                SocializeUtil.sinaLogin(this, this);
            }
        });
        wxLayout.setOnChildClickListener(() -> {
            if (wxBind) {
                showWarnDialog(TYPE_WX);
            } else {
                SocializeUtil.wxLogin(this, this);
            }
        });
        qqLayout.setOnChildClickListener(() -> {
            if (qqBind) {
                showWarnDialog(TYPE_QQ);
            } else {
                SocializeUtil.qqLogin(this, this);
            }
        });
    }

    /**
     * Builds a yes/no warning whose title and content depend on type. On confirm, the phone type
     * opens VerificationDialog to change the number, and a platform type asks the presenter to
     * unbind. A type outside the four constants shows empty texts and does nothing on confirm.
     */
    private void showWarnDialog(int type) {
        String title = "";
        String content = "";
        switch (type) {
            case TYPE_PHONE:
                title = "确认要更换手机号吗？";
                content = "换绑前请先解绑";
                break;
            case TYPE_QQ:
                title = "确认解除与QQ的绑定吗？";
                content = "解绑后可以重新绑定";
                break;
            case TYPE_WB:
                title = "确认解除与微博的绑定吗？";
                content = "解绑后可以重新绑定";
                break;
            case TYPE_WX:
                title = "确认解除与微信的绑定吗？";
                content = "解绑后可以重新绑定";
                break;
        }
        new WWYesNoDialog().cancelText("取消").confirmText("确认").iconRes(R.drawable.common_dialog_alert_ic_warrning)
                .title(title).content(content).callback(new WWYesNoDialog.WWYesNoDialogCallback() {
            @Override
            public void onWWYesNoDialogConfirm() {
                // The unbind codes match the ones getBindList reads: 3 for qq, 4 for wb and 2 for
                // wx.
                switch (type) {
                    case TYPE_PHONE:
                        new VerificationDialog().show(getSupportFragmentManager(), "", BindListActivity.this,
                                phone, (phone) -> {
                                    phoneLayout.setPhoneNumber(phone);
                                    UserInfoDTO user = AppDataHelper.getUser();
                                    user.setPhone(phone);
                                    AppDataHelper.saveUser(user);
                                    WWConfirmDialog.showDialog(getSupportFragmentManager(), "绑定成功",
                                            R.drawable.common_dialog_alert_ic_completion, null);
                                });
                        break;
                    case TYPE_QQ:
                        mPresenter.unBindPlatform(3);
                        break;
                    case TYPE_WB:
                        mPresenter.unBindPlatform(4);
                        break;
                    case TYPE_WX:
                        mPresenter.unBindPlatform(2);
                        break;
                }
            }

            @Override
            public void onWWYesNoDialogCancel() {
            }
        }).show(getSupportFragmentManager(), "phone");
    }

    @OnClick(R2.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    /**
     * Runs after the SMS code request succeeds and opens the same verification flow as the phone
     * warning; only the success message differs.
     */
    @Override
    public void getCodeSuccess() {
        new VerificationDialog().show(getSupportFragmentManager(), "", this, phone, (phone) -> {
            phoneLayout.setPhoneNumber(phone);
            UserInfoDTO user = AppDataHelper.getUser();
            user.setPhone(phone);
            AppDataHelper.saveUser(user);
            WWConfirmDialog.showDialog(getSupportFragmentManager(), "恭喜你！已成功绑定！",
                    R.drawable.common_dialog_alert_ic_completion, null);
        });
    }

    @Override
    public void getCodeError(String error) {
        toastShort(error);
    }

    /**
     * Stores the flags for the click handlers and shows the same states on the three platform
     * rows.
     */
    @Override
    public void refreshBindStatus(boolean qq, boolean wb, boolean wx) {
        qqBind = qq;
        wbBind = wb;
        wxBind = wx;
        wbLayout.setStatus(wb);
        wxLayout.setStatus(wx);
        qqLayout.setStatus(qq);
    }

    @Override
    public void bindSuccess() {
        WWConfirmDialog.showDialog(getSupportFragmentManager(), "恭喜你！已成功绑定！",
                R.drawable.common_dialog_alert_ic_completion, null);
    }

    @Override
    public void bindError(String error) {
        WWConfirmDialog.showDialog(getSupportFragmentManager(), error, R.drawable.common_dialog_alert_ic_warrning,
                null);
    }

    @Override
    public void unBindSuccess() {
        toastShort("解绑成功!");
    }

    @Override
    public void unBindErrors(String error) {
        toastShort(error);
    }

    /**
     * onStart shows a loading indicator, which onComplete, onError and onCancel each hide.
     */
    @Override
    public void onStart(int platform) {
        showLoading("加载中");
    }

    @Override
    public void onComplete(int platform, Map<String, String> data, String openId, String token, int gender,
                           String name) {
        hideLoading();
        // The bind request takes only the login's platform value and openId.
        mPresenter.bindPlatform(platform, openId);
    }

    @Override
    public void onError(int platform, Throwable e) {
        toastShort(e.getMessage());
        hideLoading();
    }

    @Override
    public void onCancel(int platform) {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each activity result on to UMShareAPI so a social login started from this screen
        // can deliver its result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
