/*
 * Carries one topic of the friends' topic list, with its ids, title, author nickname and avatar,
 * firstStrff, background image, creation time, like value and the support and comment totals.
 * transform copies all eleven fields into a new FriendsTopicListModel.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.FriendsTopicListModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * One topic of the friends' topic list as the server sends it.
 */
public class FriendsTopicListDTO implements Mapper<FriendsTopicListModel> {
    private int id;
    private int creatorId;
    private String title;
    private String nickname;
    private String avatar;
    private String firstStrff;
    private String backgroundImage;
    /**
     * A raw long, copied unchanged; transform does no time conversion.
     */
    private long createTime;
    /**
     * An int rather than a boolean, copied as it is.
     */
    private int topicLiked;
    private int supportTotal;
    private int commentTotal;

    @Override
    public FriendsTopicListModel transform() {
        FriendsTopicListModel model = new FriendsTopicListModel();
        model.setId(id);
        model.setCreatorId(creatorId);
        model.setTitle(title);
        model.setNickname(nickname);
        model.setAvatar(avatar);
        model.setFirstStrff(firstStrff);
        model.setBackgroundImage(backgroundImage);
        model.setCreateTime(createTime);
        model.setTopicLiked(topicLiked);
        model.setSupportTotal(supportTotal);
        model.setCommentTotal(commentTotal);
        return model;
    }
}
