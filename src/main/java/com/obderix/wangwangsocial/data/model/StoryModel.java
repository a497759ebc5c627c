/*
 * Holds one story post: author id, nickname and avatar, content, location, counters for reads,
 * likes, shares and comments, attached resources, tags, pricing and state fields, and a
 * LoginUserBean. It is a mutable bean with only the implicit no-arg constructor, so counters start
 * at 0, lists and strings at null and booleans at false until set. It implements Serializable, so
 * the whole object graph is written and read as one unit.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class StoryModel implements Serializable {
    private int talkId;           //废话id	integer($int32)
    private long createTime;     //创建时间	integer($int64)
    private int creatorId;       //创建人id	integer($int32)
    private String nickname;      //创建人昵称	string
    private String headImg;       //创建人头像	string
    private String content;       //内容	string
    private String address;       //地址	string
    private String url;           //结束符	string
    private int readTotal;       //浏览总数	integer($int64)
    private int supportTotal;    //点赞总数	integer($int64)
    private int shareTotal;    //分享总数	integer($int64)
    private int commentTotal;    //评论总数	integer($int64)
    private String province;      //省	string
    private String city;          //市	string
    private boolean anonymity;     //是否匿名	true integer($int32)
    /**
     * Serializing a StoryModel also serializes each StoryResource in this list, so that type must
     * be Serializable too, or writeObject throws NotSerializableException when the list is
     * non-empty.
     */
    private List<StoryResource> talkResource;   //资源列表	TalkResource
    /**
     * An unset value is 0.0f, which per the note means the story is not a warehouse.
     */
    private float relateMoney;   //关联价格	number($float)  (0为不是仓库 ，大于0为仓库)
    private int relateState;     //仓库状态	 0 未开启  1运行中  2过期  字段为0的时候 可以忽略该字段
    /**
     * An unset mediaType reads 0, which per the note means video, so a model built without
     * setMediaType looks like a video.
     */
    private int mediaType;       //资源类型 integer($int $int32)     (0为视频 1为图片 2为音频)
    /**
     * Defaults to false; it is not transient, so serializing the object keeps it.
     */
    private boolean checked;


    private int talkLiked; //当前用户是否点赞  0否 1是
    private List<String> talkTags; //文字标签
    private int talkPayed;
    /**
     * Serialized along with the story when non-null, so LoginUserBean must be Serializable as
     * well.
     */
    private LoginUserBean userInfo;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public LoginUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getTalkLiked() {
        return talkLiked;
    }

    public void setTalkLiked(int talkLiked) {
        this.talkLiked = talkLiked;
    }

    public List<String> getTalkTags() {
        return talkTags;
    }

    public void setTalkTags(List<String> talkTags) {
        this.talkTags = talkTags;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getTalkPayed() {
        return talkPayed;
    }

    public void setTalkPayed(int talkPayed) {
        this.talkPayed = talkPayed;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public float getRelateMoney() {
        return relateMoney;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public void setRelateMoney(float relateMoney) {
        this.relateMoney = relateMoney;
    }

    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public boolean isAnonymity() {
        return anonymity;
    }

    public void setAnonymity(boolean anonymity) {
        this.anonymity = anonymity;
    }

    public List<StoryResource> getTalkResource() {
        return talkResource;
    }

    public void setTalkResource(List<StoryResource> talkResource) {
        this.talkResource = talkResource;
    }

    /**
     * Accessors for the int state field declared at the end of the class; declaration order has no
     * effect in Java, and the field defaults to 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

}
