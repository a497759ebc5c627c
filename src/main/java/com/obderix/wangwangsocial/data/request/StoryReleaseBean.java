/*
 * Holds the fields of one story release request as a mutable, serializable bean. Its text fields
 * are title, content and firstStrff, and it references media by int id. It also carries a creator
 * id, topic tags and groups, and a location given as city, coordinates and address. Every value
 * goes in and out through plain getters and setters, with no validation and no derived values, so
 * ints and doubles read 0 and references read null until set.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;
import java.util.List;

public class StoryReleaseBean implements Serializable {

    private String title;
    private String backgroundImage;
    private int relateState;
    private String firstStrff;
    private String content;
    private int musicUrlId;
    private int templateId;
    private int creatorId;
    /**
     * Stored as float, which keeps about seven significant digits, so 12345.67 is actually held as
     * 12345.669921875.
     */
    private float relateMoney;
    /**
     * Despite its name this is a list of TagRequestBean elements, and it stays null until
     * setTopicTagName runs.
     */
    private List<TagRequestBean> topicTagName;
    /**
     * Java serialization of this bean also writes both lists, so their implementations and
     * elements must be Serializable too.
     */
    private List<TopicGroupRequestBean> topicGroupList;
    private String city;
    /**
     * Both coordinates default to 0.0, so an unset location reads the same as the point 0,0.
     */
    private double latitude;
    private double longitude;
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public String getFirstStrff() {
        return firstStrff;
    }

    public void setFirstStrff(String firstStrff) {
        this.firstStrff = firstStrff;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMusicUrlId() {
        return musicUrlId;
    }

    public void setMusicUrlId(int musicUrlId) {
        this.musicUrlId = musicUrlId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public float getRelateMoney() {
        return relateMoney;
    }

    public void setRelateMoney(float relateMoney) {
        this.relateMoney = relateMoney;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<TagRequestBean> getTopicTagName() {
        return topicTagName;
    }

    /**
     * Keeps the caller's list reference as is, without copying it.
     */
    public void setTopicTagName(List<TagRequestBean> topicTagName) {
        this.topicTagName = topicTagName;
    }

    public List<TopicGroupRequestBean> getTopicGroupList() {
        return topicGroupList;
    }

    public void setTopicGroupList(List<TopicGroupRequestBean> topicGroupList) {
        this.topicGroupList = topicGroupList;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
