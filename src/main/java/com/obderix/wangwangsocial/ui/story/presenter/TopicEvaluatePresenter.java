/*
 * Serves the comment area of a topic: it pages through comments for the view's topic id, posts
 * comments and replies, and deletes either kind. Paging state (page, pageCount and a reused
 * request bean) lives in the presenter between calls, so load-more depends on an earlier
 * successful load. A posted comment and a posted reply both end in replySuccess, with true for a
 * comment and false for a reply. Deletes report back with the same model and position the caller
 * passed in.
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
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.TopicCommentRequestBean;
import com.obderix.wangwangsocial.data.request.TopicEvaluateRequestBean;
import com.obderix.wangwangsocial.data.request.TopicReplyRequestBean;
import com.obderix.wangwangsocial.ui.story.view.TopicEvaluateView;
import com.obderix.wangwangsocial.util.RequestBodyUtil;

import io.reactivex.disposables.CompositeDisposable;

public class TopicEvaluatePresenter extends BasePresenter<TopicEvaluateView> {
    private StoryRepository storyRepository;
    /**
     * One bean is reused for every page request. Only the page number and topic id are rewritten
     * each time, so any other field keeps its earlier value.
     */
    private TopicEvaluateRequestBean bean;
    private int page;
    private int pageCount;

    public TopicEvaluatePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        storyRepository = new StoryRepository();
        bean = new TopicEvaluateRequestBean();
    }

    /**
     * Refresh loads page 1. Load-more advances only while page is below the last known pageCount,
     * which stays 0 until the first success, and a failed load-more steps page back by one.
     */
    public void queryCommenList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            if (page >= pageCount) {//可以加载的最大页数
                return;
            }
            ++page;
        }
        bean.setPageNumber(page);
        // The topic id is read from the view on every call, so each request uses the view's
        // current topic.
        bean.setTopicId(getView().getTopicId());
        // Unlike the other list calls here, the bean is serialized into a request body by
        // RequestBodyUtil before it reaches the repository, and no page size is set.
        ApiExecutor.execute(storyRepository.queryCommenList(RequestBodyUtil.getInstance().toBody(bean)), new BaseObserver<ListPageEntity<TopicEvaluateModel>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<TopicEvaluateModel> topicEvaluateModelList) {
                // Refreshed on every success, so the load-more bound follows the server's latest
                // maxPage.
                pageCount = topicEvaluateModelList.getMaxPage();
                getView().showContent(topicEvaluateModelList, isRefresh, topicEvaluateModelList.getCurrentPage() >= topicEvaluateModelList.getMaxPage());
                LogUtils.showTagE(topicEvaluateModelList);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (!isRefresh) {
                    --page;
                }
                getView().showError(errorCode, msg);
                LogUtils.showTagE("错误码：" + errorCode);
            }
        });
    }

    public void insertTopicComment(TopicCommentRequestBean topicCommentRequestBean) {
        ApiExecutor.executeNone(storyRepository.insertTopicComment(topicCommentRequestBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {

                getView().replySuccess(true);

            }

            @Override
            public void onError(int errorCode, String msg) {
                // Failures show the server message as a toast instead of going to the view, so
                // replySuccess runs only after the post succeeds.
                ToastUtils.showCToast(msg);
                LogUtils.showTagE("错误码：" + errorCode);
            }
        });
    }


    public void insertTopicCommentBalk(TopicReplyRequestBean topicReplyRequestBean) {
        ApiExecutor.executeNone(storyRepository.insertTopicCommentBalk(topicReplyRequestBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().replySuccess(false);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showCToast(msg);
                LogUtils.showTagE("错误码：" + errorCode);
            }
        });
    }

    /**
     * replyPosition -1 deletes the comment itself, and any other value indexes
     * getTopicCommentBalkList and deletes that reply. Exactly one of commentId and replyId is
     * non-null: for example, position 2 sends a null commentId and the id of the third reply.
     */
    public void deleteComment(TopicEvaluateModel comment, int replyPosition){
        String commentId = null, replyId = null;
        if(replyPosition != -1){//删除回复
            // The position must be a valid index into the reply list, or get throws before any
            // request is sent.
            replyId = String.valueOf(comment.getTopicCommentBalkList().get(replyPosition).getReplyId());
        }else{//删除评论
            commentId = String.valueOf(comment.getCommendId());
        }
        ApiExecutor.executeNone(storyRepository.deleteTopicComment(commentId, replyId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // comment and replyPosition are captured from the call, so the view gets back
                // exactly what was asked to be deleted.
                getView().delComplete(comment, replyPosition);
            }

            // Errors are ignored, so delComplete is called only after a successful delete.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

}
