package com.obderix.wangwangsocial.ui.story.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user in the share tree; the presenter sets its level (0 for the root), its index within the level and
 * the list position of its parent (-1 for the root) for the tree view.
 */
public class ShareModel implements Serializable {

    private int userId;
    private String nickname;
    private String avatar;
    private List<ShareModel> children;
    private int level;
    private int index;
    private int parent = -1;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public List<ShareModel> getChildren() {
        return children;
    }

    public void setChildren(List<ShareModel> children) {
        this.children = children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }
}
