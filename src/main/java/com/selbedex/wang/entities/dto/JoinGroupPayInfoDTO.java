/*
 * Carries a payment DTO and a group id and turns them into a JoinGroupPayInfoEntity, letting the
 * nested payment DTO convert itself.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.JoinGroupPayInfoEntity;

public class JoinGroupPayInfoDTO implements Mapper<JoinGroupPayInfoEntity> {
    private WxPayDTO appSin;
    private long groupId;

    public WxPayDTO getAppSin() {
        return appSin;
    }

    public void setAppSin(WxPayDTO appSin) {
        this.appSin = appSin;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * appSin must be set before this is called, because its transform is called without a null
     * check; groupId is copied as is and is 0 if never set.
     */
    @Override
    public JoinGroupPayInfoEntity transform() {
        JoinGroupPayInfoEntity entity = new JoinGroupPayInfoEntity();
        entity.setWxPayInfo(appSin.transform());
        entity.setGroupId(groupId);
        return entity;
    }
}
