/*
 * Declares the view and presenter contract for a comment list screen. The presenter loads pages of
 * first-level and second-level comments and owns the list; the view redraws, stops refresh
 * animations and supplies the parent comment detail.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;

import java.util.List;

public interface CommentListContracts {
    interface View extends IBaseView {
        /**
         * Called with the hot-comment count of a page and whether more pages remain, so the view
         * can place its section markers and the load-more footer.
         */
        void onRefreshCommentList(boolean isRefresh, int hotCount, boolean noMoreData);
        void onRefreshCommentList();
        void onLoadCommentListCompleted(boolean isRefresh);
        CommentItemDTO getCommentDetail();
    }

    interface Presenter extends IBasePresenter {
        void getFirstCommentList(boolean isRefresh, int contentID);
        void getSecondCommentList(boolean isRefresh, int contentID);
        List<CommentItemDTO> getCommentList();
        /**
         * Returns true when the list changed; the fragment redraws only in that case.
         */
        boolean addNewComment(int hotCount, CommentItemDTO comment);
        void removeComment(int commentID);
        void deleteComment(int commentID);
        int getHotCount();
    }
}
