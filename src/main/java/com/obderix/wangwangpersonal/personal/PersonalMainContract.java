/*
 * Defines the two-way contract for the personal page. The presenter loads a user's profile and a
 * paged content list and edits items by position, and the view receives the outcomes through
 * callbacks.
 */
package com.obderix.wangwangpersonal.personal;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.util.List;

public interface PersonalMainContract {
    interface View extends IBaseView {
        void getUserInfoSuccess(UserInfoDTO userInfoDTO);

        void loadError();

        void loadMoreEmpty();

        void refreshContentList();

        /**
         * The start and completed callbacks carry the refresh flag so the view can tell a refresh
         * from a next-page load.
         */
        void loadContentListStart(boolean isRefresh);

        void loadContentListCompleted(boolean isRefresh);

        void updateContentShowHideSuccess(int position);

        void deleteContentSuccess(int position);
    }

    interface Presenter extends IBasePresenter {
        void getContentUserIdList(boolean isRefresh, Integer userId);

        void getUserInfo(Integer userId);

        /**
         * Positions index into the list returned by getContentList.
         */
        void updateContentShowHide(int contentPosition, int type);

        void deleteContent(int contentPosition);

        List<ContentListItemDTO> getContentList();
    }
}
