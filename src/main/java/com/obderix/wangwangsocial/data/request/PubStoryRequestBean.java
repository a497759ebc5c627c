/*
 * Mutable Serializable holder for content text, media type, lists of resources, tags and users, a
 * money value, location fields and several int flags. No constructor is declared, so lists and
 * strings start null and numbers start at 0 until setters fill them. No field is checked or
 * derived from another.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PubStoryRequestBean implements Serializable {

    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * later changes to the list are seen through this bean.
     */
    private List<TalkResourceRequestBean> talkResource;
    private int mediaType;
    private int creatorId;
    private String content;
    private List<TalkTagRequestBean> talkTags;
    private int relateState;
    /**
     * Kept as a float with no rounding or scale applied here.
     */
    private float relateMoney;
    /**
     * Declared as ArrayList rather than List, so setUser only accepts an ArrayList, unlike the two
     * other list fields.
     */
    private ArrayList<TalkWithRequestBean> user;
    private String address;
    /**
     * Latitude and longitude default to 0.0 and are stored without range checks.
     */
    private double latitude;
    private double longitude;
    private int anonymous;
    private String province;
    private String city;
    private int nearby;
    /**
     * Java serialization of this bean also writes the elements of any non-null list, so it
     * succeeds only if those element types are serializable.
     */
    private int state;

    public List<TalkResourceRequestBean> getTalkResource() {
        return talkResource;
    }

    public void setTalkResource(List<TalkResourceRequestBean> talkResource) {
        this.talkResource = talkResource;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TalkTagRequestBean> getTalkTags() {
        return talkTags;
    }

    public void setTalkTags(List<TalkTagRequestBean> talkTags) {
        this.talkTags = talkTags;
    }

    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public float getRelateMoney() {
        return relateMoney;
    }

    public void setRelateMoney(float relateMoney) {
        this.relateMoney = relateMoney;
    }

    public ArrayList<TalkWithRequestBean> getUser() {
        return user;
    }

    public void setUser(ArrayList<TalkWithRequestBean> user) {
        this.user = user;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getNearby() {
        return nearby;
    }

    public void setNearby(int nearby) {
        this.nearby = nearby;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
