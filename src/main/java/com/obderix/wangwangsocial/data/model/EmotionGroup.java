/*
 * Groups a list of emotion icons under one of two kinds, EMOJI or EXPRESSION, holding and
 * returning the same list reference that was set.
 */
package com.obderix.wangwangsocial.data.model;

import java.util.List;

public class EmotionGroup {

    private List<EmotionIcon> emotions;
    private EmotionType type;

    public List<EmotionIcon> getEmotions() {
        return emotions;
    }

    public void setEmotions(List<EmotionIcon> emotions) {
        this.emotions = emotions;
    }

    public EmotionType getType() {
        return type;
    }

    public void setType(EmotionType type) {
        this.type = type;
    }

    public enum EmotionType {
        EMOJI,
        EXPRESSION
    }
}
