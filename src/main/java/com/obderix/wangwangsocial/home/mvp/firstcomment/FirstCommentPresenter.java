/*
 * Sends a comment through CommentHelper and turns the reply into view callbacks. A returned
 * comment goes to onSendCommentSuccess, the returned total goes to
 * CommentHelper.handleCommentTotalResponse, and an error becomes a toast. Each call builds a fresh
 * observer, and nothing is stored between sends.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.home.helper.CommentHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.AddCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FirstCommentPresenter extends BaseMVPPresenter<FirstCommentContracts.View>
        implements FirstCommentContracts.Presenter {

    public FirstCommentPresenter(FirstCommentContracts.View view) {
        super(view);
    }

    @Override
    public void sendComment(int contentId, String content, int contentUserId, List<MediaItemDTO> mediaList) {
        CommentHelper.sendComment(mView, new Observer<BaseDTO<AddCommentDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseDTO<AddCommentDTO> baseDTO) {
                // A reply with null data is ignored silently: no success callback and no toast.
                if (baseDTO.getData() != null) {
                    // Needs both a comment and a non-null view before reporting success.
                    if (baseDTO.getData().getComment() != null && mView != null) {
                        mView.onSendCommentSuccess(baseDTO.getData().getComment());
                    }
                    // Runs whenever data is present, apart from the two checks above, so the total
                    // is still handled with no comment or no view.
                    CommentHelper.handleCommentTotalResponse(baseDTO.getData().getCommentTotal());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // ExceptionHandle.getMessage turns the Throwable into the toast text; with no
                    // view the error is dropped.
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        }, contentId, content, contentUserId, mediaList);
    }
}
