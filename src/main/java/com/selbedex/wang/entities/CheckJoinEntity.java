/*
 * Holds one flag, which CheckJoinDTO sets to true only when isGroupMember equals 1.
 */
package com.selbedex.wang.entities;

public class CheckJoinEntity {
    private boolean isJoined;

    public boolean isJoined() {
        return isJoined;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }
}
