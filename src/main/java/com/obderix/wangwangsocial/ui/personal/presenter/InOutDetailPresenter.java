/*
 * Pages through the in/out detail list. getInOutList either restarts at page 1 or advances the
 * page counter, requests size items, and tells the view whether more pages may exist. The current
 * page lives in a field that each call changes before its request and that onError may roll back.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.InOutDetail;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IinOutDetailView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class InOutDetailPresenter extends BasePresenter<IinOutDetailView> {
    /**
     * 1-based index of the most recently requested page.
     */
    private int current = 1;
    private int size = 20;

    private PersonalRepository personalRepository;

    public InOutDetailPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }


    public void getInOutList(final boolean isLoadMore) {
        if (isLoadMore) {
            current = current + 1;
        } else {
            current = 1;
        }
        ApiExecutor.executeList(personalRepository.getInOutList(current, size), new BaseObserver<List<InOutDetail>>(context, disposables) {
            @Override
            public void onNext(List<InOutDetail> inOutDetails) {
                // A full page is taken as a sign of more data. With size 20, 20 items gives true
                // and 13 gives false, and a last page of exactly 20 items still reports true.
                getView().showList(isLoadMore, inOutDetails.size() == size, inOutDetails);
            }

            // A failed load-more steps current back, so the next attempt asks for that page again.
            @Override
            public void onError(int errorCode, String msg) {
                if (isLoadMore) {
                    current = current - 1;
                }
                ToastUtils.showShort(msg);
                getView().loadDataFail(errorCode, isLoadMore);
            }
        });
    }
}
