/*
 * Keeps the login session (token, sign, user, user id), auto-play choices, post drafts and two
 * one-off flags in the single "app_config" preferences store through SPUtils, using static read
 * and write pairs on fixed keys. saveUser also writes the user id, so getUserId and getUser stay
 * in step after a login. The auto-play setters write the value first and then post an EventBus
 * message, so a subscriber that reads the setting back sees the new value. Drafts go in as strings
 * and come back parsed by Gson into WWDraft. logout clears the session, drafts and label flag.
 */
package com.obderix.wangwangsocial.commonservice.helper;

import com.garletra.baselib.util.SPUtils;
import com.obderix.wangwangsocial.commonservice.bean.WWDraft;
import com.obderix.wangwangsocial.commonservice.eventbus.AUTOPlaySwitchMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public final class AppDataHelper {

    private static final String SHARE_PREF_NAME = "app_config";

    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_SIGN = "KEY_SIGN";
    private static final String KEY_USER = "KEY_USER";
    private static final String KEY_AUTO_PLAY_IN_WIFI = "KEY_AUTO_PLAY_IN_WIFI";
    private static final String KEY_AUTO_PLAY_IN_FLOW = "KEY_AUTO_PLAY_IN_FLOW";
    private static final String KEY_DRAFT_VIDEO = "KEY_DRAFT_VIDEO";
    private static final String KEY_DRAFT_IMAGE = "KEY_DRAFT_IMAGE";
    private static final String KEY_HAS_LABLE = "KEY_HAS_LABLE";
    private static final String KEY_IS_GUIDE = "KEY_IS_GUIDE";

    public static String getToken() {
        return SPUtils.getInstance(SHARE_PREF_NAME).getString(KEY_TOKEN);
    }

    public static String getSign() {
        return SPUtils.getInstance(SHARE_PREF_NAME).getString(KEY_SIGN);
    }

    public static void saveToken(String token) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_TOKEN, token);
    }

    public static void saveSign(String sign) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_SIGN, sign);
    }

    public static void saveUser(UserInfoDTO user) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_USER, user);
        // A null user is still written under KEY_USER, but the id is left alone, so an earlier
        // user id stays stored.
        if(user!=null) {
            saveUserId(user.getUserId());
        }
    }

    public static void saveUserId(int userId) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_USER_ID, userId);
    }

    public static int getUserId() {
        return SPUtils.getInstance(SHARE_PREF_NAME).getInt(KEY_USER_ID);
    }

    public static UserInfoDTO getUser() {
        return (UserInfoDTO) SPUtils.getInstance(SHARE_PREF_NAME).get(KEY_USER);
    }

    public static void setAutoPlayInWifi(boolean isAuto) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_AUTO_PLAY_IN_WIFI, isAuto);
        // Each message carries its own event constant, so one subscriber can tell the Wi-Fi switch
        // from the mobile-data switch.
        EventBus.getDefault().post(new AUTOPlaySwitchMessage(EventConstant.EVENT_BUS_WIFI_AUTO_PLAY).setAuto(isAuto));
    }

    public static boolean isAutoPlayInWifi() {
        // Wi-Fi auto-play counts as on until set otherwise; the mobile-data check below passes no
        // default and takes whatever SPUtils returns for a missing key.
        return SPUtils.getInstance(SHARE_PREF_NAME).getBoolean(KEY_AUTO_PLAY_IN_WIFI, true);
    }

    public static void setAutoPlayInFlow(boolean isAuto) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_AUTO_PLAY_IN_FLOW, isAuto);
        EventBus.getDefault().post(new AUTOPlaySwitchMessage(EventConstant.EVENT_BUS_GPRS_AUTO_PLAY).setAuto(isAuto));
    }

    public static boolean isAutoPlayInFlow() {
        return SPUtils.getInstance(SHARE_PREF_NAME).getBoolean(KEY_AUTO_PLAY_IN_FLOW);
    }

    public static void setHasLable(boolean hasLable) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_HAS_LABLE, hasLable);
    }

    public static boolean hasLable() {
        return SPUtils.getInstance(SHARE_PREF_NAME).getBoolean(KEY_HAS_LABLE);
    }

    /**
     * The string should be WWDraft JSON, because getVideoDraft parses it with Gson.
     */
    public static void saveVideoDraft(String draft) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_DRAFT_VIDEO, draft);
    }

    public static WWDraft getVideoDraft() {
        // Gson returns null for a null or empty input, so with no draft saved callers get null;
        // text that is not valid JSON makes fromJson throw.
        return new Gson().fromJson(SPUtils.getInstance(SHARE_PREF_NAME).getString(KEY_DRAFT_VIDEO), WWDraft.class);
    }

    /**
     * Same contract as the video draft, kept under its own key so both drafts can exist at once.
     */
    public static void saveImageDraft(String draft) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_DRAFT_IMAGE, draft);
    }

    public static WWDraft getImageDraft() {
        return new Gson().fromJson(SPUtils.getInstance(SHARE_PREF_NAME).getString(KEY_DRAFT_IMAGE), WWDraft.class);
    }

    public static void saveGuide(boolean isGuide) {
        SPUtils.getInstance(SHARE_PREF_NAME).put(KEY_IS_GUIDE, isGuide);
    }

    public static boolean showGuide() {
        // The guide shows only for a logged-in user who has not stored a true guide flag; logout
        // leaves this flag alone, so after saveGuide(true) it stays hidden across later logins.
        return LoginHelper.isLogin() && !SPUtils.getInstance(SHARE_PREF_NAME).getBoolean(KEY_IS_GUIDE);
    }

    /**
     * The auto-play settings and the guide flag are not removed here.
     */
    public static void logout() {
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_TOKEN);
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_SIGN);
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_USER);
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_DRAFT_VIDEO);
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_DRAFT_IMAGE);
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_HAS_LABLE);
        SPUtils.getInstance(SHARE_PREF_NAME).remove(KEY_USER_ID);
    }

}
