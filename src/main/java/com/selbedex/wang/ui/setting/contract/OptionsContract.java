/*
 * Declares the feedback view's calls: progress show and hide, and a done notice once the work
 * finishes.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;

/**
 * @描述 意见反馈契约接口
 */
public interface OptionsContract {

    interface View extends BaseView {

        void showProgress();

        void hideProgress();

        void complete();

    }

}
