/*
 * Declares the settings view's calls, which show the cache size as a string, both initially and
 * after clearing.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 应用设置的契约接口
 */
public interface SettingContract {

    interface View extends BaseView {

        void showCacheSize(String size);

        void clearCacheComplete(String size);

    }

}
