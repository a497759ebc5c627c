/*
 * Runs balance top-ups through two payment routes. getWxPayInfo fetches payment parameters from
 * the server and passes them to view.payWithWx, leaving the payment itself to the view.
 * getApliyPayInfo fetches an order record (trade number, notify URL, time), then payForApliy
 * builds and signs the order string, runs PayTask off the main thread and reports the outcome
 * through view.apliyPayComplete on the main thread. The loading indicator covers only the server
 * request, not the payment step.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.Utils;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.ApliyPayEntity;
import com.selbedex.wang.entities.WxPayEntity;
import com.selbedex.wang.ui.user.RechargeFragment;
import com.selbedex.wang.utils.alipay.AlipayUtils;
import com.selbedex.wang.utils.alipay.PayResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

@FragmentScope
public class RechargePresenter extends BasePresenter<UserModel, RechargeFragment> {

    @Inject
    public RechargePresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }


    /**
     * On failure the indicator is hidden without calling any error method on the view. The
     * observer uses Utils.context rather than the injected Application.
     */
    public void getWxPayInfo(long userId, double money) {
        view.showLoading();
        ApiExecutor.execute(model.rechargeWithWx(userId, money), new BaseApiObserver<WxPayEntity>(Utils.context, disposable) {
            @Override
            public void onNext(WxPayEntity wxPayEntity) {
                view.hideLoading();
                view.payWithWx(wxPayEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
            }
        });
    }

    /**
     * activity must be final because the inner observer captures it; it is later needed to
     * construct PayTask. The amount used for the order string is the caller's money, not a value
     * read back from the response.
     */
    public void getApliyPayInfo(long userId, double money, final Activity activity) {
        view.showLoading();
        ApiExecutor.execute(model.rechargeWithApliy(userId, money), new BaseApiObserver<ApliyPayEntity>(application, disposable) {
            @Override
            public void onNext(ApliyPayEntity apliyPayEntity) {
                view.hideLoading();
                // setTime runs before the payment starts, so the view has the order time even if
                // the payment is abandoned.
                view.setTime(apliyPayEntity.getTime());
                payForApliy(apliyPayEntity.getTradeNum(), money, apliyPayEntity.getNotifyURL(), activity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideLoading();
            }
        });
    }

    /**
     * The whole Flowable body runs on Schedulers.io because PayTask.pay blocks until the payment
     * flow ends. The result is observed on the main thread so the view can be updated. orderId is
     * passed to getOrderInfo both as the second and fourth argument. money becomes text through
     * String.valueOf, so 50 becomes "50.0" and 0.1 becomes "0.1".
     */
    private void payForApliy(final String orderId, final double money, final String notifyUrl, final Activity activity) {
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                AlipayUtils alipayUtils = new AlipayUtils();
                String orderInfo = alipayUtils.getOrderInfo("余额充值", orderId, String.valueOf(money), orderId, notifyUrl);
                // 对订单签名
                String sign = alipayUtils.sign(orderInfo);
                try {
                    // 仅需对sign 做URL编码
                    sign = URLEncoder.encode(sign, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e.onError(e1);
                }

                // 完整的符合支付宝参数规范的订单信息
                StringBuffer body = new StringBuffer(orderInfo);
                // The three appends produce orderInfo&sign="<encoded sign>"&<sign type>. For
                // example, orderInfo a=1 with sign "x y" yields a=1&sign="x+y"& followed by
                // getSignType().
                body.append("&sign=\"");
                body.append(sign);
                body.append("\"&");
                body.append(alipayUtils.getSignType());
                String payInfo = body.toString();

                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                // Emits exactly one result string and then completes, so the BUFFER backpressure
                // strategy never holds more than one item.
                e.onNext(result);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // The raw result string is parsed by PayResult. The value returned by
                        // getResult() is discarded, and only resultStatus decides the branch.
                        PayResult payResult = new PayResult(s);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            view.apliyPayComplete(true);
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // "8000"代表支付结果还在等待确认
                            if (TextUtils.equals(resultStatus, "8000")) {
                                // Both non-success branches send false, so the view cannot tell a
                                // pending confirmation from a failed payment.
                                view.apliyPayComplete(false);
                            } else {
                                // 其他值判断为支付失败
                                view.apliyPayComplete(false);
                            }
                        }
                    }
                });
    }
}
