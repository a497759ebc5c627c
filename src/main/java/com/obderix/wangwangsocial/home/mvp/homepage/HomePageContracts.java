/*
 * Pairs the home page view and presenter. The presenter fetches notices and keeps them, then calls
 * refreshNotice so the view can read them back through getNoticeList.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeDTO;

import java.util.List;

public interface HomePageContracts {
    interface View extends IBaseView{
        void refreshNotice();
    }

    interface Presenter extends IBasePresenter{

        void getNotice();

        List<NoticeDTO> getNoticeList();
    }
}
