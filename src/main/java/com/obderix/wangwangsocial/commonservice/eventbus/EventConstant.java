/*
 * Integer event codes identifying each event-bus message type; message classes pass one to their
 * superclass constructor. Every code must stay distinct. The values run 65537 to 65539, 65541 to
 * 65545, 65552 to 65561 and 65568 to 65576 with none repeated, some written as literals and some
 * as offsets from another constant.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class EventConstant {


    /**
     * Source-retained and package-private, so it only lets lint check int parameters inside this
     * package; a new code must be listed both here and as a constant to pass that check.
     */
    @IntDef(flag = true, value = {
            EVENT_BUS_WIFI_AUTO_PLAY,
            EVENT_BUS_GPRS_AUTO_PLAY,
            EVENT_BUS_COMMAND_CONSUMED,
            EVENT_BUS_VERSION_UPDATE,
            EVENT_BUS_SHARE,
            EVENT_BUS_VIDEO_START_PLAY,
            EVENT_BUS_NICKNAME_UPDATE,


            EVENT_BUS_FRIEND_FOLLOW,
            EVENT_BUS_COMMENT,
            EVENT_BUS_SUPPORT_UPDATE,
            EVENT_BUS_AVATAR_UPDATE,
            EVENT_BUS_IM_REFRESH,
            EVENT_BUS_IM_SEND_SUCCESS,
            EVENT_BUS_IM_REVOKED,
            EVENT_BUS_IM_NOTIFY_PROFILE_UPDATED,
            EVENT_BUS_IM_NOTIFY_FRIEND_ADD,
            EVENT_BUS_IM_NOTIFY_FRIEND_PROFILE,
            EVENT_BUS_IM_FRIEND_DELETE,
            EVENT_BUS_IM_NEWMESSAGE,
            EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD,
            EVENT_BUS_IM_LOGIN,
            EVENT_BUS_IM_LOGOUT,
            EVENT_BUS_IM_DELETE_MESSAGE,
            EVENT_BUS_IM_REFRESH_UNREAD,
            EVENT_BUS_IM_PUSH_READ,
            EVENT_BUS_HOME_GUIDE,
            EVENT_BUS_CLEAR_CACHE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface EventCode {

    }

    // 无网络或 WI-Fi 状态改变
    public static final int EVENT_BUS_WIFI_AUTO_PLAY = 65568;

    // 2G/3G/4G 网络状态改变发布
    public static final int EVENT_BUS_GPRS_AUTO_PLAY = 65569;

    /**
     * Used by CommandConsumedMessage, whose constructor passes it to the superclass.
     */
    public static final int EVENT_BUS_COMMAND_CONSUMED = 65570;

    public static final int EVENT_BUS_VERSION_UPDATE = 65571;

    public static final int EVENT_BUS_SHARE = 65572;

    public static final int EVENT_BUS_VIDEO_START_PLAY = 65573;

    public static final int EVENT_BUS_NICKNAME_UPDATE = 65574;

    public static final int EVENT_BUS_HOME_GUIDE = 65575;

    public static final int EVENT_BUS_CLEAR_CACHE = 65576;

    public static final int EVENT_BUS_FRIEND_FOLLOW = 65538;

    /**
     * Also the base of the IM chain below: IM_REFRESH is 65539 + 2 = 65541, then SEND_SUCCESS
     * 65542, REVOKED 65543 and PROFILE_UPDATED 65544. Changing this value moves all four and can
     * collide with FRIEND_ADD at 65545.
     */
    public static final int EVENT_BUS_COMMENT = 65539;

    public static final int EVENT_BUS_SUPPORT_UPDATE = 65537;

    /**
     * Further derived codes below: FRIEND_PROFILE is 65545 + 8 = 65553, NEWMESSAGE is 65552 + 2 =
     * 65554, NOTIFY_MESSAGE_UNREAD is 65555 and REFRESH_UNREAD is 65558 + 2 = 65560. These fill
     * the gaps between the literal codes.
     */
    public static final int EVENT_BUS_AVATAR_UPDATE = 65559;

    // IM(刷新)
    public static final int EVENT_BUS_IM_REFRESH = EVENT_BUS_COMMENT + 2;

    // IM(发送成功)
    public static final int EVENT_BUS_IM_SEND_SUCCESS = EVENT_BUS_IM_REFRESH + 1;

    // IM(INFO event_bus_im_revoked)
    public static final int EVENT_BUS_IM_REVOKED = EVENT_BUS_IM_SEND_SUCCESS + 1;

    // IM(资料更新)
    public static final int EVENT_BUS_IM_NOTIFY_PROFILE_UPDATED = EVENT_BUS_IM_REVOKED + 1;

    // IM(添加好友)
    public static final int EVENT_BUS_IM_NOTIFY_FRIEND_ADD = 65545;

    // IM(更新详情)
    public static final int EVENT_BUS_IM_NOTIFY_FRIEND_PROFILE = EVENT_BUS_IM_NOTIFY_FRIEND_ADD + 8;

    // IM(删除好友)
    public static final int EVENT_BUS_IM_FRIEND_DELETE = 65552;

    // IM(新消息)
    public static final int EVENT_BUS_IM_NEWMESSAGE = EVENT_BUS_IM_FRIEND_DELETE + 2;

    // IM(通知未读)
    public static final int EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD = EVENT_BUS_IM_NEWMESSAGE + 1;

    // IM(用户登录)
    public static final int  EVENT_BUS_IM_LOGIN = 65557;

    // IM (用 户注销)
    public static final int EVENT_BUS_IM_LOGOUT = 65556;

    // IM(删除消息)
    public static final int EVENT_BUS_IM_DELETE_MESSAGE = 65558;

    // IM(刷新未读)
    public static final int EVENT_BUS_IM_REFRESH_UNREAD = EVENT_BUS_IM_DELETE_MESSAGE + 2;

    // IM(推送已读)
    public static final int EVENT_BUS_IM_PUSH_READ = 65561;
}
