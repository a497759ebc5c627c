/*
 * Maps one topic summary into a TopicModel by copying its fields one to one: ids, title, address,
 * author nickname and avatar, like state, the firstStrff text, creation time, the four counters,
 * relate state, background image and tag list.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryTagListModel;
import com.obderix.wangwangsocial.data.model.TopicModel;

import java.util.List;

/**
 * TopicDTO
 * 话题数据返回的DTO
 *
 */
public class TopicDTO implements Mapper<TopicModel> {
    private int id;
    private int creatorId;
    private String title;
    private String address;
    private String nickname;
    private String avatar;
    private int topicLiked;
    private String firstStrff;
    /**
     * createTime stays a raw long here; unlike in StoryCommentDTO, it is not formatted.
     */
    private long createTime;
    private int readTotal;
    private int supportTotal;
    private int commentTotal;
    private int shareTotal;
    private int relateState;
    private String backgroundImage;
    private List<StoryTagListModel> tagList;

    @Override
    public TopicModel transform() {
        TopicModel topicModel = new TopicModel();
        topicModel.setId(id);
        topicModel.setCreatorId(creatorId);
        topicModel.setTitle(title);
        topicModel.setAddress(address);
        topicModel.setNickname(nickname);
        topicModel.setAvatar(avatar);
        topicModel.setTopicLiked(topicLiked);
        topicModel.setFirstStrff(firstStrff);
        topicModel.setCreateTime(createTime);
        topicModel.setReadTotal(readTotal);
        topicModel.setSupportTotal(supportTotal);
        topicModel.setCommentTotal(commentTotal);
        topicModel.setShareTotal(shareTotal);
        topicModel.setRelateState(relateState);
        // tagList already holds StoryTagListModel objects, so it is passed through with no
        // per-item transform and no null fallback.
        topicModel.setTagList(tagList);
        topicModel.setBackgroundImage(backgroundImage);
        return topicModel;
    }
}
