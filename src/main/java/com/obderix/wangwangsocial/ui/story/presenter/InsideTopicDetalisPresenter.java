/*
 * Loads one topic's detail and runs the actions on it: praise, wallet lookup, share record,
 * payment, deletion and a short list of related groups. The topic id always comes from the view's
 * getId, and the user id mostly from AppContext. selectTopicInfo stores the creator id that
 * topicPraise later sends, so a praise should follow a successful detail load; before that it
 * sends 0. Payment splits on the channel: "amount" places a diamond order, and other channels
 * create an order whose pay info goes to PayUtil.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.AddShareModel;
import com.obderix.wangwangsocial.data.model.ByGroupModel;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.model.TopicInfoModel;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.DeleteTopicRequest;
import com.obderix.wangwangsocial.data.request.PayRequestBean;
import com.obderix.wangwangsocial.data.request.TopicInfoRequestBean;
import com.obderix.wangwangsocial.data.request.TopicPraiseRequestBean;
import com.obderix.wangwangsocial.ui.story.view.InsideTopicDetalisView;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class InsideTopicDetalisPresenter extends BasePresenter<InsideTopicDetalisView> {

    private StoryRepository storyRepository;
    private PersonalRepository personalRepository;
    /**
     * Set only by a successful selectTopicInfo, so it stays 0 until then.
     */
    private int creatorId;
    private PayUtil.AlipayListener alipayListener;


    public InsideTopicDetalisPresenter(Context context, CompositeDisposable compositeDisposable, PayUtil.AlipayListener alipayListener) {
        super(context, compositeDisposable);
        this.alipayListener = alipayListener;
        storyRepository = new StoryRepository();
        personalRepository = new PersonalRepository();
    }

    /**
     * 查询话题详情
     */
    public void selectTopicInfo() {
        TopicInfoRequestBean bean = new TopicInfoRequestBean();
        bean.setTopicId(getView().getId());
        bean.setUserId(AppContext.getInstance().getUserId());
        ApiExecutor.execute(storyRepository.selectTopicInfo(bean), new ProgressObserver<TopicInfoModel>(context, disposables) {
            @Override
            public void onNext(TopicInfoModel topicInfoModel) {
                // Saved before the view is updated, so topicPraise can send the creator of the
                // topic now shown.
                creatorId = topicInfoModel.getCreatorId();
                getView().showContent(topicInfoModel);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().showError(errorCode, msg);
            }
        });
    }

    /**
     * 话题点赞
     *
     * @param state
     */
    public void topicPraise(final int state) {
        TopicPraiseRequestBean bean = new TopicPraiseRequestBean();
        bean.setUserId(AppContext.getInstance().getUserId());
        bean.setTopicId(getView().getId());
        bean.setCreatorId(creatorId);
        bean.setState(state);
        // executeNone is used, so the reply body is ignored and only success or failure matters.
        ApiExecutor.executeNone(storyRepository.topicPraise(bean), new BaseObserver(context, disposables) {
            @Override
            public void onNext(Object data) {
                // State 1 counts as a like, and any other value as a cancel. The view gets +1 or
                // -1 to change its count, so state 0 gives -1.
                if (1 == state) {
                    ToastUtils.showShort("点赞成功!");
                    getView().clickFabulous(1);
                } else {
                    ToastUtils.showShort("取消点赞成功!");
                    getView().clickFabulous(-1);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The view is told through likeError. The toast reads as a like failure even when
                // a cancel failed.
                getView().likeError();
                ToastUtils.showShort("点赞失败!");
            }
        });
    }

    /**
     * 查询钻石数
     */
    public void getWallet() {
        // Only the diamond count is passed to the view. Errors are dropped, so the view is not
        // told of a failure.
        ApiExecutor.execute(personalRepository.getWallet(), new BaseObserver<Wallet>(context, disposables) {
            @Override
            public void onNext(Wallet wallet) {
                getView().showDiamond(wallet.getDiamondCount());
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

        });
    }


    /**
     * 添加话题分享记录
     */
    public void topicShare() {
        // Type 2 marks a topic share. shareComplete runs only when the reply body is non-null, and
        // errors are dropped.
        ApiExecutor.execute(storyRepository.addShareHistory(getView().getId(), 2),
                new BaseObserver<AddShareModel>(context, disposables) {
                    @Override
                    public void onNext(AddShareModel addShareModel) {
                        if (addShareModel != null)
                            getView().shareComplete(addShareModel.isAdd());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }

    /**
     * The channel must not be null, since equals is called on it. Both branches use object type
     * "topic" and the view's topic id.
     */
    public void topicPay(String chanel, float money) {
        PayRequestBean bean = new PayRequestBean();
        bean.setPrice(money);
        bean.setObjectType("topic");
        bean.setObjectId(getView().getId());
        bean.setPayChannels(chanel);
        if (chanel.equals("amount")) {
            // An "amount" payment places a diamond order, and its success goes straight to
            // amountPaySuccess.
            ApiExecutor.executeNone(personalRepository.createDiamondOrder(money, "topic", getView().getId(), chanel), new ProgressObserver(context, disposables) {
                @Override
                public void onNext(Object o) {
                    getView().amountPaySuccess();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else
            ApiExecutor.execute(storyRepository.createOrder(money, "topic", getView().getId(), chanel), new ProgressObserver<PayInfo>(context, disposables) {
                @Override
                public void onNext(final PayInfo payInfo) {
                    // Only "aliPay" uses payForApliy with the view's activity. Every other
                    // non-"amount" channel goes to payForWx.
                    if (chanel.equals("aliPay")) {
                        PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), alipayListener);
                    } else PayUtil.payForWx(payInfo);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
    }

    public void deleteTopic(int topicId) {
        // The topic id given as the argument is sent together with the current user id from
        // AppContext. Success calls deleteSuccess, and failure shows the server message.
        ApiExecutor.executeNone(storyRepository.deleteTopic(new DeleteTopicRequest(topicId, AppContext.getInstance().getUserId())),
                new ProgressObserver(context, disposables) {
                    @Override
                    public void onNext(Object o) {
                        getView().deleteSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getByGroupList(int topicId) {
        // Always fetches the first page of 10, and only the list is passed on, so any paging info
        // is dropped. Errors are logged and the view is not told.
        ApiExecutor.execute(storyRepository.getTopicByGroupList(topicId, 1, 10), new BaseObserver<ListPageEntity<ByGroupModel>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<ByGroupModel> entity) {
                List<ByGroupModel> list = entity.getList();
                getView().showByGroupList(list);
            }

            @Override
            public void onError(int errorCode, String msg) {
                KLog.e("----------getByGroupList errorCode " + errorCode + " ----msg " + msg);
            }
        });
    }
}
