/*
 * View contract that receives one InComeItemDetail object to display.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.InComeItemDetail;

public interface IDetailInformationView extends MvpView{
    void showDetail(InComeItemDetail data);
}
