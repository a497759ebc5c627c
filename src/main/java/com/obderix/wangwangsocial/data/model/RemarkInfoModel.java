/*
 * Holds a remark's avatar url, name and review state as a mutable bean.
 */
package com.obderix.wangwangsocial.data.model;

public class RemarkInfoModel {
    private String headImg;  //备注详情头像
    private String nickeName;  //备注的名称
    /**
     * A new instance reads 0, the not-started state, until setState is called.
     */
    private int state;    //备注详情的 状态值  0 未开始   1 审核中   2  审核成功

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickeName() {
        return nickeName;
    }

    public void setNickeName(String nickeName) {
        this.nickeName = nickeName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
