/*
 * Submits a complaint: sendComplain passes a ComplainBean to PersonalRepository.myComplain. On
 * success it calls the view's sendSuccess, and otherwise it toasts the server message.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.ComplainBean;
import com.obderix.wangwangsocial.ui.personal.view.IComplainView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 描述：投诉后台
 */
public class ComplainPresenter extends BasePresenter<IComplainView> {

    public ComplainPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void sendComplain(ComplainBean complainBean) {
        // A fresh repository is created on each call instead of being kept in a field, so the
        // presenter holds no state between complaints.
        PersonalRepository personalRepository = new PersonalRepository();
        ApiExecutor.executeNone(personalRepository.myComplain(complainBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().sendSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
