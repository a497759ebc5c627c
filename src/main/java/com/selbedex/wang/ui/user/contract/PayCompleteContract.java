/*
 * An empty view contract that adds nothing beyond BaseView.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;

public interface PayCompleteContract {
    interface View extends BaseView {
    }
}
