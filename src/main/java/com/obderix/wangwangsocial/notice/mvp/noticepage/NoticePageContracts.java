package com.obderix.wangwangsocial.notice.mvp.noticepage;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;

public interface NoticePageContracts {
    interface View extends IBaseView{

    }

    interface Presenter extends IBasePresenter{

    }
}
