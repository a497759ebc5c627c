/*
 * Holds a purchase flag as an int and a related price as a float in a mutable two-field bean.
 */
package com.obderix.wangwangsocial.data.model;

public class StoryIsPayModel {
    /**
     * Defaults to 0, the not-bought value.
     */
    private int isBuy;       //是否购买了仓库	0 没有购买  1已购买
    private float relateMoney;    //关联价格       talkId简介数据有限制  无权访问  此关联价格是判断是否购买的弹窗价格

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public float getRelateMoney() {
        return relateMoney;
    }

    public void setRelateMoney(float relateMoney) {
        this.relateMoney = relateMoney;
    }
}
