/*
 * Builds a LoginUserBean from a user profile. It chooses which avatar to show, turns null text
 * into empty strings and copies the group, friend, topic and talk counters.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.data.model.LoginUserBean;

public class LoginUserDTO implements Mapper<LoginUserBean> {

    private int userId; // 用户Id
    // avatar 为修改过的头像，realAvatar 为原始头像，avatar 为空时使用 realAvatar
    private String avatar;
    private String realAvatar;
    private String nickname; // 昵称, 用户名
    private int sex; // 性别
    private String userTags;
    private String birthday; // 生日
    /**
     * 额外的统计字段
     */
    // 群数
    private int groupCount;
    // 好友数
    private int friendCount;
    // 开心玩个数
    private int topicCount;
    // 聊天数
    private int talkCount;


    @Override
    public LoginUserBean transform() {
        LoginUserBean userBean = new LoginUserBean();
        // When StringUtils.isEmpty reports avatar empty, realAvatar is used instead. For avatar
        // null and realAvatar "a.jpg" the bean gets "a.jpg", and the fallback may itself be null.
        userBean.setAvatar(StringUtils.isEmpty(avatar) ? realAvatar : avatar);
        // The original head is stored separately, with null replaced by an empty string.
        userBean.setSourceHead(realAvatar == null ? "" : realAvatar);
        userBean.setBirthday(birthday);
        userBean.setNickname(nickname == null ? "" : nickname);
        userBean.setUserId(userId);
        userBean.setSex(sex);
        userBean.setUserTags(userTags);
        userBean.setFriendCount(friendCount);
        userBean.setGroupCount(groupCount);
        userBean.setTalkCount(talkCount);
        userBean.setTopicCount(topicCount);
        return userBean;
    }
}
