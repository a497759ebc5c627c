/*
 * Declares an empty view type for the About screen, with no calls beyond BaseView.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 about的契约接口
 */
public interface AboutContract {

    interface View extends BaseView {

    }

}
