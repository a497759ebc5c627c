/*
 * Carries one blocked user's id, nickname, avatar, tag list and group count as parsed from the
 * server. transform copies them field by field into a new BlackFriendModel.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.TagModel;
import java.util.List;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's BlackFriendModel as sent.
 */
public class BlackFriendDTO implements Mapper<BlackFriendModel> {

    private int blackUserId;
    private String nickname;
    private String avatar;
    /**
     * Already holds TagModel objects rather than DTOs, so transform passes the list on without
     * mapping each tag.
     */
    private List<TagModel> userTagList;
    private int groupCount;

    @Override
    public BlackFriendModel transform() {
        BlackFriendModel model = new BlackFriendModel();
        model.setBlackUserId(blackUserId);
        model.setNickname(nickname);
        model.setAvatar(avatar);
        model.setUserTagList(userTagList);
        model.setGroupCount(groupCount);
        return model;
    }
}
