/*
 * Holds one topic: its title and id, counts of comments, supports, reads and shares, the creator's
 * id, nickname and avatar, a tag list, a background image, a creation time and an address. Every
 * field is private and reached only through a getter and setter pair with no checks. Any value is
 * kept as given, including null strings and negative counts. Implementing Serializable lets a
 * whole instance be written out and read back by Java serialization.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to read back.
 */
public class TopicModel implements Serializable {

    private String title;
    private int id;
    private int topicLiked;
    private int commentTotal;
    private int supportTotal;
    /**
     * Serializing a topic with a non-null tag list also serializes the list and each
     * StoryTagListModel in it. Those must be Serializable too, or writeObject throws
     * NotSerializableException.
     */
    private List<StoryTagListModel> tagList;
    private String backgroundImage;
    private int creatorId;
    private String nickname;
    private String avatar;
    private String firstStrff;
    /**
     * Held as a long, unlike the int counters, so values above 2147483647 fit without overflow.
     */
    private long createTime;
    private int readTotal;
    private int shareTotal;
    private int relateState;
    private String address;

    public int getTopicLiked() {
        return topicLiked;
    }

    public void setTopicLiked(int topicLiked) {
        this.topicLiked = topicLiked;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public List<StoryTagListModel> getTagList() {
        return tagList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getTagList.
     */
    public void setTagList(List<StoryTagListModel> tagList) {
        this.tagList = tagList;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFirstStrff() {
        return firstStrff;
    }

    public void setFirstStrff(String firstStrff) {
        this.firstStrff = firstStrff;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getReadTotal() {
        return readTotal;
    }

    public void setReadTotal(int readTotal) {
        this.readTotal = readTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
