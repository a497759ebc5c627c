/*
 * View contract that receives a list of OfficialImgModel items to display.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;

import java.util.List;

public interface IOfficialImgView extends MvpView{
    void showOfficialImg(List<OfficialImgModel> officialImg);
}
