/*
 * Contract between the follow/fans list screen and its presenter: the presenter fetches pages of
 * users into one list, and the view is told either to redraw with new rows or that nothing new
 * arrived.
 */
package com.obderix.wangwangprofile.follow;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionDTO;

import java.util.List;

public interface FollowOrFansContract {
    interface View extends IBaseView {
        /**
         * 刷新列表
         */
        void refreshList();

        /**
         * 加载更多为空
         */
        void loadMoreEmpty();
    }

    /**
     * A true refresh flag restarts paging at the first page and replaces the list;
     * getAttentionList returns the list object that fetched pages are gathered into.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 获得关注人列表
         *
         * @param refresh
         */
        void getFollowList(boolean refresh, Integer userId);

        /**
         * 获得好友列表
         *
         * @param refresh
         */
        void getFriendsList(boolean refresh, Integer userId);

        /**
         * 获取关注列表
         **/
        List<AttentionDTO> getAttentionList();
    }
}
