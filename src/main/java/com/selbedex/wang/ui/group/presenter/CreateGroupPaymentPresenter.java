/*
 * Drives payment for joining or creating a group. Each server call shows progress, runs a model
 * request through ApiExecutor and hides progress on both success and failure before any other view
 * call. Wallet payments finish in one request and report payComplete directly, while Wx and Apliy
 * requests only hand the server's order data to the view. payForApliy separately signs an order,
 * runs the Alipay SDK PayTask off the main thread and maps its status onto payComplete.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.ApliyPayEntity;
import com.selbedex.wang.entities.WalletEntity;
import com.selbedex.wang.entities.WxPayEntity;
import com.selbedex.wang.ui.group.CreateGroupPaymentFragment;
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
public class CreateGroupPaymentPresenter extends BasePresenter<UserModel, CreateGroupPaymentFragment> {

    @Inject
    public CreateGroupPaymentPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * Fetches the wallet of userId. A null WalletEntity is dropped after hiding progress, so the
     * view sees neither a balance nor an error; failures also only hide progress.
     */
    public void getUserWallet(long userId) {
        view.showProgress();
        ApiExecutor.execute(model.getWallet(userId), new BaseApiObserver<WalletEntity>(application, disposable) {
            @Override
            public void onNext(WalletEntity walletEntity) {
                view.hideProgress();
                if (walletEntity != null) {
                    view.showBalance(walletEntity);
                }
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * Asks the server for a Wx order to join groupId for payFee. The WxPayEntity goes straight to
     * view.payForWx; on failure the view only loses its progress indicator and gets no payComplete
     * call.
     */
    public void payForJoinGroupWithWx(long userId, long groupId, double payFee) {
        view.showProgress();
        ApiExecutor.execute(model.payForJoinGroupWithWx(userId, groupId, payFee), new BaseApiObserver<WxPayEntity>(application, disposable) {
            @Override
            public void onNext(WxPayEntity wxPayEntity) {
                view.hideProgress();
                view.payForWx(wxPayEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * Same flow as the Wx join path, but the ApliyPayEntity goes to the view's payForApliy
     * callback, which is separate from this presenter's payForApliy method taking an order id,
     * price and notify URL.
     */
    public void payForJoinGroupWithApliy(long userId, long groupId, double payFee) {
        view.showProgress();
        ApiExecutor.execute(model.payForJoinGroupWithApliy(userId, groupId, payFee), new BaseApiObserver<ApliyPayEntity>(application, disposable) {
            @Override
            public void onNext(ApliyPayEntity apliyPayEntity) {
                view.hideProgress();
                view.payForApliy(apliyPayEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * Pays from the wallet in one request, so the outcome is final here. Success reports the
     * entity's trade number as the order id; failure reports false with an empty order id.
     */
    public void payForJoinGroupWithWallet(long userId, long groupId, double payFee) {
        view.showProgress();
        ApiExecutor.execute(model.payForJoinGroupWithWallet(userId, groupId, payFee), new BaseApiObserver<ApliyPayEntity>(application, disposable) {
            @Override
            public void onNext(ApliyPayEntity apliyPayEntity) {
                view.hideProgress();
                view.payComplete(true, apliyPayEntity.getTradeNum());
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
                view.payComplete(false, "");
            }
        });
    }

    /**
     * Create-group variant of the Wx path: no groupId, with the same progress and failure handling
     * as payForJoinGroupWithWx.
     */
    public void payForCreateGroupWithWx(long userId, double payFee) {
        view.showProgress();
        ApiExecutor.execute(model.payForCreateGroupWithWx(userId, payFee), new BaseApiObserver<WxPayEntity>(application, disposable) {
            @Override
            public void onNext(WxPayEntity wxPayEntity) {
                view.hideProgress();
                view.payForWx(wxPayEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * Create-group variant of the Apliy path; the order entity goes to view.payForApliy and
     * failures only hide progress.
     */
    public void payForCreateGroupWithApliy(long userId, double payFee) {
        view.showProgress();
        ApiExecutor.execute(model.payForCreateGroupWithApliy(userId, payFee), new BaseApiObserver<ApliyPayEntity>(application, disposable) {
            @Override
            public void onNext(ApliyPayEntity apliyPayEntity) {
                view.hideProgress();
                view.payForApliy(apliyPayEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

    /**
     * Create-group variant of the wallet path, with the same payComplete(true, tradeNum) or
     * payComplete(false, "") outcome.
     */
    public void payForCreateGroupWithWallet(long userId, double payFee) {
        view.showProgress();
        ApiExecutor.execute(model.payForCreateGroupWithWallet(userId, payFee), new BaseApiObserver<ApliyPayEntity>(application, disposable) {
            @Override
            public void onNext(ApliyPayEntity apliyPayEntity) {
                view.hideProgress();
                view.payComplete(true, apliyPayEntity.getTradeNum());
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
                view.payComplete(false, "");
            }
        });
    }

    /**
     * Builds and signs an order string, hands it to PayTask and reports through payComplete,
     * always with the caller's orderId. It shows no progress itself. The string has the form
     * O&sign="S"&T, where O is the order info, S is the URL-encoded signature and T is the
     * sign-type text from AlipayUtils.
     */
    public void payForApliy(final String orderId, final double price, final String notifyUrl,
                            final Activity activity, final String subject) {
        // Signing and PayTask run on an io thread, and the result reaches the view on the main
        // thread, where UI callbacks must run. Only one value is emitted, so BUFFER just holds it
        // until the consumer takes it.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                AlipayUtils alipayUtils = new AlipayUtils();
                // String.valueOf turns the price into text, so 9.9 becomes "9.9" and 10 becomes
                // "10.0". The second argument is a fixed body text.
                String orderInfo = alipayUtils.getOrderInfo(subject, "余额充值",
                        String.valueOf(price),
                        orderId,
                        notifyUrl);
                String sign = alipayUtils.sign(orderInfo);
                try {
                    // URL-encoding turns characters such as '+', '/' and '=' into %2B, %2F and
                    // %3D, so they cannot break the key=value string.
                    sign = URLEncoder.encode(sign, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    e.onError(ex);
                }
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(orderInfo);
                stringBuffer.append("&sign=\"");
                stringBuffer.append(sign);
                stringBuffer.append("\"&");
                stringBuffer.append(alipayUtils.getSignType());

                PayTask payTask = new PayTask(activity);
                String result = payTask.pay(stringBuffer.toString(), true);
                e.onNext(result);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())//运行在Schedulers.io()线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        PayResult pr = new PayResult(s);
                        pr.getResult();
                        String resultStatus = pr.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // On success the view gets the orderId passed into this method, not a
                            // value read from the result.
                            view.payComplete(true, orderId);
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            // “8000”代表支付结果还在等待确认
                            if (TextUtils.equals(resultStatus, "8000")) {
                                // Pending and all other statuses make the same call, so the view
                                // gets false with the same orderId in both cases and cannot tell
                                // them apart here.
                                view.payComplete(false, orderId);
                            } else {
                                // 其他值就可以判断为支付失败
                                view.payComplete(false, orderId);
                            }
                        }
                    }
                });
    }
}
