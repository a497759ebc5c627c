/*
 * Shows the settings screen: app version, cache size, two auto-play switches, three legal-page
 * rows and a logout button. initData asks the presenter for the newest version. getVersionSuccess
 * compares that version's code with the installed one and sets hasNewVersion, which decides which
 * dialog the version row opens. EventBus messages keep the switches and cache size in sync, and
 * can also open the version dialog from a speech command or an update event. Logout clears OAuth
 * and local login data, posts an IM logout event, pauses speech and closes the screen.
 */
package com.obderix.wangwangprofile.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.AppStoreUtil;
import com.garletra.baselib.util.AppUtils;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.setting.di.DaggerSystemSettingComponent;
import com.obderix.wangwangprofile.setting.di.SystemSettingModule;
import com.obderix.wangwangprofile.view.MessageInfoLayout;
import com.obderix.wangwangsocial.commonservice.eventbus.AUTOPlaySwitchMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.ClearCacheUtil;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWConfirmDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.modelservice.entities.dto.VersionDTO;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统设置中心
 */
@Route(path = "/ModuleProfile/SettingActivity", extras = LoginHelper.NEED_LOGIN)
public class SystemSettingActivity extends BaseSkinActivity<SystemSettingContract.Presenter> implements
    SystemSettingContract.View {

  @BindView(R2.id.clearCacheLayout)
  MessageInfoLayout   clearCacheLayout;
  @BindView(R2.id.versionLayout)
  MessageInfoLayout   versionLayout;
  @BindView(R2.id.wifiPlayLayout)
  MessageInfoLayout   wifiPlayLayout;
  @BindView(R2.id.moneyPlayLayout)
  MessageInfoLayout   moneyPlayLayout;
  @BindView(R2.id.versionText)
  TextView            versionText;
  /**
   * Holds the last reply from getVersionSuccess and stays null until the server answers; the
   * new-version dialog is shown only when it is non-null.
   */
  private VersionDTO  version;
  /**
   * Only getVersionSuccess changes this. Before any reply it is false, so a tap on the version row
   * shows the up-to-date dialog.
   */
  boolean             hasNewVersion = false;

  /**
   * Starts the screen with an explicit Intent instead of going through the route path declared on
   * the class.
   */
  public static void toActivity(Context context) {
    context.startActivity(new Intent(context, SystemSettingActivity.class));
  }

  @Override
  public void setupDagger2Component() {
    super.setupDagger2Component();
    // Runs after the base class's own setup. It builds a module around this activity as the view,
    // then injects the presenter into it.
    DaggerSystemSettingComponent.builder().systemSettingModule(new SystemSettingModule(this)).build().inject
        (this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.profile_activity_system_setting;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    BarUtils.setTranslucent(this);
    // The request is asynchronous and its result arrives later through getVersionSuccess. Until
    // then hasNewVersion stays false.
    getPresenter().version();

    versionLayout.setRightText("版本号：v" + AppUtils.getAppVersionName());
    versionText.setText("版本号：v" + AppUtils.getAppVersionName());
    // Shows the cache size as formatted text; clearCache and the clear-cache event refresh it the
    // same way.
    clearCacheLayout.setRightText(ClearCacheUtil.getAppCacheSize(this));
    wifiPlayLayout.setChecked(AppDataHelper.isAutoPlayInWifi());
    moneyPlayLayout.setChecked(AppDataHelper.isAutoPlayInFlow());

    // Listeners are attached only after the saved states are applied, so the initial setChecked
    // calls above cannot reach these listeners.
    wifiPlayLayout.setOnCheckedChangeListener((buttonView, isChecked) -> AppDataHelper.setAutoPlayInWifi(isChecked));
    moneyPlayLayout.setOnCheckedChangeListener((buttonView, isChecked) -> AppDataHelper.setAutoPlayInFlow(isChecked));
  }

  @OnClick(R2.id.clearCacheLayout)
  public void onClearCacheLayoutClicked() {
    clearCache();
  }

  @OnClick(R2.id.protocolLayout)
  public void onProtocolLayoutClicked() {
    // The three legal rows differ only in the page code they pass to ProfileRouterHelper.toH5Page.
    ProfileRouterHelper.toH5Page(256);
  }

  @OnClick(R2.id.conventionLayout)
  public void onConventionLayoutClicked() {
    ProfileRouterHelper.toH5Page(257);
  }

  @OnClick(R2.id.privacyLayout)
  public void onPrivacyLayoutClicked() {
    ProfileRouterHelper.toH5Page(258);
  }

  @OnClick(R2.id.versionLayout)
  public void onVersionLayoutClicked() {
    doVersionLayoutClicked(false);
  }

  /**
   * Called with false from the row tap and with true from the EventBus handlers. With a new
   * version and a stored VersionDTO, it shows a yes/no dialog with the release remarks, and
   * confirm calls AppStoreUtil.gradeInMarket. With no new version it shows a confirm dialog
   * instead. Each path also speaks a line through WWSpeechUtil.
   */
  private void doVersionLayoutClicked(boolean isSpeach) {
    if (hasNewVersion) {
      if (version != null) {
        new WWYesNoDialog().cancelText("取消").
            confirmText("确定").
            iconRes(-1).
            title("发现新版本").
            content(version.getRemarks()).
            callback(new WWYesNoDialog.WWYesNoDialogCallback() {
              @Override
              public void onWWYesNoDialogConfirm() {
                AppStoreUtil.gradeInMarket(SystemSettingActivity.this);
              }

              @Override
              public void onWWYesNoDialogCancel() {

              }
            }).show(getSupportFragmentManager(), "");
        WWSpeechUtil.getInstance().tts("有体验新版本吧");
      }
    }else {
      WWConfirmDialog.showDialog(getSupportFragmentManager(), "当前最新版本", -1, null);
      WWSpeechUtil.getInstance().tts("您走在百分之九十九的人前面");
    }
  }

  @OnClick(R2.id.logoutBtn)
  public void onLogoutBtnClicked() {
    // Logout runs only from the dialog's confirm callback; cancel leaves the session untouched.
    new WWYesNoDialog().cancelText("取消").
        confirmText("确定").
        iconRes(R.drawable.common_dialog_alert_ic_warrning).
        title("确定要退出登录？").
        callback(new WWYesNoDialog.WWYesNoDialogCallback() {
          @Override
          public void onWWYesNoDialogConfirm() {
            logout();
          }

          @Override
          public void onWWYesNoDialogCancel() {

          }
        }).show(getSupportFragmentManager(), "");
  }

  /**
   * OAuth and local login data are cleared before the logout event is posted, so that event goes
   * out only after AppDataHelper.logout() has run. Speech playback is paused and the screen is
   * closed last.
   */
  private void logout() {
    SocializeUtil.deleteOauth(this);
    AppDataHelper.logout();
    // logout event
    EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_LOGOUT));
    WWSpeechUtil.getInstance().pause();
    finish();
  }

  private void clearCache() {
    // Returns early when the size value is 0. Nothing is cleared and the displayed text stays as
    // it is.
    if (ClearCacheUtil.getAppCacheSizeValue(this) == 0) {
      return;
    }
    ClearCacheUtil.clearAPPCache(this);
    // Re-reads the size after clearing so the row shows the new value.
    clearCacheLayout.setRightText(ClearCacheUtil.getAppCacheSize(this));
  }

  @OnClick(R2.id.backView)
  public void onBackViewClicked() {
    finish();
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  @Override
  public void getVersionSuccess(VersionDTO version) {
    // Stores the reply even when it is null or not newer, so doVersionLayoutClicked always sees
    // the latest response.
    this.version = version;
    versionLayout.showRightImage(true);
    // A versionCode that is missing or not numeric is treated as no new version.
    // Example: server "12" against installed 11 marks a new version.
    boolean newer = false;
    try {
      newer = version != null && Integer.parseInt(version.getVersionCode()) > AppUtils.getAppVersionCode();
    } catch (NumberFormatException e) {
      newer = false;
    }
    // Both branches set the arrow and the flag. A later reply with an equal or lower code
    // therefore clears a new version that was found earlier.
    if(newer) {
      versionLayout.showRightImage(true);
      hasNewVersion = true;
    }else {
      versionLayout.showRightImage(false);
      hasNewVersion = false;
    }
  }

  @Override
  public void onEventBusMessage(EventBusMessage message) {
    // Auto-play switch messages are applied whether or not this screen is on top, unlike the
    // speech commands below.
    if (message instanceof AUTOPlaySwitchMessage) {
      AUTOPlaySwitchMessage message1 = (AUTOPlaySwitchMessage) message;
      boolean auto = message1.getAuto();
      // 65568: auto play on wifi, 65569: auto play on mobile data
      if (message1.getEvent() == EventConstant.EVENT_BUS_WIFI_AUTO_PLAY) {
        wifiPlayLayout.setChecked(auto);
      }else if (message1.getEvent() == EventConstant.EVENT_BUS_GPRS_AUTO_PLAY) {
        moneyPlayLayout.setChecked(auto);
      }
    }else if (message instanceof AIUICommandEventMessage) {
      // Speech commands are ignored unless this activity is the top one, so a command cannot open
      // a dialog behind another screen.
      if (AppManager.getInstance().getTopActivity() != this) {
        return;
      }
      AIUICommandEventMessage message1 = (AIUICommandEventMessage) message;
      // Only the view_user_page intent with the versionUpdate slot is acted on. Any other speech
      // command has no effect here.
      if (message1.getIntentType().equals("view_user_page") && message1.getSlot().equals("versionUpdate")) {
        doVersionLayoutClicked(true);
      }
    }else if (message.getEvent() == EventConstant.EVENT_BUS_VERSION_UPDATE) {
      doVersionLayoutClicked(true);
    }else if (message.getEvent() == EventConstant.EVENT_BUS_CLEAR_CACHE) {
      // cache clearing finished
      clearCacheLayout.setRightText(ClearCacheUtil.getAppCacheSize(this));
    }
  }
}
