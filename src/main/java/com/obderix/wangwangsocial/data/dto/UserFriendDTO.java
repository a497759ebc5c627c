/*
 * Converts a friend record into a UserFriend model through transform(). For display, remark values
 * win over the plain avatar and nickname, while the stored remark fields fall back to empty
 * strings; each tag DTO is mapped in turn into the label list.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.UserFriend;

import java.util.ArrayList;
import java.util.List;

public class UserFriendDTO implements Mapper<UserFriend> {

    private int firendId;
    private String remarkHeadImg;
    private String remarkName;
    private String avatar;
    private String nickname;
    private String state;
    private List<LabelDTO> userTags;
    private int groupCount;

    @Override public UserFriend transform() {
        UserFriend userFriend = new UserFriend();
        userFriend.setFriendId(firendId);
        // Only null triggers the fallback: remarkHeadImg null with avatar "a.png" gives headUrl
        // "a.png", but an empty remark string still wins and gives "".
        userFriend.setHeadUrl(remarkHeadImg == null ? avatar : remarkHeadImg);
        userFriend.setNickname(remarkName == null ? nickname : remarkName);
        userFriend.setRemarkHeadImg(remarkHeadImg == null ? "" : remarkHeadImg);
        userFriend.setRemarkName(remarkName == null ? "" : remarkName);
        userFriend.setState(state);
        userFriend.setGroupNum(groupCount);
        List<Label> labels = new ArrayList<>();
        // A null tag list still yields an empty, non-null labels list.
        if(userTags != null) {
            for(LabelDTO labelDTO : userTags) {
                labels.add(labelDTO.transform());
            }
        }
        userFriend.setLabels(labels);
        return userFriend;
    }
}
