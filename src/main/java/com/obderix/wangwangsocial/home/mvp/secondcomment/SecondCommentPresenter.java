/*
 * Posts a reply through ContentCommentApi and reports the outcome to the view. ApiHelper.execute
 * runs the request and routes results to the observer. It also takes two hooks: one shows a
 * loading message on subscribe, and the last hides it. On success the created comment goes to the
 * view, and the new total goes to CommentHelper.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.home.helper.CommentHelper;
import com.obderix.wangwangsocial.modelservice.api.ContentCommentApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.AddCommentDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

public class SecondCommentPresenter extends BaseMVPPresenter<SecondCommentContracts.View>
        implements SecondCommentContracts.Presenter {

    public SecondCommentPresenter(SecondCommentContracts.View view) {
        super(view);
    }

    @Override
    public void sendComment(int blogId, String content, int blogUserId) {
        // After the fixed 2, addComment receives the id, the text, the target user id, and null
        // for its last parameter.
        ApiHelper.execute(mView, ContentCommentApi.addComment(2, blogId, content, blogUserId, null),
                new ErrorHandleObserver<AddCommentDTO>() {
                    @Override
                    public void onNext(AddCommentDTO addCommentDTO) {
                        mView.onSendCommentSuccess(addCommentDTO.getComment());
                        if (addCommentDTO != null) {
                            CommentHelper.handleCommentTotalResponse(addCommentDTO.getCommentTotal());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogHelper.e(t.getMessage());
                        if (mView != null) {
                            mView.toastShort(ExceptionHandle.getMessage(t));
                        }
                    }
                },
                disposable -> {
                    if (mView != null) {
                        mView.showLoading("正在评论...");
                    }
                }, () -> {
                    if (mView != null) {
                        mView.hideLoading();
                    }
                });
    }
}
