/*
 * Copies a matched member's profile into a MatchingMem unchanged: sex, nickname, tag strings,
 * group count, avatar and id.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.MatchingMem;

public class MatchingMemDTO implements Mapper<MatchingMem> {

    private int sex;
    private String nickname;
    private String userTags;
    private int groupNum;
    private String avatar;
    private int userId;
    private String tags; // 群标签列表，每个标签用逗号分隔

    @Override
    public MatchingMem transform() {
        MatchingMem matchingMem = new MatchingMem();
        matchingMem.setSex(sex);
        matchingMem.setNickname(nickname);
        matchingMem.setUserTags(userTags);
        matchingMem.setGroupNum(groupNum);
        matchingMem.setAvatar(avatar);
        matchingMem.setUserId(userId);
        // Both tags and userTags stay comma-joined strings, and nothing here splits them or
        // replaces nulls.
        matchingMem.setTags(tags);
        return matchingMem;
    }
}
