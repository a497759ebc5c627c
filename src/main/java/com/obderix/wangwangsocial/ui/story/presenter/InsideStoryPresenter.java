/*
 * Loads pages of stories from one of three sources and handles the pay, praise and share actions
 * on them, passing each result back to the attached view. selectStoryList keeps its paging state
 * in page and pageCount across calls and reuses one StoryRequestBean. A refresh resets page to 1,
 * and a load-more advances only while page is below pageCount, which each successful reply sets
 * from its max page. Payment splits on the channel string: "amount" places a diamond order and
 * reports success directly, and any other channel creates an order whose pay info goes to a
 * PayUtil helper. Every request runs through ApiExecutor with an observer bound to the shared
 * disposables.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.base.utils.ToastUtils;
import com.mironor.system.LogUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.AddShareModel;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PayRequestBean;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.data.request.StoryRequestBean;
import com.obderix.wangwangsocial.ui.story.view.InsideStoryView;
import com.obderix.wangwangsocial.util.RequestBodyUtil;
import com.obderix.wangwangsocial.util.pay.PayUtil;

import io.reactivex.disposables.CompositeDisposable;

public class InsideStoryPresenter extends BasePresenter<InsideStoryView> {

    private StoryRepository storyRepository;
    private PersonalRepository personalRepository;
    /**
     * Fixed page size, sent with every list request on all three paths.
     */
    private int pageSize = 10;
    /**
     * The 1-based page last requested. It starts at 0, and the first refresh sets it to 1.
     */
    private int page;
    /**
     * Max page from the latest successful list reply. It stays 0 until a reply arrives, so a
     * load-more before then returns without a request.
     */
    private int pageCount;
    /**
     * One bean is reused by every call, so the flag and user id set by earlier calls stay on it.
     * Each call overwrites the page number and size before sending.
     */
    private StoryRequestBean bean;
    /**
     * Handed to PayUtil.payForApliy to receive the outcome of that payment flow.
     */
    private PayUtil.AlipayListener alipayListener;

    public InsideStoryPresenter(Context context, CompositeDisposable compositeDisposable, PayUtil.AlipayListener alipayListener) {
        super(context, compositeDisposable);
        this.alipayListener = alipayListener;
        storyRepository = new StoryRepository();
        personalRepository = new PersonalRepository();
        bean = new StoryRequestBean();
    }

    /**
     * 获取日志列表
     */
    public void selectStoryList(boolean isRefresh, boolean isShowAll, boolean isUserInfo, String contentType) {
        // Example: with page 2 and pageCount 3, a load-more requests page 3. A further load-more
        // at page 3 returns with no request.
        if (isRefresh) {
            page = 1;
        } else {
            // This guard stops load-more past the last known page. The page counter moves before
            // the reply comes, and a failed load-more steps it back.
            if (page >= pageCount) {
                return;
            } else {
                page = page + 1;
            }
        }
        // Share history takes a fixed type 1 and does not use the bean, the flags or the user id.
        if ("story_type_share".equals(contentType)) {
            //分享记录
            ApiExecutor.execute(storyRepository.getStoryShareHistory(page, pageSize, 1), new BaseObserver<ListPageEntity<StoryModel>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<StoryModel> storyModelListPageEntity) {
                    pageCount = storyModelListPageEntity.getMaxPage();
                    // The last-page flag is true once currentPage reaches maxPage. For example,
                    // page 3 of 3 gives true, so the view can stop offering load-more.
                    getView().showContent(storyModelListPageEntity, isRefresh, storyModelListPageEntity.getCurrentPage()>=storyModelListPageEntity.getMaxPage());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Only a load-more advanced the counter, so only a load-more steps it back. A
                    // refresh leaves page at 1.
                    if (!isRefresh) page = page - 1;
                    getView().showError(errorCode, msg);
                }
            });
        } else {
            bean.setPageNum(page);
            bean.setPageSize(pageSize);

            // isUserInfo wins over isShowAll. It sets flag 2 and falls through to the bean request
            // below. isShowAll alone takes a separate endpoint, and neither flag set gives flag 1.
            if (isUserInfo) {
                bean.setFlag(2);
            } else if (isShowAll) {
                // This endpoint takes the page size first and the page number second, the reverse
                // of the share-history call above.
                ApiExecutor.execute(storyRepository.selectStoryList156(pageSize,page), new BaseObserver<ListPageEntity<StoryModel>>(context, disposables) {
                    @Override
                    public void onNext(ListPageEntity<StoryModel> storyModelListPageEntity) {
                        pageCount = storyModelListPageEntity.getMaxPage();
                        getView().showContent(storyModelListPageEntity, isRefresh, storyModelListPageEntity.getCurrentPage()>=storyModelListPageEntity.getMaxPage());
                        LogUtils.showTagE(storyModelListPageEntity);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (!isRefresh) page = page - 1;
                        getView().showError(errorCode, msg);
                        LogUtils.showTagE("错误码：" + errorCode);
                    }
                });
                // Without this return the bean request below would also be sent, and two replies
                // would reach the view for one call.
                return;
            } else bean.setFlag(1);
            // Both flag 1 and flag 2 send the user id that the view supplies.
            bean.setUserId(getView().getUserId());
            // The bean is turned into a request body by RequestBodyUtil before it is sent.
            ApiExecutor.execute(storyRepository.selectStoryList(RequestBodyUtil.getInstance().toBody(bean)), new BaseObserver<ListPageEntity<StoryModel>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<StoryModel> storyModelListPageEntity) {
                    pageCount = storyModelListPageEntity.getMaxPage();
                    getView().showContent(storyModelListPageEntity, isRefresh, storyModelListPageEntity.getCurrentPage()>=storyModelListPageEntity.getMaxPage());
                    LogUtils.showTagE(storyModelListPageEntity);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (!isRefresh) page = page - 1;
                    getView().showError(errorCode, msg);
                    LogUtils.showTagE("错误码：" + errorCode);
                }
            });
        }
    }

    /**
     * The channel must not be null, because equals is called on it directly. The object id comes
     * from the view's getPayId on both branches.
     */
    public void topicPay(String chanel, float money) {
        PayRequestBean bean = new PayRequestBean();
        bean.setPrice(money);
        bean.setObjectType("topic");
        bean.setObjectId(getView().getPayId());
        bean.setPayChannels(chanel);
        // An "amount" payment is a diamond order of type "talk". Its success goes straight to
        // amountPaySuccess with no further payment step.
        if (chanel.equals("amount")) {
            ApiExecutor.executeNone(personalRepository.createDiamondOrder(money, "talk", getView().getPayId(), chanel), new ProgressObserver(context, disposables) {
                @Override
                public void onNext(Object o) {
                    getView().amountPaySuccess();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtils.showCToast(msg);
                }
            });
        } else
            ApiExecutor.execute(storyRepository.createOrder(money, "talk", getView().getPayId(), chanel), new ProgressObserver<PayInfo>(context, disposables) {
                @Override
                public void onNext(final PayInfo payInfo) {
                    // Only the exact string "aliPay" uses payForApliy, which needs the view's
                    // activity. Every other non-"amount" channel goes to payForWx with the whole
                    // PayInfo.
                    if (chanel.equals("aliPay")) {
                        PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), alipayListener);
                    } else PayUtil.payForWx(payInfo);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtils.showCToast(msg);
                }
            });
    }

    /**
     * 点赞
     *
     * @param bean
     */
    public void praiseStory(PraiseBean bean, final int position) {
        // The row position is carried through to the view, so it can update that row with the
        // returned Praise. Failures go to praiseError.
        ApiExecutor.execute(storyRepository.praiseStory(bean), new BaseObserver<Praise>(context, disposables) {
            @Override
            public void onNext(Praise praise) {
                getView().praiseStory(praise, position);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().praiseError(errorCode, msg);
            }
        });
    }

    public void addShareHistory(int talkId, final int position) {
        // Type 1 marks a story share, the same type the share-history list above reads. The view
        // hears only when the reply body is non-null, and errors are dropped.
        ApiExecutor.execute(storyRepository.addShareHistory(talkId, 1),
                new BaseObserver<AddShareModel>(context, disposables) {
                    @Override
                    public void onNext(AddShareModel addShareModel) {
                        if (addShareModel != null)
                            getView().addShareComplete(addShareModel.isAdd(), position);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }
}
