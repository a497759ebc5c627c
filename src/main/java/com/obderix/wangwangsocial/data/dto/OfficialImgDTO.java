/*
 * Copies an image entry's id, URL and type into an OfficialImgModel unchanged, so a null URL or
 * type stays null.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;

public class OfficialImgDTO implements Mapper<OfficialImgModel> {
    private int picId;
    private String picUrl;
    private String picType;
    @Override
    public OfficialImgModel transform() {
        OfficialImgModel userBean = new OfficialImgModel();
        userBean.setPicId(picId);
        userBean.setPicUrl(picUrl);
        userBean.setPicType(picType);
        return userBean;
    }
}
