/*
 * Keeps one in-memory list of comments for a comment screen and fills it page by page from
 * ContentCommentApi. It loads either top-level comments for a dynamic, with hot comments placed at
 * the front, or the replies under one comment, with the parent comment from the view placed first.
 * Each load requests mCurrentPage, and the response sets it to the server's current page plus one,
 * so the next non-refresh call fetches the following PAGE_SIZE items. The view reads this same
 * list through getCommentList and is told to redraw through onRefreshCommentList. addNewComment
 * and removeComment change the list locally, while deleteComment asks the server and then posts an
 * EventBus message. Both loaders share mCurrentPage, mHotCount and the list, so one instance
 * should drive only one kind of list.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.commonservice.eventbus.CommentEventMessage;
import com.obderix.wangwangsocial.home.helper.CommentHelper;
import com.obderix.wangwangsocial.modelservice.api.ContentCommentApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.DelCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.FirstCommentDataDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SecondCommentDataDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论列表Presenter实现类
 *
 */

public class CommentListPresenter extends BaseMVPPresenter<CommentListContracts.View> implements CommentListContracts.Presenter {

    // 页容量
    private static final int PAGE_SIZE = 10;
    // 评论列表
    private List<CommentItemDTO> mCommentList = new ArrayList<>();
    // 当前页
    private int mCurrentPage = 1;
    // 热评数量
    private int mHotCount = 0;

    /**
     * The base presenter keeps the view as mView; every asynchronous callback below checks mView
     * for null before using it.
     */
    public CommentListPresenter(CommentListContracts.View view) {
        super(view);
    }

    /**
     * 是否在列表中已存在
     *
     * @param commentItemDTO 评论数据对象
     * @return true已存在，false不存在
     */
    private boolean isInList(CommentItemDTO commentItemDTO) {
        if (mCommentList == null) {
            return false;
        }
        // Scans by comment id, so merging n new items into a list of m costs about n times m
        // comparisons. It is used only on load-more, to skip comments already present, such as
        // ones inserted by addNewComment.
        for (CommentItemDTO dto : mCommentList) {
            if (dto.getCommentId() == commentItemDTO.getCommentId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getFirstCommentList(final boolean refresh, int dynamicId) {
        // 第一页情况
        if (refresh) {
            // Reset before the request so page 1 is fetched; the list itself stays intact until a
            // response arrives.
            mCurrentPage = 1;
        }

        ApiHelper.execute(mView, ContentCommentApi.getFirstCommentList(dynamicId, mCurrentPage, PAGE_SIZE), new ErrorHandleObserver<FirstCommentDataDTO>() {
            @Override
            public void onNext(FirstCommentDataDTO firstCommentDataDTO) {
                if (firstCommentDataDTO == null) {
                    return;
                }
                boolean hasMore = false;
                if (refresh) {
                    // Clearing happens only on a successful response, so a failed refresh leaves
                    // the previous list and counters as they were.
                    mCommentList.clear();
                    mCurrentPage = 1;
                    mHotCount = 0;
                }
                if (firstCommentDataDTO.getHotList() != null && firstCommentDataDTO.getHotList().size() > 0) {
                    mHotCount += firstCommentDataDTO.getHotList().size();
                    // Hot comments go in at index 0 so they lead the list, and mHotCount grows by
                    // the same amount; e.g. 3 hot items followed by 10 regular ones give mHotCount
                    // 3.
                    mCommentList.addAll(0, firstCommentDataDTO.getHotList());
                }
                if (firstCommentDataDTO.getFirstComment() != null) {
                    // The next page is the server's current page plus one: if the response reports
                    // page 2, the next load-more asks for page 3.
                    mCurrentPage = firstCommentDataDTO.getFirstComment().getCurrent() + 1;
                    if (firstCommentDataDTO.getFirstComment().getRecords() != null) {
                        // A refresh has just cleared the list, so records are appended without the
                        // duplicate check; on load-more, any record whose id is already listed is
                        // skipped.
                        if (refresh) {
                            mCommentList.addAll(firstCommentDataDTO.getFirstComment().getRecords());
                        } else {
                            for (CommentItemDTO dto : firstCommentDataDTO.getFirstComment().getRecords()) {
                                if (!isInList(dto)) {
                                    mCommentList.add(dto);
                                }
                            }
                        }
                    }
                    if (mCommentList.size() >= (mHotCount + firstCommentDataDTO.getFirstComment().getTotal())) {
                        hasMore = true;
                    }
                }
                if (mView != null) {
                    // The hot count lets the view tell the leading hot comments apart from the
                    // rest.
                    mView.onRefreshCommentList(refresh, mHotCount, hasMore);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and shown as a short toast; the list and page counter keep
                // their previous values.
                LogHelper.e(e.getMessage());
                if (null != mView) {
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
        }, () -> {
            // Tells the view that the load ended, passing refresh so it can end the matching
            // refresh or load-more state.
            if (mView != null) {
                mView.onLoadCommentListCompleted(refresh);
            }
        });
    }

    @Override
    public void getSecondCommentList(final boolean refresh, int commentId) {
        // 第一页情况
        if (refresh) {
            mCurrentPage = 1;
        }
        ApiHelper.execute(mView, ContentCommentApi.getSecondCommentList(commentId, mCurrentPage, PAGE_SIZE), new ErrorHandleObserver<SecondCommentDataDTO>() {
            @Override
            public void onNext(SecondCommentDataDTO data) {
                // Unlike the top-level loader, this one also stops when the view is gone, because
                // it needs the view to supply the parent comment.
                if (data == null || mView == null) {
                    return;
                }
                boolean hasMore = true;
                if (refresh) {
                    mCommentList.clear();
                    // On refresh the parent comment from the view goes first, followed by its
                    // replies; it is not counted as hot, so mHotCount stays 0.
                    if (mView.getCommentDetail() != null) {
                        mCommentList.add(mView.getCommentDetail());
                    }
                    mCurrentPage = 1;
                    mHotCount = 0;
                }
                if (data.getList() != null) {
                    // Uses the same paging rule as above: the next page is the server's current
                    // page plus one.
                    mCurrentPage = data.getCurrent() + 1;
                    if (refresh) {
                        mCommentList.addAll(data.getList());
                    } else {
                        for (CommentItemDTO dto : data.getList()) {
                            if (!isInList(dto)) {
                                mCommentList.add(dto);
                            }
                        }
                    }
                    if (mCommentList.size() < data.getTotal()) {
                        hasMore = false;
                    }
                } else {
                    // A missing reply list means there is nothing more to load.
                    hasMore = false;
                }
                // Replies never have hot comments, so the hot count passed is always 0.
                mView.onRefreshCommentList(refresh, 0, hasMore);
            }

            @Override
            public void onError(Throwable e) {
                LogHelper.e(e.getMessage());
                if (null != mView) {
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
        }, () -> {
            if (mView != null) {
                // If the list is still empty when the load ends, for example after a failed first
                // load, the parent comment is added so the screen still has it.
                if (mCommentList.size() <= 0 && mView.getCommentDetail() != null) {
                    mCommentList.add(mView.getCommentDetail());
                }
                mView.onLoadCommentListCompleted(refresh);
            }
        });
    }

    @Override
    public List<CommentItemDTO> getCommentList() {
        // Returns the live list rather than a copy, so an adapter built on it sees every insert
        // and removal made here.
        return mCommentList;
    }

    @Override
    public boolean addNewComment(int position, CommentItemDTO commentItemDTO) {
        // A null comment is rejected with false, and the list is not changed.
        if (commentItemDTO == null) {
            return false;
        }
        // ArrayList.add throws IndexOutOfBoundsException if position is below 0 or above the
        // current size.
        mCommentList.add(position, commentItemDTO);
        return true;
    }

    @Override
    public int getHotCount() {
        return mHotCount;
    }

    @Override
    public void deleteComment(final int commentId) {
        // Only asks the server. The local list changes only if a receiver of the posted event
        // calls removeComment.
        ApiHelper.execute(mView, ContentCommentApi.deleteComment(commentId), new ErrorHandleObserver<DelCommentDTO>() {
            @Override
            public void onNext(DelCommentDTO data) {
                // 通知评论删除，界面刷新
                EventBus.getDefault().post(new CommentEventMessage().setEventType(2).setCommentId(commentId));
                // The event is posted before this null check, so it goes out even when the
                // response body is null.
                if (data != null) {
                    CommentHelper.handleCommentTotalResponse(data.getList());
                }
            }
        }, disposable -> {
            // Shows a loading message while the delete runs; the last callback hides it again.
            if (mView != null) {
                mView.showLoading("正在删除...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void removeComment(int commentId) {
        if (mCommentList == null) {
            return;
        }
        boolean needRefresh = false;
        // Iterator.remove drops matches during the loop without a ConcurrentModificationException,
        // and every item with this id is removed, not just the first.
        Iterator<CommentItemDTO> it = mCommentList.iterator();
        while (it.hasNext()) {
            CommentItemDTO commentItemDTO = it.next();
            if (commentItemDTO.getCommentId() == commentId) {
                it.remove();
                needRefresh = true;
            }
        }
        // The view is told to redraw only if something was actually removed.
        if (needRefresh&& null != mView) {
            mView.onRefreshCommentList();
        }
    }
}
