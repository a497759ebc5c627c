/*
 * Builds a RecommendUser from a suggested user entry. Nickname and avatar default to empty
 * strings, the common-friend count is copied, and the label text becomes Label objects.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.RecommendUser;

import java.util.ArrayList;
import java.util.List;

public class RecommendUserDTO implements Mapper<RecommendUser> {

    private int userId;
    private String userNickName;
    private String avatar;
    private int commonFriendNum;
    private String label;
    @Override
    public RecommendUser transform() {
        RecommendUser recommendUser = new RecommendUser();
        recommendUser.setUserId(userId);
        recommendUser.setNickname(userNickName == null ? "" : userNickName);
        recommendUser.setHeadUrl(avatar == null ? "" : avatar);
        recommendUser.setCommon(commonFriendNum);

        List<Label> labelList = new ArrayList<>();
        // Label text is split only when StringUtils.isEmpty does not report it empty. "x,y" yields
        // labels x and y, and no text yields an empty list. Names are not trimmed, so "x, y" gives
        // " y".
        if (!StringUtils.isEmpty(label)) {
            String[] labelArray;
            labelArray = label.split(",");
            for(String x:labelArray){
                Label labelItem = new Label();
                labelItem.setName(x);
                labelList.add(labelItem);
            }
        }
        recommendUser.setLabels(labelList);
        return recommendUser;
    }
}
