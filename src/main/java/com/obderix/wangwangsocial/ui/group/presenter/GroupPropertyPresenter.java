/*
 * Runs the paid group-creation flow. createPayGroupApply fetches an apply record and passes it to
 * the view's needPay, and createPayOrder carries out a payment. Wallet payments finish on the
 * server. For the other ways, an order is created first and its pay info is handed to PayUtil. The
 * presenter also acts as the Alipay listener and turns its callbacks into view calls.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.CreateGroupApply;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.ui.group.GroupPropertyActivity;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;

import io.reactivex.disposables.CompositeDisposable;

public class GroupPropertyPresenter extends BasePresenter<GroupPropertyActivity>
        implements PayUtil.AlipayListener {

    /**
     * The group repository serves the apply request, the personal repository serves wallet orders,
     * and the story repository serves third-party orders.
     */
    private GroupRepository repository;
    private StoryRepository storyRepository;
    private PersonalRepository personalRepository;

    public GroupPropertyPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        repository = new GroupRepository();
        storyRepository = new StoryRepository();
        personalRepository = new PersonalRepository();
    }

    //创建一个付费申请
    public void createPayGroupApply() {
        ApiExecutor.execute(repository.createPayGroupApply(), new ProgressObserver<CreateGroupApply>(context, disposables) {
            @Override
            public void onNext(CreateGroupApply apply) {
                getView().needPay(apply);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    //创建支付订单
    public void createPayOrder(final PayDialog.PayWay payType,final float price, final String objectType, int objectId, String payChannels) {
        // For WALLET, success of the separate diamond-order endpoint already means payment is
        // done, so the view's paySuccess runs at once. Every other pay way creates an order whose
        // pay info must then go to an SDK.
        if (payType == PayDialog.PayWay.WALLET) {
            ApiExecutor.executeNone(personalRepository.createDiamondOrder(price, objectType, objectId, payChannels), new ProgressObserver(context, disposables) {
                @Override
                public void onNext(Object o) {
                    getView().paySuccess();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    getView().error(errorCode, msg);
                }
            });

        } else {
            ApiExecutor.execute(storyRepository.createOrder(price, objectType, objectId, payChannels), new ProgressObserver<PayInfo>(context, disposables) {
                @Override
                public void onNext(PayInfo payInfo) {
                    // Alipay gets this presenter as its listener, so its outcome arrives in
                    // paySuccess or payFail below. WeChat gets only the pay info, so its outcome
                    // is not reported through this presenter. Any other value does nothing after
                    // the order is created.
                    switch (payType) {
                        case ALIPAY:
                            PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), GroupPropertyPresenter.this);
                            break;
                        case WECHAT:
                            PayUtil.payForWx(payInfo);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    getView().error(errorCode, msg);
                }
            });
        }

    }

    @Override
    public void paySuccess() {
        getView().paySuccess();
    }

    /**
     * Intermediate progress is ignored; the view only hears of final success or failure.
     */
    @Override
    public void paying() {
    }

    /**
     * Reports failure through the view's error callback with code -1000 and a fixed message, the
     * same path that server errors take.
     */
    @Override
    public void payFail() {
        getView().error(-1000, "支付失败");
    }
}
