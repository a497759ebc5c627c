/*
 * Carries a member's IM group id, user id, nickname and head URL, all as strings. transform hands
 * them to the CommonGroupUserInfo constructor in exactly that order, so the order of the arguments
 * matters.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.CommonGroupUserInfo;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's CommonGroupUserInfo as sent.
 */
public class CommonGroupUserInfoDTO implements Mapper<CommonGroupUserInfo> {

    private String imGroupId;
    private String userId;
    private String nickname;
    private String headUrl;

    @Override
    public CommonGroupUserInfo transform() {
        return new CommonGroupUserInfo(imGroupId, userId, nickname, headUrl);
    }
}
