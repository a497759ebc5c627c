/*
 * Copies the isBuy flag and the relateMoney amount into a new StoryIsPayModel, passing both
 * through without checking or interpreting their values.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryIsPayModel;

public class StoryIsPayDTO implements Mapper<StoryIsPayModel> {


    private int isBuy;
    private float relateMoney;

    @Override
    public StoryIsPayModel transform() {
        StoryIsPayModel model = new StoryIsPayModel();
        model.setIsBuy(isBuy);
        model.setRelateMoney(relateMoney);
        return model;
    }
}
