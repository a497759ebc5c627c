/*
 * Declares an empty view type for the change-number screen, with no calls beyond BaseView.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 更换手机号码的契约接口
 */
public interface ChangeNumberContract {

    interface View extends BaseView {

    }

}
