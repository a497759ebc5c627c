/*
 * Pairs the view and presenter types for the IM list; neither adds methods to its base.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;

public interface IMListContracts {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
