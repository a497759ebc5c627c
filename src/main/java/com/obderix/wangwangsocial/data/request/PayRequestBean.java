/*
 * Mutable Serializable holder for a price, an object type, an object id and a pay-channel string,
 * filled only through setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class PayRequestBean implements Serializable {

    /**
     * Stored as a float with no rounding or scale applied here, so it holds the nearest binary
     * float to the amount set.
     */
    private float price;
    private String objectType;
    private int objectId;
    private String payChannels;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getPayChannels() {
        return payChannels;
    }

    public void setPayChannels(String payChannels) {
        this.payChannels = payChannels;
    }
}
