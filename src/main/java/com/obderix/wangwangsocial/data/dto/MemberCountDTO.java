/*
 * Exposes groupMemberNum as the count of a MemberCount model; the name changes but the int value
 * is copied unchanged.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.MemberCount;

public class MemberCountDTO implements Mapper<MemberCount> {

    private int groupMemberNum;
    @Override
    public MemberCount transform() {
        MemberCount memberCount = new MemberCount();
        memberCount.setCount(groupMemberNum);
        return memberCount;
    }
}
