/*
 * Creates a recharge order on the server for the logged-in user and hands the returned payment
 * data to PayUtil, choosing the payment route from the type string. The AlipayListener given at
 * construction is passed unchanged to the "aliPay" route, so the caller gets that route's result.
 * Failures in order creation show only as a toast.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.base.utils.ToastUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.ITopUpView;
import com.obderix.wangwangsocial.util.pay.PayUtil;

import io.reactivex.disposables.CompositeDisposable;

public class TopUpPresenter extends BasePresenter<ITopUpView> {

    private PersonalRepository repository = new PersonalRepository();
    /**
     * Supplied by the view layer and used only when the chosen type is "aliPay".
     */
    private PayUtil.AlipayListener alipayListener;

    public TopUpPresenter(Context context, CompositeDisposable disposable, PayUtil.AlipayListener alipayListener) {
        super(context, disposable);
        this.alipayListener = alipayListener;
    }

    /**
     * The amount is sent as a float with the fixed order kind "recharge" and the user id, which is
     * read from AppContext at call time. type must be non-null because the callback calls equals
     * on it.
     */
    public void Pay(String type, float number) {
        ApiExecutor.execute(repository.createOrder(number, "recharge", AppContext
                .getInstance().getUserId(), type), new BaseObserver<PayInfo>(context, disposables) {
            @Override
            public void onNext(PayInfo payInfo) {
                // The match is exact and case-sensitive, so any other value, "AliPay" included,
                // takes the other route.
                if (type.equals("aliPay")) {
                    PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), alipayListener);
                } else {
                    PayUtil.payForWx(payInfo);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showCToast(msg);
            }
        });
    }
}
