/*
 * View contract that receives the DiamondCombo list to show, and a PayInfo to start a payment
 * with.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.DiamondCombo;
import com.obderix.wangwangsocial.data.model.PayInfo;

import java.util.List;

/**
 * Mvp充值界面view
 */
public interface RechargeView extends MvpView{

    void gotoPay(PayInfo data);

    void showCombos(List<DiamondCombo> data);
}
