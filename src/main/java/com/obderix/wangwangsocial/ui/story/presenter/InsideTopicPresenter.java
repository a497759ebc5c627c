/*
 * Pages through topic lists from one of four sources chosen by contentType, and handles praise and
 * share actions on single rows. selectTopicList keeps page and pageCount across calls and reuses
 * one TopicRequestBean for the all-topics source. A refresh resets page to 1, and a load-more
 * advances only while page is below pageCount, which each successful reply sets from its max page.
 * Every path hands the view the plain list, the refresh flag and a last-page flag. The praise and
 * share callbacks carry the row position back.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.mironor.system.LogUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.AddShareModel;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.TopicPraiseRequestBean;
import com.obderix.wangwangsocial.data.request.TopicRequestBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.story.view.InsideTopicView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class InsideTopicPresenter extends BasePresenter<InsideTopicView> {

    private StoryRepository storyRepository;
    /**
     * The 1-based page last requested. It starts at 0 until the first refresh.
     */
    private int page;
    /**
     * Fixed page size for every source.
     */
    private int pageSize = 10;
    /**
     * Max page from the latest successful reply. It is 0 until one arrives.
     */
    private int pageCount;
    /**
     * Reused for each all-topics request, so every field it relies on is set again on each call.
     */
    private TopicRequestBean bean;
    private List<TopicModel> newList = new ArrayList<>();

    public InsideTopicPresenter(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
        storyRepository = new StoryRepository();
        bean = new TopicRequestBean();
    }

    /**
     * 获取话题列表
     *
     * @param isRefresh
     * @param isShowAll
     */
    public void selectTopicList(boolean isRefresh, boolean isShowAll, String contentType) {
        // Example: at page 1 with pageCount 4, a load-more requests page 2. Once page reaches 4, a
        // load-more returns with no request.
        if (isRefresh) {
            page = 1;
        } else {
            // Until a reply sets pageCount, load-more does nothing, since 0 >= 0. The page counter
            // advances before the request finishes, and a failed load-more steps it back.
            if (page >= pageCount) {
                return;
            } else {
                page = page + 1;
            }
        }
        // Share history takes a fixed type 2, the topic share type, and ignores isShowAll.
        if ("topic_type_share".equals(contentType)) {
            //分享记录
            ApiExecutor.execute(storyRepository.getTopicShareHistory(page, pageSize, 2), new BaseObserver<ListPageEntity<TopicModel>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<TopicModel> topicModelListPageEntity) {
                    pageCount = topicModelListPageEntity.getMaxPage();
                    // The last-page flag is true once currentPage reaches maxPage. For example,
                    // page 2 of 2 gives true.
                    getView().showContent(topicModelListPageEntity.getList(), isRefresh, topicModelListPageEntity.getCurrentPage()>=topicModelListPageEntity.getMaxPage());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Only a load-more advanced the counter, so only a load-more steps it back. A
                    // refresh keeps page at 1.
                    if (!isRefresh) page = page - 1;
                    getView().showError(errorCode, msg);
                    LogUtils.showTagE("错误码：" + errorCode);
                }
            });

        } else if ("topic_type_group".equals(contentType)) {
            //小组话题
            ApiExecutor.execute(storyRepository.getGroupTopicList(page, pageSize, getView().getGroupId(), AppContext.getInstance().getUserId()), new ProgressObserver<ListPageEntity<TopicModel>>(context, disposables) {
                // Group topics are fetched by the view's group id and the current user id from
                // AppContext. This is the one list path that uses a ProgressObserver.
                @Override
                public void onNext(ListPageEntity<TopicModel> topicModelListPageEntity) {
                    pageCount = topicModelListPageEntity.getMaxPage();
                    getView().showContent(topicModelListPageEntity.getList(), isRefresh, topicModelListPageEntity.getCurrentPage()>=topicModelListPageEntity.getMaxPage());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (!isRefresh) page = page - 1;
                    getView().showError(errorCode, msg);
                    LogUtils.showTagE("错误码：" + errorCode);
                }
            });

        } else if ("topic_type_myself".equals(contentType)) {
            //本人话题
            UserIdBean bean1 = new UserIdBean(getView().getUserId(), page, pageSize);
            // The user id here comes from the view rather than from AppContext, with the page and
            // size packed into UserIdBean.
            ApiExecutor.execute(storyRepository.getUserTopicList(bean1), new BaseObserver<ListPageEntity<TopicModel>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<TopicModel> topicModelListPageEntity) {
                    pageCount = topicModelListPageEntity.getMaxPage();
                    getView().showContent(topicModelListPageEntity.getList(), isRefresh, topicModelListPageEntity.getCurrentPage()>=topicModelListPageEntity.getMaxPage());
                    LogUtils.showTagE(topicModelListPageEntity);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (!isRefresh) page = page - 1;
                    getView().showError(errorCode, msg);
                    LogUtils.showTagE("错误码：" + errorCode);
                }
            });
        } else {
            //全部话题
            bean.setPageNumber(page);
            // The current user id from AppContext is written onto the shared bean on each call.
            bean.setPageSize(pageSize);
            bean.setUserId(AppContext.getInstance().getUserId());
            // Null state is written explicitly on show-all, because the bean is reused. Without
            // it, a state of 1 from an earlier call would stay on the bean and still filter the
            // list.
            if (isShowAll) {
                bean.setState(null);
            } else {
                bean.setState(1);
            }
            ApiExecutor.execute(storyRepository.selectTopicList(bean), new BaseObserver<ListPageEntity<TopicModel>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<TopicModel> storyModelListPageEntity) {
                    pageCount = storyModelListPageEntity.getMaxPage();
                    getView().showContent(storyModelListPageEntity.getList(), isRefresh, storyModelListPageEntity.getCurrentPage()>=storyModelListPageEntity.getMaxPage());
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
     * 话题点赞
     *
     * @param topicPraiseRequestBean
     * @param state
     */
    public void topicPraise(TopicPraiseRequestBean topicPraiseRequestBean, final int state, final int position) {
        // State 1 is a like, and any other value is a cancel. On success the view gets +1 or -1
        // for that row.
        ApiExecutor.executeNone(storyRepository.topicPraise(topicPraiseRequestBean), new BaseObserver(context, disposables) {
            @Override
            public void onNext(Object data) {
                if (1 == state) {
                    ToastUtils.showShort("点赞成功!");
                    getView().clickFabulous(1, position);
                } else {
                    ToastUtils.showShort("取消点赞成功!");
                    getView().clickFabulous(-1, position);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // A failure only shows a toast. The view is not told, and the toast reads as a
                // like failure even for a cancel.
                ToastUtils.showShort("点赞失败!");
            }
        });
    }

    /**
     * 添加话题分享记录
     */
    public void addTopicShareHistory(int topicId, final int position) {
        // Type 2 records a topic share. The view hears only when the reply body is non-null, and
        // errors are dropped.
        ApiExecutor.execute(storyRepository.addShareHistory(topicId, 2),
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
