/*
 * Turns a privacy setting record into a PrivacySettingModel. It copies the type, the four
 * visibility flags and the group id list.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;

import java.util.List;

public class PrivacySettingDTO implements Mapper<PrivacySettingModel> {

    private String createTime;
    private int id;
    private boolean openAll;
    private boolean onlySelf;
    private boolean friend;
    private boolean groupFriend;
    private List<Integer> groupIdList;
    private int userId;
    private String updateTime;
    private int type;


    @Override
    public PrivacySettingModel transform() {
        PrivacySettingModel userBean = new PrivacySettingModel();
        userBean.setType(type);
        userBean.setOpenAll(openAll);
        userBean.setOnlySelf(onlySelf);
        userBean.setFriend(friend);
        userBean.setGroupFriend(groupFriend);
        // The group id list goes to the model as received, and a null list is not replaced by an
        // empty one.
        userBean.setGroupIdList(groupIdList);
        return userBean;
    }
}
