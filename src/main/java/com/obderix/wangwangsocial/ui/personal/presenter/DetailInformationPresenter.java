/*
 * Loads one item detail by id through PersonalRepository.getInOutItemDetail and passes the
 * resulting InComeItemDetail to the view. A failure only toasts the server message and gives the
 * view no callback.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.InComeItemDetail;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IDetailInformationView;

import io.reactivex.disposables.CompositeDisposable;

public class DetailInformationPresenter extends BasePresenter<IDetailInformationView> {

    private PersonalRepository personalRepository;

    public DetailInformationPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    /**
     * id is passed straight to the repository without any check. The view hears back only when the
     * request succeeds.
     */
    public void getDetailInfo(int id) {
        ApiExecutor.execute(personalRepository.getInOutItemDetail(id), new ProgressObserver<InComeItemDetail>(context, disposables) {
            @Override
            public void onNext(InComeItemDetail inComeItemDetail) {
                getView().showDetail(inComeItemDetail);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
