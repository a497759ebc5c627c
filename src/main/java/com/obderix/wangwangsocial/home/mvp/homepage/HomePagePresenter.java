/*
 * Loads the home page notices and keeps the latest non-empty batch for the view to read.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.NoticeApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeListDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;

import java.util.ArrayList;
import java.util.List;

public class HomePagePresenter extends BaseMVPPresenter<HomePageContracts.View> implements HomePageContracts.Presenter {

    /**
     * Never replaced, only cleared and refilled, so a reference returned by getNoticeList stays
     * valid and sees later loads.
     */
    private List<NoticeDTO> mNoticeList = new ArrayList<>();

    public HomePagePresenter(HomePageContracts.View view) {
        super(view);
    }

    @Override
    public void getNotice() {

        // Requests with the fixed arguments 1 and 10. The two trailing callbacks are empty, so
        // only onNext and the observer's own error handling act.
        ApiHelper.execute(mView, NoticeApi.getNotice(1, 10), new ErrorHandleObserver<NoticeListDTO>() {
            @Override
            public void onNext(NoticeListDTO noticeListDTO) {
                // A null or empty response returns early, which keeps the previous notices and
                // skips refreshNotice.
                if (noticeListDTO == null || noticeListDTO.getList() == null || noticeListDTO.getList().size() <= 0) {
                    return;
                }
                mNoticeList.clear();
                mNoticeList.addAll(noticeListDTO.getList());

                mView.refreshNotice();

            }
        }, disposable -> {

        }, () -> {

        });
    }

    @Override
    public List<NoticeDTO> getNoticeList() {
        return mNoticeList;
    }
}
