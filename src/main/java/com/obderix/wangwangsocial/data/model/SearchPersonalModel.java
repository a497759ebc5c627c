/*
 * Describes one person search hit as a serializable bean: a nickName, an int user id, a group
 * count, a cover string and a list of tag strings.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class SearchPersonalModel implements Serializable {

    /**
     * The field is nickName with a capital N, unlike nickname in the other user models, which
     * matters to anything that maps fields by name.
     */
    private String nickName;
    private int userId;
    private int groupCount;
    private String cover;
    /**
     * The tags are plain Strings.
     */
    private List<String> userTags;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<String> userTags) {
        this.userTags = userTags;
    }
}
