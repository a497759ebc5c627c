/*
 * View callbacks for a request screen: a pair of loading toggles plus a completion signal.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;

public interface AddFragmentContract {
    interface View extends BaseView {
        void applyComplete();
        void showLoading();
        void hideLoading();
    }
}
