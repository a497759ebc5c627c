/*
 * Maps a user response to a UserEntity. Nickname and lableIds default to empty strings, while
 * headimg, mobile and birth are passed through and may stay null.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.UserEntity;

public class UserDTO implements Mapper<UserEntity> {

    private long id;
    private String nickname;
    private String headimg;
    private String mobile;
    private int sex;
    private String birth;
    /**
     * Becomes the entity's labels field.
     */
    private String lableIds;
    private String groupMarkName;
    private String groupMarkHeardUrl;
    private int groupMemberSex;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    @Override
    public UserEntity transform() {
        // lableIds feeds the labels argument. The response has no invited or friend values, so
        // both stay false on the new entity.
        UserEntity user = new UserEntity(id, nickname == null ? "" : nickname, headimg, mobile, sex, birth,
                lableIds == null ? "" : lableIds);
        user.setGroupMarkName(groupMarkName);
        user.setGroupMarkHeardUrl(groupMarkHeardUrl);
        user.setGroupMemberSex(groupMemberSex);
        return user;
    }
}
