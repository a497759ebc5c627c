/*
 * Loads pages of followed users or fans for a user id and gathers them into one list that the
 * view's adapter displays. Both fetches share the page counter and the list: a refresh request
 * resets the counter to the first page and clears the list when the answer comes, while a
 * load-more request asks for the stored page and appends. After each non-empty page the counter
 * moves past the page the server reports and the view redraws; an empty or missing page only ends
 * the indicators.
 */
package com.obderix.wangwangprofile.follow;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionListDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FollowOrFansPresenter extends BaseMVPPresenter<FollowOrFansContract.View> implements FollowOrFansContract.Presenter {
    private static final int DEFAULT_PAGE_START = 1;
    /**
     * Number of users requested per page.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Next page to request; only a non-empty response advances it, so after an error or an empty
     * page the next load-more asks for the same page again.
     */
    private int mCurrentPage = DEFAULT_PAGE_START;

    private List<AttentionDTO> attentionList = new ArrayList<>();

    public FollowOrFansPresenter(@NonNull FollowOrFansContract.View view) {
        super(view);
    }

    @Override
    public void getFollowList(final boolean refresh, Integer userId) {
        // The page number is read while the request is built, so a refresh has already reset the
        // counter to 1 before the answer arrives.
        ApiHelper.execute(mView, UserInfoApi.getAttentionList(userId, fixCurrentPage(refresh), DEFAULT_PAGE_SIZE), new ErrorHandleObserver<AttentionListDTO>() {
            @Override
            public void onNext(AttentionListDTO attentionListDTO) {
                handleResponse(refresh, attentionListDTO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showLoading("加载中...");
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void getFriendsList(final boolean refresh, Integer userId) {
        // Same flow as getFollowList against the fans request, writing into the same list and page
        // counter.
        ApiHelper.execute(mView, UserInfoApi.getFriendsList(userId, fixCurrentPage(refresh), DEFAULT_PAGE_SIZE), new ErrorHandleObserver<AttentionListDTO>() {
            @Override
            public void onNext(AttentionListDTO attentionListDTO) {
                handleResponse(refresh, attentionListDTO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showLoading("加载中...");
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    /**
     * Example: with refresh the counter becomes 1 and page 1 is requested; without it, the value
     * handleResponse left is returned, such as 2 after page 1 came back.
     */
    private int fixCurrentPage(boolean refresh) {
        if (refresh) {
            mCurrentPage = DEFAULT_PAGE_START;
        }
        return mCurrentPage;
    }

    @Override
    public List<AttentionDTO> getAttentionList() {
        return attentionList;
    }

    private void handleResponse(boolean refresh, AttentionListDTO attentionListDTO) {
        if (refresh) {
            // The list is cleared only once the refresh answer arrives, so the old rows stay on
            // screen while it loads and remain if the request fails.
            attentionList.clear();
        }
        if (attentionListDTO != null && attentionListDTO.getList() != null && attentionListDTO.getList().size() > 0) {
            // Uses the page the server reports rather than the one requested: a reply with current
            // 1 sets the next request to page 2.
            mCurrentPage = attentionListDTO.getCurrent() + 1;
            attentionList.addAll(attentionListDTO.getList());
            if (mView != null) {
                mView.refreshList();
            }
        } else {
            //已经是最后一页
            if (mView != null) {
                mView.loadMoreEmpty();
            }
        }
    }
}
