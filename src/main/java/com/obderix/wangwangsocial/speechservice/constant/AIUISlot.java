/*
 * Declares AIUI slot values as String constants whose text matches their field names, and groups
 * them in two ways. The AIUISlotType annotation lists every constant in the class for lint checks
 * on annotated String parameters. The slotRespond map, filled once by the static initializer, has
 * entries only for the eighteen constants declared before age.
 */
package com.obderix.wangwangsocial.speechservice.constant;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: AIUI slot槽值支持
 **/
public final class AIUISlot {
    /**
     * 发布
     */
    public static final String photo = "photo";
    public static final String video = "video";
    /**
     * 示例
     */
    public static final String last = "last";
    public static final String root = "root";
    /**纳个人我**/
    public static final String dynamic="dynamic";
    public static final String followUser="followUser";
    public static final String fans="fans";
    public static final String likeNum="likeNum";
    public static final String levelInstruction="levelInstruction";
    public static final String InterestPage="InterestPage";
    public static final String thirdBinding="thirdBinding";//第三方绑定
    public static final String sysSettings="sysSettings";//系统设置
    public static final String user_protocol="user_protocol";//用户协议
    public static final String versionUpdate="versionUpdate";//版本升级
    public static final String ww_convention="ww_convention";//公约
    public static final String privacyPolicy="privacyPolicy";//隐私协议
    public static final String voice_guide="voice_guide";//语音引导
    public static final String invite_friend="invite_friend";//邀请好友
    /*我是分隔符 *****************************************************************/
    public static final String age = "age";
    public static final String nickname = "nickname";
    public static final String avatar="avatar";
    public static final String gender ="gender";
    public static final String area = "area";


    /**
     * Covers all 23 constants in the class; with SOURCE retention only lint and the IDE see it.
     */
    @StringDef({
            /*发背包去*/
            photo,
            video,
                /*示例*/
            last,
            root,
            /*纳个人我*/
            dynamic,
            followUser,
            fans,
            likeNum,
            levelInstruction,
                InterestPage,
                thirdBinding,
                sysSettings,
            user_protocol,
                versionUpdate,
                ww_convention,
                privacyPolicy,
                voice_guide,
            invite_friend,

            age,
            nickname,
            avatar,
            gender,
            area,

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AIUISlotType {
    }

    /**
     * Filled once in the static block when the class is initialized. Every value is the empty
     * string, so the map holds no slot-specific text, and containsKey gives the same answer as a
     * non-null get.
     */
    public static Map<String, String> slotRespond = new HashMap<>();
    static {
   /*发背包去*/
        slotRespond.put(photo,"");
        slotRespond.put(video,"");
            /*示例*/
        slotRespond.put(last,"");
        slotRespond.put(root,"");
        /*纳个人我*/
        slotRespond.put(dynamic,"");
        slotRespond.put(followUser,"");
        slotRespond.put(fans,"");
        slotRespond.put(likeNum,"");
        slotRespond.put(levelInstruction,"");
            slotRespond.put(InterestPage,"");
            slotRespond.put(thirdBinding,"");
            slotRespond.put(sysSettings,"");
            slotRespond.put(user_protocol,"");
            slotRespond.put(versionUpdate,"");
            slotRespond.put(ww_convention,"");
            slotRespond.put(privacyPolicy,"");
            slotRespond.put(voice_guide,"");
          slotRespond.put(invite_friend,"");
    }
}
