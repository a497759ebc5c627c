/*
 * Bus event reporting a count change on one topic: flag chooses FLAG_COMMENT or FLAG_PRAISE, while
 * changeNum and isIncrease, set afterwards, give the amount and direction.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class TopicChangeEvent extends RxEvent {
    private int topicId;
    private int changeNum;
    private boolean isIncrease;//true增加，false减少
    private int flag;

    public static final int FLAG_COMMENT = 1;
    public static final int FLAG_PRAISE = 2;

    /**
     * isIncrease starts false and changeNum 0, so an event sent without the setters reads as a
     * decrease of zero.
     */
    public TopicChangeEvent(int topicId, int flag) {
        this.topicId = topicId;
        this.flag = flag;
    }

    public boolean isIncrease() {
        return isIncrease;
    }

    public void setIncrease(boolean increase) {
        isIncrease = increase;
    }

    public int getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getFlag() {
        return flag;
    }
}
