/*
 * Declares an empty view type for ThemeFragment, with no calls beyond BaseView.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 主题设置的契约接口
 */
public interface ThemeContract {

    interface View extends BaseView {

    }

}
