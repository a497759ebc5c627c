/*
 * Rx bus event carrying one group id string, supplied through the one-argument constructor or the
 * setter; the no-argument constructor leaves it null.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class HomeCoverModGroupId extends RxEvent {
    private String coverModGroupId;

    public HomeCoverModGroupId() {

    }

    public HomeCoverModGroupId(String coverModGroupId) {
        this.coverModGroupId = coverModGroupId;
    }

    public String getCoverModGroupId() {
        return coverModGroupId;
    }

    public void setCoverModGroupId(String coverModGroupId) {
        this.coverModGroupId = coverModGroupId;
    }
}
