package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.RemarkInfoModel;

/**
 * Maps remark info, replacing a missing avatar or name with an empty string.
 */
public class RemarkInfoDTO implements Mapper<RemarkInfoModel> {

    private String nickeName;
    private String headImg;
    private int state;

    @Override
    public RemarkInfoModel transform() {
        RemarkInfoModel remarkInfoModel = new RemarkInfoModel();

        remarkInfoModel.setHeadImg(headImg == null ? "" : headImg);
        remarkInfoModel.setNickeName(nickeName == null ? "": nickeName);
        remarkInfoModel.setState(state);

        return remarkInfoModel;
    }
}
