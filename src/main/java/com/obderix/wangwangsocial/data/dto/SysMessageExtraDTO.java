/*
 * Holds the extra ids attached to a system message and maps them into a SysMessageExtra, where
 * talkGroupId and talkGroupName are stored as the forum id and forum name.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.SysMessageExtra;

public class SysMessageExtraDTO implements Mapper<SysMessageExtra> {

    private int groupId;
    private int talkGroupId;
    private String talkGroupName;


    @Override
    public SysMessageExtra transform() {
        SysMessageExtra extra = new SysMessageExtra();
        extra.setGroupId(groupId);
        extra.setForumId(talkGroupId);
        extra.setForumName(talkGroupName == null ? "" : talkGroupName);
        return extra;
    }
}
