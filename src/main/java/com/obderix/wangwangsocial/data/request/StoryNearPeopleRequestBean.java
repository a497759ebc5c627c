/*
 * Mutable Serializable pair of double coordinates, latitude and longitude, filled only through
 * setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class StoryNearPeopleRequestBean implements Serializable {

    /**
     * Both start at 0.0 and are stored with no range check.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
