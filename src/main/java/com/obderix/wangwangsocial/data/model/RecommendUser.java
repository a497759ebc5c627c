/*
 * Describes one recommended user as a serializable bean: a list of Label tags, a head image URL, a
 * nickname, an int common and a user id.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class RecommendUser implements Serializable {

    private List<Label> labels;
    private String headUrl;
    private String nickname;
    /**
     * common is a plain int set from outside. Nothing here computes it, and it reads 0 if never
     * set.
     */
    private int common;
    private int userId;

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCommon() {
        return common;
    }

    public void setCommon(int common) {
        this.common = common;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
