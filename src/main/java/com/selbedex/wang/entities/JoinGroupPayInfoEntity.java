/*
 * Holds a group id together with the WxPayEntity used to pay for joining it; both are plain fields
 * with no checks.
 */
package com.selbedex.wang.entities;

public class JoinGroupPayInfoEntity {
    private long groupId;
    private WxPayEntity wxPayInfo;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public WxPayEntity getWxPayInfo() {
        return wxPayInfo;
    }

    public void setWxPayInfo(WxPayEntity wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }
}
