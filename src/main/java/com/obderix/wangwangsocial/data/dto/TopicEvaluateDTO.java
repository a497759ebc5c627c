/*
 * Maps one topic comment into a TopicEvaluateModel, copying its id, topic and user ids, state,
 * text, author avatar and nickname, creation time, the topicCommentId and the nested reply list.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.TopicCommentBalkListModel;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;

import java.util.List;

/**
 * TopicEvaluateDTO
 * 话题评论数据返回的DTO
 *
 */
public class TopicEvaluateDTO implements Mapper<TopicEvaluateModel> {

    private int id;
    /**
     * 话题ID
     */
    private int topicId;
    /**
     * 用户的id
     */
    private int userId;
    /**
     * 状态
     */
    private int state;
    /**
     * 内容
     */
    private String content;

    /**
     *用户的头像
     */
    private String  avatar;

    /**
     *用户的昵称
     */
    private String nickname;
    /**
     * 创建时间
     **/
    private long createTime;

    /**
     * topicCommentId
     */
    private int topicCommentId;
    /**
     * topicCommentBalkList
     */
    private List<TopicCommentBalkListModel> topicCommentBalkList;

    @Override
    public TopicEvaluateModel transform() {
        TopicEvaluateModel model = new TopicEvaluateModel();
        // The DTO's id goes to setCommendId, while topicCommentId is copied separately to
        // setTopicCommentId, so the model keeps the two as distinct values.
        model.setCommendId(id);
        model.setTopicId(topicId);
        model.setUserId(userId);
        model.setState(state);
        model.setContent(content);
        model.setAvatar(avatar);
        model.setNickname(nickname);
        model.setCreateTime(createTime);
        model.setTopicCommentId(topicCommentId);
        // The reply list is already in model form and is passed through untransformed, null
        // included.
        model.setTopicCommentBalkList(topicCommentBalkList);
        return model;
    }
}
