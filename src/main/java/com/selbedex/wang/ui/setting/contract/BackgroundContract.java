/*
 * Declares the view calls the background presenter uses: progress show and hide, and update done.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 对话背景列表的契约类
 */
public interface BackgroundContract {

    interface View extends BaseView {

        void showProgress();

        void hideProgress();

        void updateComplete();

    }

}
