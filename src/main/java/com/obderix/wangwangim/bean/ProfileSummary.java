package com.obderix.wangwangim.bean;

/**
 * ProfileSummary 是用于和 UI 关联的显示实现类，开发者可以自行实现类进行UI显示
 */
public interface ProfileSummary {
    /**
     * 获取用户好友备注
     */
    String getName();

    /**
     * 获取用户头像 URL
     */
    String getPortrait();

    /**
     * 获取用户 ID
     */
    String getIdentify();

    /**
     * 获取用户个性签名
     */
    String getDescription();
}
