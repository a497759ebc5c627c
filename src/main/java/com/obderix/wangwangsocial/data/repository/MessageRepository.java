/*
 * Forwards calls to MessageApi for friend requests, dynamic and system message lists, reading and
 * deleting messages, and recommended users and groups. Request beans become bodies through the
 * inherited createBody. The recommendation calls instead send the inherited VERSION with plain
 * parameters. addFriendMessageSend goes to PersonalApi rather than MessageApi.
 */
package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;
import com.obderix.wangwangsocial.data.request.ReadDynamicMsgRequestBean;
import com.obderix.wangwangsocial.data.request.DynamicMessageRequestBean;
import com.obderix.wangwangsocial.data.request.AddFriendMessageSendBean;
import com.obderix.wangwangsocial.data.net.PersonalApi;
import com.obderix.wangwangsocial.data.model.RecommendGroup;
import com.obderix.wangwangsocial.data.model.RecommendUser;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.dto.RecommendGroupDTO;
import com.obderix.wangwangsocial.data.dto.RecommendUserDTO;
import com.obderix.wangwangsocial.data.dto.SystemMessageDTO;
import com.obderix.wangwangsocial.data.dto.DynamicMessageDTO;
import com.obderix.wangwangsocial.data.dto.CheckRecommendTDO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.data.net.MessageApi;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.DelMessageRequestBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;

import io.reactivex.Observable;

/**
 * Recommendations and the dynamic and system messages (MessageApi).
 */
public class MessageRepository extends BaseDataRepository {

    /**
     * Built once from the inherited retrofit instance; every method except addFriendMessageSend
     * uses it.
     */
    private MessageApi messageApi;

    public MessageRepository() {
        this.messageApi = retrofit.create(MessageApi.class);
    }

    public Observable<BaseDTO> addFriend(AddFriendRequestBean bean) {
        // Each bean-taking method here has this shape: the bean goes through createBody and that
        // result is passed to the matching MessageApi method.
        return messageApi.addFriend(createBody(bean));
    }

    public Observable<BaseDTO> deleteDymMessage(DelMessageRequestBean bean) {
        return messageApi.deleteDymMessage(createBody(bean));
    }

    public Observable<BaseDTO> deleteDynamicMsg(UserIdBean bean) {
        return messageApi.deleteDynamicMsg(createBody(bean));
    }

    public Observable<BaseDTO> deleteSysMessage(DelMessageRequestBean bean) {
        return messageApi.deleteSysMessage(createBody(bean));
    }

    /**
     * Repository and API names differ here and in getSystemMessages and readDynamicMsg, so search
     * by the MessageApi name when tracing a call.
     */
    public Observable<BaseDTO<ListPageDTO<DynamicMessageDTO, DynamicMessage>>> getDynamicMessages(DynamicMessageRequestBean bean) {
        return messageApi.getDynamicMsgList(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<SystemMessageDTO, SystemMessage>>> getSystemMessages(SystemMessageRequestBean bean) {
        return messageApi.getSystemMsgList(createBody(bean));
    }

    public Observable<BaseDTO> readDynamicMsg(ReadDynamicMsgRequestBean bean) {
        return messageApi.readDymMessage(createBody(bean));
    }

    public Observable<BaseDTO<CheckRecommendTDO>> checkRecommend() {
        // Takes nothing from the caller; only the inherited VERSION is sent.
        return messageApi.checkRecommend(VERSION);
    }

    public Observable<BaseDTO<ListPageDTO<RecommendUserDTO, RecommendUser>>> getRecommendUsers(int pageSize, int pageNum, String orderField) {
        // pageSize comes before pageNum both here and in the API call. Both are int, so swapping
        // them at a call site compiles silently.
        return messageApi.getRecommendUsers(VERSION, pageSize, pageNum, orderField);
    }

    /**
     * Recommended groups for an Android client (isIOS 0).
     */
    public Observable<BaseDTO<ListPageDTO<RecommendGroupDTO, RecommendGroup>>> getRecommendGroups(int pageSize, int pageNum, String orderField) {
        // A literal sits between VERSION and pageSize, so the API arguments shift one place
        // relative to getRecommendUsers.
        return messageApi.getRecommendGroups(VERSION, 0, pageSize, pageNum, orderField);
    }

    public Observable<BaseDTO> noRecommend(int type, int recommendType) {
        // type and recommendType are both int and passed in that order after VERSION; nothing here
        // limits their values.
        return messageApi.noRecommend(VERSION, type, recommendType);
    }

    /**
     * A friend request with its message (sent through the personal service).
     */
    public Observable<BaseDTO> addFriendMessageSend(AddFriendMessageSendBean bean) {
        // Creates a PersonalApi through retrofit on every call instead of keeping one in a field.
        // PersonalRepository.addFriendMessageSend reaches the same API method through its stored
        // instance.
        return retrofit.create(PersonalApi.class).addFriendMessageSend(createBody(bean));
    }
}
