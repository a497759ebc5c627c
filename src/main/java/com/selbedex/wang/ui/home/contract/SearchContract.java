/*
 * Defines the callbacks SearchPresenter makes on the search screen: the loading dialog, a list
 * flagged as recommendation or search result, errors, and the membership check outcome.
 */
package com.selbedex.wang.ui.home.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.GroupEntity;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void showList(List<Object> dataList, boolean isRecommend);

        void onError(int errorCode);

        void checkComplete(boolean isJoined, GroupEntity group);
    }

}
