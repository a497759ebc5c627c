/*
 * Pairs the screen's two sides: the activity calls sendComment, and the presenter reports the
 * created comment back through onSendCommentSuccess.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;

public interface SecondCommentContracts {
    interface View extends IBaseView {
        void onSendCommentSuccess(CommentItemDTO comment);
    }

    interface Presenter extends IBasePresenter {
        void sendComment(int blogId, String content, int contentUserId);
    }
}
