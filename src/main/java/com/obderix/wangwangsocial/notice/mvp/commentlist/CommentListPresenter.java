/*
 * Loads comment notifications page by page into one list that the view's adapter reads directly.
 * It also deletes items or marks them read on the server, then mirrors the change in that list and
 * asks the view to redraw. Each request goes through ApiHelper.execute with a result observer, a
 * subscribe callback and a complete callback. mView is null-checked before each use. mCurrentPage
 * is the only paging state: a refresh resets it to 1, and each response sets it to the server's
 * current page plus one.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.CommentListApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeCommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeCommentListDataDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommentListPresenter extends BaseMVPPresenter<CommentListContracts.View> implements CommentListContracts.Presenter {

    /**
     * Used both as the requested page size and as the threshold for deciding there are no more
     * pages.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The next page to request, counting from 1.
     */
    private int mCurrentPage = 1;
    /**
     * Never reassigned, only cleared and appended to, because the adapter holds this same instance
     * through getCommentList().
     */
    private List<NoticeCommentItemDTO> mList = new ArrayList<>();

    public CommentListPresenter(CommentListContracts.View view) {
        super(view);
    }

    @Override
    public void getCommentList(boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
        }

        ApiHelper.execute(mView, CommentListApi.getCommentList(mCurrentPage, PAGE_SIZE), new ErrorHandleObserver<NoticeCommentListDataDTO>() {
            @Override
            public void onNext(NoticeCommentListDataDTO dto) {
                if (dto == null) {
                    return;
                }
                // Taken from the response rather than counted locally. For example, current 3
                // makes the next load-more ask for page 4.
                mCurrentPage = dto.getCurrent() + 1;
                if (isRefresh) {
                    // Clearing waits for the response, so old items stay visible while a refresh
                    // is in flight.
                    mList.clear();
                }
                if (dto.getList() != null) {
                    mList.addAll(dto.getList());
                }

                if (dto.getList() != null) {
                    if (mView != null) {
                        // A full page means more may follow. For example, 10 items gives hasNoMore
                        // false, and 7 gives true.
                        mView.onGetCommentListSuccess(isRefresh, dto.getList().size() >= PAGE_SIZE ? false : true);
                    }
                } else {
                    if (mView != null) {
                        // A null list in the response is treated as the end of the data.
                        mView.onGetCommentListSuccess(isRefresh, true);
                    }
                }
            }
        }, disposable -> {

        }, () -> {
            if (mView != null) {
                // Tells the view which kind of load ended so it stops the matching indicator.
                mView.onGetCommentListCompleted(isRefresh);
            }
        });
    }

    @Override
    public void delCommentList(final int commentListId) {
        ApiHelper.execute(mView, CommentListApi.delCommentList(commentListId), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                LogHelper.i(o);
                // The local copy changes only after the server confirms the delete.
                removeCommentFromList(commentListId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    // Shows the error text that ExceptionHandle derives from the failure.
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
            if (mView != null) {
                // The loading dialog opens on subscribe and is closed in the complete callback.
                mView.showLoading("正在删除...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 更新评论消息为已读
     */
    @Override
    public void updateCommentListState(final int commentListId) {
        ApiHelper.execute(mView, CommentListApi.updateCommentListState(commentListId), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                LogHelper.i(o);
                // Local state changes only after the server accepts the update.
                readCommentFromList(commentListId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, disposable -> {

        }, () -> {
        });
    }


    @Override
    public List<NoticeCommentItemDTO> getCommentList() {
        return mList;
    }

    /**
     * 删除后移除对应的列表
     */
    private void removeCommentFromList(int commentListId) {
        // Tracks whether anything matched, so the view is not redrawn for an unknown id.
        boolean hasRemoved = false;

        Iterator<NoticeCommentItemDTO> iterator = mList.iterator();
        while (iterator.hasNext()) {
            NoticeCommentItemDTO dto = iterator.next();
            if (dto.getCommentListId() == commentListId) {
                // Removing through the iterator avoids ConcurrentModificationException. Every item
                // with the id is removed, not just the first.
                iterator.remove();
                hasRemoved = true;
            }
        }
        if (hasRemoved && mView != null) {
            mView.refreshCommentList();
        }
    }

    /**
     * 更新已读状态后修改状态
     */
    private void readCommentFromList(int commentListId) {
        for (NoticeCommentItemDTO dto : mList) {
            if (dto.getCommentListId() == commentListId) {
                // Sets state 1 on every matching item; the redraw below runs even when none
                // matched.
                dto.setState(1);
            }
        }
        if (mView != null) {
            mView.refreshCommentList();
        }
    }


}
