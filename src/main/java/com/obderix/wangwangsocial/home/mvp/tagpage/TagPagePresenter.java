/*
 * Runs the follow-state query and the follow or unfollow request for a tag through ApiHelper and
 * reports the results to the view. addTag converts the current state into a request type, and
 * doAddTag shows a loading indicator while the request runs and a toast if it fails.
 * searchTagFellowState reports the state without a loading indicator.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.TagApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagStateDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

public class TagPagePresenter extends BaseMVPPresenter<TagPageContracts.View> implements TagPageContracts.Presenter {


  public TagPagePresenter(TagPageContracts.View view) {
    super(view);
  }

  /**
   * The type is 1 or 2, as chosen by addTag.
   */
  private void doAddTag(int type, int tagId) {
    ApiHelper.executeForData(mView,
        TagApi.addTag(type, tagId),
        new ErrorHandleObserver() {
          @Override public void onNext(Object o) {
            // The view is told "followed" only for type 1. For example, addTag(false, 7) sends
            // type 1 and reports true.
            mView.onUpdateTagSuccess(type == 1);
          }

          @Override public void onError(Throwable e) {
            // Base error handling runs first, and the toast is shown only while the view is still
            // attached.
            super.onError(e);
            if (mView != null) {
              mView.toastShort(ExceptionHandle.getMessage(e));
            }
          }
        },
        disposable -> {
          if (mView != null) {
            mView.showLoading("处理中...");
          }
        }, () -> {
          if (mView != null) {
            mView.hideLoading();
          }
        });
  }

  @Override public void addTag(boolean isTaged, int tagId) {
    // Example: the current state is true (followed), so type 2 is sent.
    doAddTag(isTaged ? 2 : 1, tagId);
  }

  @Override public void searchTagFellowState(int tagId) {
    ApiHelper.execute(mView,
        TagApi.searchTagFellowState(tagId),
        new ErrorHandleObserver<TagStateDTO>() {
          @Override public void onNext(TagStateDTO tagStateDTO) {
            // Any non-zero isFellow counts as followed: 0 gives false and 1 gives true.
            mView.onSearchTagFollowState(tagStateDTO.getIsFellow() != 0);
          }
        },
        disposable -> {}, () -> {});
  }
}
