/*
 * Serializable data holder for one entry in a topic music list. It keeps an id, a name, a URL, an
 * int relation state, the amount the creator will sell for and a selected flag. The accessors only
 * read and write the fields, with no checks.
 */
package com.obderix.wangwangsocial.ui.story.model;

import java.io.Serializable;

/**
 * 主题音乐列表model层
 */

public class TopicMusicListModel implements Serializable {
    private int id;
    private int relateState;
    /**
     * 是否已经选中
     */
    private boolean isPlay;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    private String musicName;

    /**
     * The boolean property is exposed as isPlay/setPlay, the usual bean form for a field named
     * isPlay.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * The field name is capitalised, but it is still reached only through getMusicUrl and
     * setMusicUrl.
     */
    private String MusicUrl;

    public String getMusicUrl() {
        return MusicUrl;
    }

    public int getRelateMoney() {
        return relateMoney;
    }

    public void setRelateMoney(int relateMoney) {
        this.relateMoney = relateMoney;
    }

    /**
     * 创作者愿意出卖的金额
     */
    private int relateMoney;

    public void setMusicUrl(String musicUrl) {
        MusicUrl = musicUrl;
    }

    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
