/*
 * Holds one share record between a sending and a receiving user. transform copies each of its ten
 * fields into a new ShareRecord: the share id, both users' ids, head image URLs and nicknames, the
 * shared object's id and type, and the invalid flag.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.ShareRecord;

/**
 * ShareRecordDTO
 * 分享记录的DTO
 */
public class ShareRecordDTO implements Mapper<ShareRecord> {

    private String fromUserHeadUrl;
    private int fromUserId;
    private String fromUserNickName;
    private boolean invalid;
    private int objectId;
    private String objectType;
    private int shareId;
    private String targetUserHeadUrl;
    private int targetUserId;
    private String targetUserNickName;

    @Override
    public ShareRecord transform() {
        ShareRecord shareRecord = new ShareRecord();
        shareRecord.setShareId(shareId);
        shareRecord.setFromUserId(fromUserId);
        shareRecord.setFromUserHeadUrl(fromUserHeadUrl);
        shareRecord.setFromUserNickName(fromUserNickName);
        shareRecord.setTargetUserId(targetUserId);
        shareRecord.setTargetUserHeadUrl(targetUserHeadUrl);
        shareRecord.setTargetUserNickName(targetUserNickName);
        shareRecord.setObjectId(objectId);
        shareRecord.setObjectType(objectType);
        // invalid is a primitive boolean, so it is false whenever the field was never given a
        // value.
        shareRecord.setInvalid(invalid);
        return shareRecord;
    }
}
