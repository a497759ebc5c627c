/*
 * Presenter for the IM list; its only code passes the view to BaseMVPPresenter's constructor.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist;

import com.garletra.baselib.mvp.BaseMVPPresenter;

public class IMListPresenter extends BaseMVPPresenter<IMListContracts.View> implements IMListContracts.Presenter {
    public IMListPresenter(IMListContracts.View view) {
        super(view);
    }
}
