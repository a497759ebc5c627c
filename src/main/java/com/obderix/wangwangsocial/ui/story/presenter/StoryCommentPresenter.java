/*
 * Drives the story comment screen. It loads pages of comments, posts comments and replies, and
 * deletes either a whole comment or a single reply, all through one StoryRepository.
 * StoryCommentActivity acts as the view, and each request reports to a matching callback, often
 * with a success flag, so the activity can update its list in place. Posting and deleting use
 * ProgressObserver, while list loading uses BaseObserver.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.data.model.StoryCommentResult;
import com.obderix.wangwangsocial.data.model.StoryReplyResult;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.CommentReplyRequestBean;
import com.obderix.wangwangsocial.data.request.CommentRequestBean;
import com.obderix.wangwangsocial.data.request.CommonListRequestBean;
import com.obderix.wangwangsocial.ui.story.activity.StoryCommentActivity;

import io.reactivex.disposables.CompositeDisposable;

public class StoryCommentPresenter extends BasePresenter<StoryCommentActivity>{

    StoryRepository repository = new StoryRepository();

    public StoryCommentPresenter(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
    }

    /**
     * The second argument tells the view whether more pages exist, computed as pageNumber <
     * maxPage. Page 2 of 3 gives true; page 3 of 3 gives false.
     */
    public void getCommentList(final CommonListRequestBean commonList) {
        ApiExecutor.execute(repository.getCommentList(commonList), new
                BaseObserver<ListPageEntity<StoryComment>>(context, disposables) {
                    @Override
                    public void onNext(ListPageEntity<StoryComment> commentEntityListPageEntity) {
                        getView().showComments(commentEntityListPageEntity.getList(), commonList.getPageNumber() < commentEntityListPageEntity.getMaxPage());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // The flag is true only when the failed request was for page 1.
                        getView().onGetListError(commonList.getPageNumber() == 1);
                    }
                });
    }

    public void comment(CommentRequestBean commentRequestBean) {
        ApiExecutor.execute(repository.comment(commentRequestBean), new ProgressObserver<StoryCommentResult>(context, disposables) {
            @Override
            public void onNext(StoryCommentResult storyComment) {
                // On success the view gets the new id from the server and the text from the
                // request. Failure reports -1 and an empty string.
                getView().commentComplete(true, storyComment.getCommentId(), commentRequestBean.getContent());
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().commentComplete(false, -1, "");
            }
        });
    }

    public void reply(final CommentReplyRequestBean reply) {
        ApiExecutor.execute(repository.reply(reply), new ProgressObserver<StoryReplyResult>(context, disposables) {
            @Override
            public void onNext(StoryReplyResult comment) {
                // Same pattern as comment: the id comes from the server and the text from the
                // request, with -1 and an empty string on failure.
                getView().replyComplete(true, comment.getReplyId(), reply.getBalkContent());
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().replyComplete(false, -1, "");
            }
        });
    }

    /**
     * A replyPosition of -1 deletes the comment itself. Any other value indexes the comment's
     * reply list and sends only that reply's id, so exactly one of the two ids is non-null. A
     * position outside the list throws before any request is sent.
     */
    public void deleteComment(final StoryComment comment, final int replyPosition) {
        String commentId = null;
        String replyId = null;
        if (replyPosition != -1) {
            replyId = String.valueOf(comment.getReplyList().get(replyPosition).getReplyId());
        } else {
            commentId = comment.getCommentId();
        }
        ApiExecutor.executeNone(repository.deleteStoryComment(commentId, replyId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().delComplete(comment, replyPosition);
            }

            // A failed delete is ignored, and the view keeps the item.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
