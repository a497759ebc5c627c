/*
 * Declares an empty view type for the message-map screen, with no calls beyond BaseView.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 消息导图的契约接口
 */
public interface StrategyContract {

    interface View extends BaseView {

    }

}
