/*
 * Forwards calls to StoryApi for stories, topics, comments and replies, praise, shares and share
 * history, and group lists. It also handles music resources, templates, nearby people, version
 * checks, paid orders and deletions. The constructor builds one StoryApi from the inherited
 * retrofit instance. Each method then passes a request bean through createBody, forwards a
 * prepared RequestBody, or sends plain parameters, some with the inherited VERSION added.
 * createOrder draws a nonce once and signs its fields with it before sending, as
 * PersonalRepository.createOrder does.
 */
package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.request.StoryNearPeopleRequestBean;
import com.obderix.wangwangsocial.data.dto.NearUserDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.wangwangsocial.data.request.DeleteTopicRequest;
import com.obderix.wangwangsocial.data.dto.VersionDTO;
import com.obderix.wangwangsocial.data.dto.PayInfoDTO;
import com.obderix.wangwangsocial.data.dto.AddShareDTO;
import com.obderix.wangwangsocial.data.dto.ShareDTO;
import com.obderix.wangwangsocial.data.dto.ShareTopDTO;
import com.obderix.wangwangsocial.data.dto.ByGroupDTO;
import com.obderix.wangwangsocial.data.dto.GroupInfoDTO;
import com.obderix.wangwangsocial.data.dto.PraiseDTO;
import com.obderix.wangwangsocial.data.dto.StoryCommentDTO;
import com.obderix.wangwangsocial.data.dto.StoryCommentResultDTO;
import com.obderix.wangwangsocial.data.dto.StoryDTO;
import com.obderix.wangwangsocial.data.dto.StoryIsPayDTO;
import com.obderix.wangwangsocial.data.dto.StoryReplyResultDTO;
import com.obderix.wangwangsocial.data.dto.TemplateDTO;
import com.obderix.wangwangsocial.data.dto.TopicDTO;
import com.obderix.wangwangsocial.data.dto.TopicEvaluateDTO;
import com.obderix.wangwangsocial.data.dto.TopicMusicDTO;
import com.obderix.wangwangsocial.data.model.ByGroupModel;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.net.StoryApi;
import com.obderix.wangwangsocial.data.request.CommentReplyRequestBean;
import com.obderix.wangwangsocial.data.request.CommentRequestBean;
import com.obderix.wangwangsocial.data.request.CommonListRequestBean;
import com.obderix.wangwangsocial.data.request.PagesRequest;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TopicInfoRequestBean;
import com.obderix.wangwangsocial.data.dto.TopicInfoDTO;
import com.obderix.wangwangsocial.data.request.StoryRequestBean;
import com.obderix.wangwangsocial.data.request.TopicCommentRequestBean;
import com.obderix.wangwangsocial.data.request.TopicPraiseRequestBean;
import com.obderix.wangwangsocial.data.request.TopicReplyRequestBean;
import com.obderix.wangwangsocial.data.request.TopicRequestBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Stories, topics, comments and shares (StoryApi).
 */
public class StoryRepository extends BaseDataRepository {

    /**
     * Created once in the constructor and used by every method of this repository.
     */
    private StoryApi storyApi;

    public StoryRepository() {
        this.storyApi = retrofit.create(StoryApi.class);
    }

    public Observable<BaseDTO<ShareDTO>> shareTree(String objectType, int objectId) {
        // VERSION goes first here and in shareOverall, ahead of objectType and objectId.
        // objectType is a String in these two but an int in addShareHistory.
        return storyApi.shareTree(VERSION, objectType, objectId);
    }

    public Observable<BaseDTO<ShareTopDTO>> shareOverall(String objectType, int objectId) {
        return storyApi.shareOverall(VERSION, objectType, objectId);
    }

    public Observable<BaseDTO<AddShareDTO>> addShareHistory(int objectid, int objectType) {
        // The argument order is objectid then objectType, and neither VERSION nor a String type is
        // sent, unlike shareTree and shareOverall.
        return storyApi.addShareHistory(objectid, objectType);
    }

    public Observable<BaseDTO<StoryCommentResultDTO>> comment(CommentRequestBean bean) {
        return storyApi.comment(createBody(bean));
    }

    public Observable<BaseDTO> deleteStory(int userId, int talkId) {
        // userId and talkId are both int and sent in that order, as in readNum, so swapping them
        // compiles without error.
        return storyApi.deleteStory(userId, talkId);
    }

    public Observable<BaseDTO<ListPageDTO<StoryCommentDTO, StoryComment>>> getCommentList(CommonListRequestBean bean) {
        return storyApi.getCommentList(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<GroupInfoDTO, GroupInfo>>> getGroupList(int userId, PagesRequest bean) {
        // Mixes forms: userId goes as a plain argument while paging comes from the PagesRequest
        // body built by createBody.
        return storyApi.getGroupList(userId, createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getGroupTopicList(int pageNum, int pageSize, int groupId, int userId) {
        // Paging arguments come first here, pageNum before pageSize. getTopicByGroupList takes
        // topicId first, and selectStoryList156 takes pageSize before pageNum.
        return storyApi.getGroupTopicList(pageNum, pageSize, groupId, userId);
    }

    public Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> getStoryShareHistory(int pageNum, int pageSize, int objectType) {
        // getStoryShareHistory and getTopicShareHistory take the same three ints. They differ in
        // the endpoint called and in returning stories versus topics.
        return storyApi.getStoryShareHistory(pageNum, pageSize, objectType);
    }

    public Observable<BaseDTO<ListPageDTO<ByGroupDTO, ByGroupModel>>> getTopicByGroupList(int topicId, int pageNum, int pageSize) {
        return storyApi.getTopicByGroupList(topicId, pageNum, pageSize);
    }

    public Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getTopicShareHistory(int pageNum, int pageSize, int objectType) {
        return storyApi.getTopicShareHistory(pageNum, pageSize, objectType);
    }

    public Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getUserTopicList(UserIdBean bean) {
        return storyApi.getUserTopicList(createBody(bean));
    }

    public Observable<BaseDTO> insertTopic(StoryReleaseBean bean) {
        return storyApi.insertTopic(createBody(bean));
    }

    public Observable<BaseDTO> insertTopicComment(TopicCommentRequestBean bean) {
        return storyApi.insertTopicComment(createBody(bean));
    }

    public Observable<BaseDTO> insertTopicCommentBalk(TopicReplyRequestBean bean) {
        // Takes a TopicReplyRequestBean, while insertTopicComment takes a TopicCommentRequestBean;
        // each goes to its own StoryApi method.
        return storyApi.insertTopicCommentBalk(createBody(bean));
    }

    public Observable<BaseDTO<PraiseDTO>> praiseStory(PraiseBean bean) {
        return storyApi.praiseStory(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<TopicEvaluateDTO, TopicEvaluateModel>>> queryCommenList(RequestBody body) {
        // Takes a ready RequestBody, as selectStoryList does, so the caller builds the body
        // instead of this repository.
        return storyApi.queryCommenList(body);
    }

    public Observable<BaseDTO> readNum(int userId, int talkId) {
        return storyApi.readNum(userId, talkId);
    }

    public Observable<BaseDTO<StoryReplyResultDTO>> reply(CommentReplyRequestBean bean) {
        return storyApi.reply(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<TopicMusicDTO, TopicMusicListModel>>> selectResourceList(TopicRequestBean bean) {
        // selectResourceList, selectTopicList and templateList all accept a TopicRequestBean. The
        // StoryApi method chosen decides whether music resources, topics or templates come back.
        return storyApi.selectResourceList(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> selectStoryList(RequestBody body) {
        return storyApi.selectStoryList(body);
    }

    public Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> selectTopicList(TopicRequestBean bean) {
        return storyApi.selectTopicList(createBody(bean));
    }

    public Observable<BaseDTO<StoryIsPayDTO>> storyIsPay(int talkId) {
        return storyApi.storyIsPay(talkId);
    }

    public Observable<BaseDTO<ListPageDTO<TemplateDTO, TemplateModel>>> templateList(TopicRequestBean bean) {
        return storyApi.templateList(createBody(bean));
    }

    public Observable<BaseDTO<TopicInfoDTO>> selectTopicInfo(TopicInfoRequestBean bean) {
        return storyApi.selectTopicInfo(createBody(bean));
    }

    public Observable<BaseDTO<Integer>> postStory(PubStoryRequestBean bean) {
        // Named postStory but forwards to StoryApi.pubStory; the response carries an Integer
        // payload.
        return storyApi.pubStory(createBody(bean));
    }

    public Observable<BaseDTO> topicPraise(TopicPraiseRequestBean bean) {
        return storyApi.topicPraise(createBody(bean));
    }

    /**
     * An order of the price for the object (a story, topic, group...) paid through the channel; signed with
     * a one-time nonce.
     */
    public Observable<BaseDTO<PayInfoDTO>> createOrder(float price, String objectType, int objectId, String payChannels) {
        // One nonce is drawn and used both as the sent nonceStr and inside the signed pairs. A
        // second nonce() call would send a value the signature does not match.
        String nonceStr = nonce();
        // The five name and value pairs follow the order of the request fields. Any field added to
        // the request but not here is not covered by the signature.
        return storyApi.createOrder(price, objectType, objectId, payChannels, nonceStr,
                signature("price", price, "objectType", objectType, "objectId", objectId, "payChannels", payChannels, "nonceStr", nonceStr));
    }

    public Observable<BaseDTO<VersionDTO>> versionUpdate() {
        // Sends the fixed platform string "android" with VERSION.
        return storyApi.versionUpdate(VERSION, "android");
    }

    public Observable<BaseDTO<StoryDTO>> getStoryDetail(int talkId) {
        return storyApi.getStoryDetail(talkId, VERSION);
    }

    public Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> selectStoryList156(int pageSize, int pageNum) {
        // pageSize precedes pageNum here, the reverse of getGroupTopicList and
        // getStoryShareHistory.
        return storyApi.selectStoryList156(VERSION, pageSize, pageNum);
    }

    public Observable<BaseDTO> deleteStoryComment(String commentId, String backCommentId) {
        // commentId and backCommentId are Strings passed with VERSION; deleteTopicComment has the
        // same shape against a different StoryApi method.
        return storyApi.deleteStoryComment(commentId, backCommentId, VERSION);
    }

    public Observable<BaseDTO> deleteTopicComment(String commentId, String backCommentId) {
        return storyApi.deleteTopicComment(commentId, backCommentId, VERSION);
    }

    public Observable<BaseDTO> deleteTopic(DeleteTopicRequest request) {
        // Unpacks topicId and userId from the request object, so a null request throws
        // NullPointerException before any call is built.
        return storyApi.deleteTopic(request.getTopicId(), request.getUserId());
    }

    public Observable<BaseListDTO<NearUserDTO>> storyNearPeople(StoryNearPeopleRequestBean bean) {
        // Named storyNearPeople but forwards to StoryApi.nearPeople with the bean made into a
        // body, returning a flat list of NearUserDTO.
        return storyApi.nearPeople(createBody(bean));
    }
}
