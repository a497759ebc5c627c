/*
 * Defines the two-way contract for the comment screen. The view asks the presenter to send a
 * comment, and the presenter reports the created comment back through onSendCommentSuccess.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.util.List;

/**
 * Contract between the first-level comment screen of a content and its presenter.
 */
public interface FirstCommentContracts {
    interface View extends IBaseView {
        void onSendCommentSuccess(CommentItemDTO comment);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter forwards mediaList to CommentHelper unchanged, including an empty list.
         */
        void sendComment(int contentId, String content, int contentUserId, List<MediaItemDTO> mediaList);
    }
}
