/*
 * Maps a nearby user to a NearUser, renaming avatar to head URL and userId to id. Null text
 * becomes empty, and the coordinates are copied as they are.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.NearUser;

public class NearUserDTO implements Mapper<NearUser> {
    private String avatar;
    private String nickname;
    private int userId;
    private double latitude;
    private double longitude;
    @Override
    public NearUser transform() {
        NearUser nearUser = new NearUser();
        nearUser.setHeadUrl(avatar == null ? "" : avatar);
        nearUser.setId(userId);
        nearUser.setNickname(nickname == null ? "" : nickname);
        // Coordinates are primitive doubles, so an unset value is 0.0 rather than null.
        nearUser.setLatitude(latitude);
        nearUser.setLongitude(longitude);
        return nearUser;
    }
}
