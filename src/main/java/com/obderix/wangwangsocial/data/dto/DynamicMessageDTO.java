/*
 * Carries one dynamic message from the server: its text, time, picture URL, three ids, sender and
 * two type codes. transform copies every field into a new DynamicMessage.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.User;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's DynamicMessage as sent.
 */
public class DynamicMessageDTO implements Mapper<DynamicMessage> {

    private String message;
    private long time;
    private String picUrl;
    private int messageId;
    /**
     * Kept separate from dynamicId; transform copies both ids without relating them to each other.
     */
    private int originDynamicId;
    private int dynamicId;
    /**
     * Already a User model rather than a DTO, so it is passed through without a transform of its
     * own.
     */
    private User userInfo;
    private int msgSendType;
    private int storyMediaType;

    @Override
    public DynamicMessage transform() {
        DynamicMessage model = new DynamicMessage();
        model.setMessage(message);
        model.setTime(time);
        model.setPicUrl(picUrl);
        model.setMessageId(messageId);
        model.setOriginDynamicId(originDynamicId);
        model.setDynamicId(dynamicId);
        model.setUserInfo(userInfo);
        model.setMsgSendType(msgSendType);
        model.setStoryMediaType(storyMediaType);
        return model;
    }
}
