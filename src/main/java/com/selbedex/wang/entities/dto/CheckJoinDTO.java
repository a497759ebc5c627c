/*
 * Turns the integer isGroupMember into the boolean of a CheckJoinEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.CheckJoinEntity;

public class CheckJoinDTO implements Mapper<CheckJoinEntity> {

    private int isGroupMember;

    public int getIsGroupMember() {
        return isGroupMember;
    }

    public void setIsGroupMember(int isGroupMember) {
        this.isGroupMember = isGroupMember;
    }

    /**
     * Only exactly 1 means joined: 1 gives true, while 0, 2 or -1 all give false.
     */
    @Override
    public CheckJoinEntity transform() {
        CheckJoinEntity checkJoin = new CheckJoinEntity();
        checkJoin.setJoined(isGroupMember == 1);
        return checkJoin;
    }
}
