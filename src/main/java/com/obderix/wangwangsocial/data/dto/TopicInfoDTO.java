/*
 * Maps the detailed view of one topic into a TopicInfoModel. Besides the summary fields also found
 * in TopicDTO, it carries the full content, relate money, raw pay state, resource name, music URL
 * and template URL. It copies all of them field by field, with no conversion or null fallback.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryTagListModel;
import com.obderix.wangwangsocial.data.model.TopicInfoModel;

import java.util.List;

/**
 * TopicInfoDTO
 * 个人话题详情信息的DTO
 *
 */
public class TopicInfoDTO implements Mapper<TopicInfoModel> {
    private int id;
    private int creatorId;
    private String title;
    private String address;
    private String nickname;
    private String avatar;
    private String firstStrff;
    private String content;
    private long createTime;
    private int relateState;
    /**
     * relateMoney is an int here, while StoryDTO and StoryIsPayDTO hold their relateMoney as a
     * float.
     */
    private int relateMoney;
    private int readTotal;
    private int supportTotal;
    private int commentTotal;
    private int shareTotal;
    /**
     * rawPayState is copied alongside relateState, and the model stores the two separately.
     */
    private int rawPayState;
    private String resourceName;
    private String musciUrl;
    private String templateUrl;
    private String backgroundImage;
    private int topicLiked;
    private List<StoryTagListModel> tagList;


    @Override
    public TopicInfoModel transform() {
        TopicInfoModel topicInfoModel = new TopicInfoModel();
        topicInfoModel.setId(id);
        topicInfoModel.setTopicLiked(topicLiked);
        topicInfoModel.setCreatorId(creatorId);
        topicInfoModel.setTitle(title);
        topicInfoModel.setAddress(address);
        topicInfoModel.setNickname(nickname);
        topicInfoModel.setAvatar(avatar);
        topicInfoModel.setTemplateUrl(templateUrl);
        topicInfoModel.setMusciUrl(musciUrl);
        topicInfoModel.setResourceName(resourceName);
        topicInfoModel.setFirstStrff(firstStrff);
        topicInfoModel.setContent(content);
        topicInfoModel.setCreateTime(createTime);
        topicInfoModel.setRelateState(relateState);
        topicInfoModel.setRawPayState(rawPayState);
        topicInfoModel.setRelateMoney(relateMoney);
        topicInfoModel.setReadTotal(readTotal);
        topicInfoModel.setSupportTotal(supportTotal);
        topicInfoModel.setCommentTotal(commentTotal);
        topicInfoModel.setShareTotal(shareTotal);
        // tagList is passed through as the same StoryTagListModel list type that TopicDTO uses,
        // with no per-item transform.
        topicInfoModel.setTagList(tagList);
        topicInfoModel.setBackgroundImage(backgroundImage);
        return topicInfoModel;

    }
}
