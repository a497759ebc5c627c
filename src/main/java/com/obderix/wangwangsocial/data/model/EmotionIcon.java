/*
 * A serializable pairing of a display name with an int resource id.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class EmotionIcon implements Serializable {

    private String name;
    private int resId;


    /**
     * Leaves name null and resId at 0 until the setters run.
     */
    public EmotionIcon() {
    }

    /**
     * Takes the resource id first and the name second, the reverse of the field order.
     */
    public EmotionIcon(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
