/*
 * Holds one topic record as plain mutable state: integer ids, counters and states, string text and
 * URL fields, a long creation time and a list of StoryTagListModel entries. There is no logic and
 * no declared constructor. Each getter returns its field and each setter overwrites it, so
 * whatever code fills an instance decides every value. The block comment inside the class shows a
 * sample record as key and value pairs.
 */
package com.obderix.wangwangsocial.data.model;

import java.util.List;

public class TopicInfoModel {

    /**
     * id : 5
     * creatorId : 45
     * firstStrff : -1
     * address : shanghai
     * title : 1753afw
     * content : wwwwwww
     * createTime : 1534145452000
     * musciUrl : null
     * resourceName : null
     * templateUrl : null
     * backgroundImage : null
     * relateState : 1
     * relateMoney : 1232
     * readTotal : 0
     * supportTotal : 2
     * commentTotal : 0
     * shareTotal : 0
     * topicLiked : 0
     */

    private int id;
    private int creatorId;
    private String title;
    private String address;
    /**
     * nickname and avatar, like rawPayState and tagList, do not appear in the sample block above;
     * these reference fields stay null until their setters run.
     */
    private String nickname;
    private String content;
    private String avatar;
    private String templateUrl;
    private String musciUrl;
    private String resourceName;
    private String firstStrff;
    /**
     * Kept as a long because the sample value 1534145452000 is above the int maximum of
     * 2147483647, so an int field could not hold it.
     */
    private long createTime;
    /**
     * The int fields from here to shareTotal start at 0 in a new instance, so an unset counter
     * reads the same as a real count of zero.
     */
    private int relateState;
    private int relateMoney;
    private int readTotal;
    private int supportTotal;
    private int commentTotal;
    private String backgroundImage;
    private int shareTotal;
    private int rawPayState;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes to the list made elsewhere show through this model; it stays null if never
     * set.
     */
    private List<StoryTagListModel> tagList;


    public int getRawPayState() {
        return rawPayState;
    }

    public void setRawPayState(int rawPayState) {
        this.rawPayState = rawPayState;
    }

    public int getTopicLiked() {
        return topicLiked;
    }

    public void setTopicLiked(int topicLiked) {
        this.topicLiked = topicLiked;
    }

    /**
     * Declared after its own accessors, which Java allows for instance fields; like the other int
     * fields it starts at 0.
     */
    private int topicLiked;

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getMusciUrl() {
        return musciUrl;
    }

    public void setMusciUrl(String musciUrl) {
        this.musciUrl = musciUrl;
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

    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public int getRelateMoney() {
        return relateMoney;
    }

    public void setRelateMoney(int relateMoney) {
        this.relateMoney = relateMoney;
    }

    public int getReadTotal() {
        return readTotal;
    }

    public void setReadTotal(int readTotal) {
        this.readTotal = readTotal;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public List<StoryTagListModel> getTagList() {
        return tagList;
    }

    public void setTagList(List<StoryTagListModel> tagList) {
        this.tagList = tagList;
    }
}
