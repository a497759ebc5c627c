/*
 * View callbacks for a recharge flow: a time value, a WxPayEntity to pay with, loading toggles,
 * and a boolean result from apliyPayComplete.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.WxPayEntity;

public interface RechargeContract {
    interface View extends BaseView{
        void setTime(long time);
        void payWithWx(WxPayEntity wxPayEntity);
        void showLoading();
        void hideLoading();
        void apliyPayComplete(boolean isComplete);
    }
}
