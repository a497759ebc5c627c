/*
 * Backs the photo story detail screen. It fetches the story, records a read, sends praise, deletes
 * the story, logs a share, checks whether the story has been bought and runs payment. Requests go
 * through StoryRepository, or PersonalRepository for balance payments, and results go to
 * StoryDetailPhotoView callbacks, with failures mostly routed to view.error. Payment takes two
 * steps: getIsPay asks the view to show the price when the story is unbought, then topicPay
 * creates an order for the chosen channel and either completes directly or hands off to PayUtil.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.base.utils.ToastUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.AddShareModel;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryIsPayModel;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PayRequestBean;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.ui.story.view.StoryDetailPhotoView;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

public class StoryDetailPhotoPresenter extends BasePresenter<StoryDetailPhotoView> {

    private StoryRepository repository;
    private PersonalRepository personalRepository;

    public StoryDetailPhotoPresenter(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
        this.repository = new StoryRepository();
        this.personalRepository = new PersonalRepository();
    }

    public void getStoryDetail(int storyId) {
        ApiExecutor.execute(repository.getStoryDetail(storyId), new ProgressObserver<StoryModel>(context, disposables) {
            @Override
            public void onNext(StoryModel storyModel) {
                getView().getDetails(storyModel);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    /**
     * Success just tells the view that the read was counted; the response itself is not used.
     */
    public void readNum(int userId, int storyId) {
        ApiExecutor.executeNone(repository.readNum(userId, storyId), new BaseObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().readNum();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    public void praiseStory(PraiseBean praiseBean) {
        ApiExecutor.execute(repository.praiseStory(praiseBean), new BaseObserver<Praise>(context, disposables) {
            @Override
            public void onNext(Praise o) {
                getView().praiseStory(o);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    public void deleteStory(int userId, int stroyId) {
        ApiExecutor.executeNone(repository.deleteStory(userId, stroyId), new BaseObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().deleteStory();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    /**
     * Passes a fixed second argument of 1. The result is only logged when present, and errors are
     * dropped.
     */
    public void addShareHistory(int storyId) {
        ApiExecutor.execute(repository.addShareHistory(storyId, 1), new BaseObserver<AddShareModel>(context, disposables) {
            @Override
            public void onNext(AddShareModel s) {
                if (s != null) {
                    KLog.e("-------------addShareHistory------------" + s.isAdd());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * Only the unbought case reaches the view, with the price from the response; any other isBuy
     * value, or an error, leaves the view untouched.
     */
    public void getIsPay(int talkId) {
        ApiExecutor.execute(repository.storyIsPay(talkId), new BaseObserver<StoryIsPayModel>(context, disposables) {
            @Override
            public void onNext(StoryIsPayModel storyIsPayModel) {
                if (storyIsPayModel.getIsBuy() == 0) {//未购买   1已购买
                    getView().pay(storyIsPayModel.getRelateMoney());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * type selects the channel. "amount" creates a balance order that succeeds directly, "aliPay"
     * opens PayUtil.payForApliy, and any other string goes to payForWx. Both order calls use
     * object type "talk" and the view's pay id.
     */
    public void topicPay(final String type, int price) {
        PayRequestBean bean = new PayRequestBean();
        bean.setPrice(price);
        bean.setObjectType("topic");
        bean.setObjectId(getView().getPayId());
        bean.setPayChannels(type);
        // A null type throws here before any request is made.
        if (type.equals("amount")) {
            ApiExecutor.executeNone(personalRepository.createDiamondOrder(price, "talk", getView().getPayId(), type),
                    new ProgressObserver(context, disposables) {
                        @Override
                        public void onNext(Object o) {
                            getView().amountPaySuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            ToastUtils.showCToast(msg);
                        }
                    });
        } else {
            ApiExecutor.execute(repository.createOrder(price, "talk", getView().getPayId(), type),
                    new ProgressObserver<PayInfo>(context, disposables) {
                        @Override
                        public void onNext(PayInfo payInfo) {
                            if (type.equals("aliPay")) {
                                PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), alipayListener);
                            } else {
                                // Every channel other than aliPay is handed to payForWx with the
                                // whole PayInfo, and the result is not reported back through this
                                // presenter.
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

    /**
     * One listener is created with the presenter and reused for every Alipay payment.
     */
    private AliPayListener alipayListener = new AliPayListener();

    /**
     * An inner class so it can reach getView(). A successful Alipay payment ends in
     * amountPaySuccess, the same callback as balance payment. The paying state is ignored, and
     * failure shows a fixed toast.
     */
    class AliPayListener implements PayUtil.AlipayListener {

        @Override
        public void paySuccess() {
            getView().amountPaySuccess();
        }

        @Override
        public void paying() {

        }

        @Override
        public void payFail() {
            ToastUtils.showCToast("支付失败!");
        }
    }
}
