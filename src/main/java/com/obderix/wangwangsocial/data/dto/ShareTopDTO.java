/*
 * Carries share totals (share count, today's money and total money) as strings and copies them
 * unchanged into a new ShareTopModel, with no numeric parsing or formatting.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.ShareTopModel;

public class ShareTopDTO implements Mapper<ShareTopModel> {

    private String shareCount;
    private String todayMoney;
    private String totalMoney;


    @Override
    public ShareTopModel transform() {
        ShareTopModel model = new ShareTopModel();
        model.setTodayMoney(todayMoney);
        model.setTotalMoney(totalMoney);
        model.setShareCount(shareCount);
        return model;
    }
}
