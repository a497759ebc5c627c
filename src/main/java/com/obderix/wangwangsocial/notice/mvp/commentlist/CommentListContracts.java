/*
 * Contract between the comment-notification list screen and its presenter. The view receives
 * paging results and redraw requests. The presenter loads pages, deletes or marks items read by
 * commentListId, and exposes the list the view displays.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeCommentItemDTO;

import java.util.List;

public interface CommentListContracts {
    interface View extends IBaseView {
        void onGetCommentListSuccess(boolean isRefresh, boolean hasNoMore);
        void onGetCommentListCompleted(boolean isRefresh);
        void refreshCommentList();
    }

    interface Presenter extends IBasePresenter {
        void getCommentList(boolean isRefresh);
        void delCommentList(int commentListId);
        void updateCommentListState(int commentListId);
        List<NoticeCommentItemDTO> getCommentList();
    }
}
