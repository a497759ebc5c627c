/*
 * Drives the personal page by calling the content and user APIs and reporting each result to the
 * attached view. It owns the content list the view displays and the next page number.
 * getContentUserIdList both reads and advances that page, while updateContentShowHide and
 * deleteContent look items up by position in the same list. Each view callback is guarded by a
 * null check on mView, so a missing view only skips the notification.
 */
package com.obderix.wangwangpersonal.personal;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.ArrayList;
import java.util.List;

public class PersonalMainPresenter extends BaseMVPPresenter<PersonalMainContract.View> implements PersonalMainContract.Presenter {

    private static final int DEFAULT_PAGE_START = 1;
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Page to request on the next load. It is reset to 1 on refresh and advanced from the server's
     * reported page after each non-empty response.
     */
    private int mCurrentPage = DEFAULT_PAGE_START;

    /**
     * Shared with the view through getContentList, so the positions passed to update and delete
     * refer to this list.
     */
    private List<ContentListItemDTO> mContentList = new ArrayList<>();

    public PersonalMainPresenter(@NonNull PersonalMainContract.View view) {
        super(view);
    }



    @Override
    public void getContentUserIdList(boolean isRefresh,Integer userId) {
        // The page is resolved before the request is built, so a refresh asks for page 1 with a
        // page size of 10.
        ApiHelper.execute(mView, ContentApi.getContentUserIdList(userId, fixCurrentPage(isRefresh), DEFAULT_PAGE_SIZE),
                new ErrorHandleObserver<ContentListDTO>() {

                    @Override
                    public void onNext(ContentListDTO value) {
                        handleContentResponse(isRefresh,value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page load leaves both the list and the page number as they
                        // were.
                        if(mView!=null){
                            mView.loadError();
                        }
                    }
                }, disposable -> {
                    // Runs as the request starts, letting the view show its refresh or loading
                    // state before any data arrives.
                    if(mView!=null){
                        mView.loadContentListStart(isRefresh);
                    }
                }, () -> {
                    if(mView!=null){
                        mView.loadContentListCompleted(isRefresh);
                    }
                });
    }

    @Override
    public void getUserInfo(Integer userId) {
        ApiHelper.execute(mView, UserInfoApi.getUserInfoDetails(userId),
                new ErrorHandleObserver<UserInfoDTO>() {
                    @Override
                    public void onNext(UserInfoDTO value) {
                        if (mView != null) {
                            mView.getUserInfoSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.toastShort(ExceptionHandle.getMessage(e));
                        }
                    }
                }, disposable -> {

                }, () -> {

                });
    }

    @Override
    public void updateContentShowHide(int contentPostion, int type) {
        // The item is fetched before the request, so an out-of-range position throws here and no
        // request is sent. onNext then edits this same object.
        ContentListItemDTO contentListItemDTO = mContentList.get(contentPostion);
        int contentId = contentListItemDTO.getContentId();
        ApiHelper.executeForData(mView, ContentApi.updateContentShowHide(Integer.toString(contentId), type),
                new ErrorHandleObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Type 1 sets showOrHide to 0 and type 2 sets it to 1. Any other type
                        // leaves the item unchanged but still reports success to the view.
                        if (type == 1) {
                            contentListItemDTO.setShowOrHide(0);
                        } else if (type == 2) {
                            contentListItemDTO.setShowOrHide(1);
                        }
                        if (mView != null) {

                            mView.updateContentShowHideSuccess(contentPostion);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.toastShort(ExceptionHandle.getMessage(e));
                        }
                    }
                }, disposable -> {
                    if (mView != null) {
                        mView.showLoading("加载中...");
                    }
                }, () -> {
                    if (mView != null) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteContent(int contentPostion) {
        // The content id is read at call time, so the position must be valid in mContentList when
        // deleteContent is called.
        int contentId = mContentList.get(contentPostion).getContentId();
        ApiHelper.executeForData(mView, ContentApi.deleteContent(Integer.toString(contentId)),
                new ErrorHandleObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        if (mView != null) {
                            // Removal shifts later items down by one, so the view has to remove
                            // the row at the same position to stay aligned with this list.
                            mContentList.remove(contentPostion);
                            mView.deleteContentSuccess(contentPostion);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.toastShort(ExceptionHandle.getMessage(e));
                        }
                    }
                }, disposable -> {
                    if (mView != null) {
                        mView.showLoading("删除中...");
                    }
                }, () -> {
                    if (mView != null) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public List<ContentListItemDTO> getContentList() {
        return mContentList;
    }

    /**
     * Resets mCurrentPage to 1 only when refreshing, then returns it as the page to request.
     */
    private int fixCurrentPage(boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = DEFAULT_PAGE_START;
        }
        return mCurrentPage;
    }

    private void handleContentResponse(boolean isRefresh, ContentListDTO contentListDTO) {
        // The list is cleared only when a refresh response arrives, so the old items remain while
        // the request is in flight.
        if (isRefresh) {
            mContentList.clear();
        }
        // A null DTO, a null list or an empty list all count as no more data. The page number is
        // not advanced, so the next load asks for the same page again.
        if (contentListDTO == null || contentListDTO.getList() == null || contentListDTO.getList().size() <= 0) {
            if (mView != null) {
                mView.loadMoreEmpty();
            }
        } else {
            // The next page is the server's current page plus 1. For example, current 3 makes the
            // next load request page 4.
            mCurrentPage = contentListDTO.getCurrent() + DEFAULT_PAGE_START;
            mContentList.addAll(contentListDTO.getList());
            if (mView != null) {
                mView.refreshContentList();
            }
        }
    }
}
