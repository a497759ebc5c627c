/*
 * Defines the AIUI intent names as String constants whose text matches their field names, and
 * groups them in two ways. The AIUIIntentType annotation lets lint limit annotated String
 * parameters to a listed subset at compile time. The commandRespond map, filled once by the static
 * initializer, gives each registered intent a string of text: empty for most, a short phrase for a
 * few publish and comment intents. The annotation and the map cover different subsets, so a value
 * can pass the lint check yet have no map entry, or the reverse.
 */
package com.obderix.wangwangsocial.speechservice.constant;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: AIUI返回intent的常量支持
 **/
public final class AIUIIntent {
    //自动播放
    public static final String data_autoPlay_disable = "data_autoPlay_disable";//数据自动播放关闭
    public static final String data_autoPlay_enable = "data_autoPlay_enable";//数据自动播放开启
    /**
     * The two wifi autoplay values have commandRespond entries but are not in AIUIIntentType, so
     * lint warns if either is passed to a parameter that carries that annotation.
     */
    public static final String wifi_auotplay_disable="wifi_auotplay_disable";//wifi自动播放关闭
    public static final String wifi_auotplay_enable="wifi_auotplay_enable";//wifi自动播放开启
    /**
     * edit_userinfo is in neither AIUIIntentType nor commandRespond; of the two edit values, only
     * edit_userinfo_enter is listed in both.
     */
    public static final String edit_userinfo = "edit_userinfo";//编辑用户资料
    //朋友相关
    public static final String view_IM_Msgs = "view_IM_Msgs";//查看IM好友消息
    public static final String view_sysNotices = "view_sysNotices";//查看系统消息
    public static final String check_contacts = "check_contacts";//检索通讯录
    public static final String find_user = "find_user";//查找用户
    //我相关
    public static final String edit_userinfo_enter = "edit_userinfo_enter";//进入编辑个人资料
    public static final String view_user_page = "view_user_page";//进入浏览个人主页
    public static final String report_content = "report_content";//举报违规作品
    public static final String system_settings ="system_settings";
    public static final String rateUs = "rateUs";//给我们评分
    public static final String feedback = "feedback";//我要提意见
    public static final String user_logout = "user_logout";//账号退出
    public static final String refreshData = "refreshData";
    public static final String backto_root = "backto_root";
    public static final String backto_last = "backto_last";
    public static final String backto_page = "backto_page";
//    发布器相关
    public static final String publish = "publish";//显示发布器
    public static final String publish_photo = "publish_photo";//启动拍照
    public static final String publish_video = "publish_video";//启动拍摄
    public static final String publish_audio = "publish_audio";//启动录音
    //内容浏览（内容查看器中可用）
    public static final String like = "like";//喜欢点赞
    public static final String comment = "comment";//评论内容
    public static final String comment_photo = "comment_photo";//评论中的发图
    public static final String comment_video = "comment_video";//评论中的发视频
    public static final String comment_audio = "comment_audio";//评论中的发声音
    public static final String content_prev = "content_prev";//浏览上一条内容
    public static final String content_next = "content_next";//浏览下一条内容
    public static final String follow_user= "follow_user";//关注发布者
    public static final String video_pause = "video_pause";//视频播放/暂停
    public static final String video_play = "video_play";//视频播放/暂停
    //首页
    public static final String user_center = "user_center";//进入个人中心
    public static final String system_notice = "system_notice";
    public static final String view_commentNotice = "view_commentNotice";//进入评论通知
    /**
     * view_content_detail is allowed by AIUIIntentType but has no commandRespond entry, so
     * commandRespond.get(view_content_detail) yields null rather than a string.
     */
    public static final String view_content_detail = "view_content_detail";
    public static final String view_homgepage_follow = "view_homgepage_follow";
    public static final String view_homgepage_meet = "view_homgepage_meet";
    public static final String view_homgepage_topic = "view_homgepage_topic";
    public static final String clean_cache = "clean_cache";
    public static final String tag_select = "tag_select";
    /**
     * action_done is in neither the annotation nor the map.
     */
    public static final String action_done="action_done";
    public static final String change_theme="change_theme";
    /**
     * Only plain change_theme has a commandRespond entry; the dark and white variants are
     * annotation-only, like report_content, clean_cache and tag_select.
     */
    public static final String change_theme_dark="change_theme_dark";
    public static final String change_theme_white="change_theme_white";
    /**
     * Checked only by lint and the IDE: with SOURCE retention the annotation is dropped at compile
     * time, so nothing checks these values at runtime. The grouping comments inside are only for
     * reading; the order of the list has no effect.
     */
    @StringDef({
            /*嘎啦朋友*/
            view_IM_Msgs,//查看IM好友消息
            view_sysNotices,//查看系统消息
            check_contacts,//检索通讯录
            find_user,//查找用户
            /*纳个人我*/
            tag_select,
            user_center,
            edit_userinfo_enter,//进入编辑个人资料
            view_user_page,//进入浏览个人主页
            report_content,//举报违规作品
           system_settings,
            rateUs,//给我们评分
            feedback,//我要提意见
            user_logout,//账号退出
            clean_cache,
            refreshData,
            /*发背包撒*/
            backto_root,
            backto_last,
            backto_page,
            publish,//显示发布器
            publish_photo,//启动拍照
            publish_video,//启动拍摄
            publish_audio,//启动录音
            /*内容的浏览*/
            comment,//评论内容
            comment_photo,//评论中的发图
            comment_video,//评论中的发视频
            comment_audio,//评论中的发声音
            like,//喜欢
            content_prev,//浏览上一条内容
            content_next,//浏览下一条内容
            follow_user,//关注发布者
            video_pause,//视频播放/暂停
            video_play,
            /*首页*/
            system_notice,
            view_commentNotice,//进入评论通知
            view_content_detail,
            view_homgepage_follow,
            view_homgepage_meet,
            view_homgepage_topic,
            data_autoPlay_disable,//数据自动播放关闭
            data_autoPlay_enable,//数据自动播放开启
            change_theme,
            change_theme_dark,
            change_theme_white,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AIUIIntentType {

    }

    /**
     * Keyed by the intent values above and filled in the static block when the class is first
     * initialized, so every access to the class sees the full table. A lookup returns one of three
     * things: an empty string for most intents, a non-empty phrase for a few, and null for intents
     * never put here.
     */
    public static Map<String, String> commandRespond = new HashMap<>();
    static {
        /*播放器相关*/
        commandRespond.put(data_autoPlay_disable,"");
        commandRespond.put(data_autoPlay_enable,"");
        commandRespond.put(wifi_auotplay_disable,"");
        commandRespond.put(wifi_auotplay_enable,"");
        /*朋友相关**/
        commandRespond.put(view_IM_Msgs,"");
        commandRespond.put(view_sysNotices,"");
        commandRespond.put(check_contacts,"");
        commandRespond.put(find_user,"");//查找用户
            /*我相关*/
        commandRespond.put(edit_userinfo_enter,"");
        commandRespond.put(view_user_page,"");
        commandRespond.put(system_settings,"");
        commandRespond.put(rateUs,"");
        commandRespond.put(feedback,"");
        commandRespond.put(refreshData,"");
        commandRespond.put(user_logout,"");
        commandRespond.put(backto_root,"");
        commandRespond.put(backto_last,"");
        commandRespond.put(backto_page,"");
       /*发背包撒*/
        commandRespond.put(publish,"");//显示发布器
        // publish_photo, publish_video and publish_audio are the publish intents with non-empty
        // text; plain publish keeps an empty one.
        commandRespond.put(publish_photo,"照片都帮你找齐了");//启动拍照
        commandRespond.put(publish_video,"你要发视频都在这里哦");//启动拍摄
        commandRespond.put(publish_audio,"你要说啥赶紧的别磨叽");//启动录音
            /*内容的浏览*/
        commandRespond.put(comment,"");//评论内容
        commandRespond.put(comment_photo,"表情包都在这里");//评论中的发图
        commandRespond.put(comment_video,"视频都给你打包好啦");//评论中的发视频
        // comment_audio uses the same text as publish_audio; duplicate values are allowed, but
        // putting a key a second time would silently replace the earlier entry.
        commandRespond.put(comment_audio,"你要说啥赶紧的别磨叽");//评论中的发声音
        commandRespond.put(like,"");//喜欢
        commandRespond.put(content_prev,"");//浏览上一条内容
        commandRespond.put(content_next,"");//浏览下一条内容
        commandRespond.put(follow_user,"");//关注发布者
        commandRespond.put(video_pause,"");//视频播放/暂停
        commandRespond.put(video_play,"");
            /*首页*/
        commandRespond.put(user_center,"");
        commandRespond.put(system_notice,"");
        // view_commentNotice is the only home-page intent given non-empty text.
        commandRespond.put(view_commentNotice,"你要写啥赶紧的别磨叽");
        commandRespond.put(view_homgepage_topic,"");
        commandRespond.put(view_homgepage_follow,"");
        commandRespond.put(view_homgepage_meet,"");

        commandRespond.put(change_theme,"");

    }

}
