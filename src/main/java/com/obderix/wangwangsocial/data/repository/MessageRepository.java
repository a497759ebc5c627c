package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.net.MessageApi;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.DelMessageRequestBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;

import io.reactivex.Observable;

/**
 * Recommendations and the dynamic and system messages (MessageApi).
 */
public class MessageRepository extends BaseDataRepository {

    private MessageApi messageApi;

    public MessageRepository() {
        this.messageApi = retrofit.create(MessageApi.class);
    }

    public Observable<BaseDTO> addFriend(AddFriendRequestBean bean) {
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
}
