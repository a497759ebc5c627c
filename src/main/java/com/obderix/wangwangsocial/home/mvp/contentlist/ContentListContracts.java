/*
 * Declares the two sides of the content-list screen. The view gets load start and completion
 * callbacks, a list refresh signal and a follow hint. The presenter fetches follow, interest,
 * recommend or tag lists and exposes the item list the view shows.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;

import java.util.List;

public interface ContentListContracts {
    interface View extends IBaseView {

        /**
         * 加载内容列表时调用
         *
         * @param isRefresh
         */
        void onLoadContentListStart(boolean isRefresh);

        /**
         * 加载内容列表完成时调用
         *
         * @param isRefresh
         */
        void onLoadContentListCompleted(boolean isRefresh);

        /**
         * 刷新列表显示状态
         *
         * @param isLoadAll
         */
        void onRefreshContentList(boolean isLoadAll);

        void showFollowHint(boolean showHint, String hintText);
    }

    interface Presenter extends IBasePresenter {

        void getFollowContentList(boolean isRefresh, int uid);

        void getInterestContentList(boolean isRefresh, int uid);

        void getRecommendContentList(boolean isRefresh, int uid);

        void getContentTagList(boolean isRefresh, String tagName);

        /**
         * Returns the item list the view displays; the fragment indexes into it and reads its size
         * for position checks.
         */
        List<ContentListItemDTO> getContentList();
    }
}
